package com.seltatec;

import android.webkit.WebView;

class F1Activity$5$2$1$1 implements Runnable
{
	final F1Activity$5$2$1 parent;
	private final TwitterUpdate tweet;
	private final WebView text;

	F1Activity$5$2$1$1(final F1Activity$5$2$1 parent, final TwitterUpdate tweet, final WebView  text)
	{
		this.parent = parent;
		this.tweet = tweet;
		this.text = text;
	}

	@Override
	public void run() {
		this.tweet.sendToTwitter(parent.parent.parent.activity.tweet_input);
		this.text.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(parent.parent.parent.activity.SpinnerBus.getSelectedItem().toString()), "text/html", "utf-8", null);
	}
}
