package com.seltatec;

import android.webkit.WebView;

class F1Activity$5$1$1 implements Runnable
{
	final F1Activity$5$1 parent;
	private final WebView text;

	F1Activity$5$1$1(final F1Activity$5$1 parent, final WebView text)
	{
		this.parent = parent;
		this.text = text;
	}

	@Override
	public void run() {
		this.text.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(parent.parent.activity.SpinnerBus.getSelectedItem().toString()), "text/html", "utf-8", null);
	}
}
