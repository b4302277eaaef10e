/*
 * Loads comments for the bus selected when it runs, not when clicked, into the dialog's web view;
 * ReadCommentsThread posts it to the UI thread.
 */
package com.seltatec;

import android.webkit.WebView;

class ShowCommentsRunnable implements Runnable
{
	final ReadCommentsThread parent;
	private final WebView text;

	ShowCommentsRunnable(final ReadCommentsThread parent, final WebView text)
	{
		this.parent = parent;
		this.text = text;
	}

	@Override
	public void run() {
		this.text.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(parent.parent.activity.SpinnerBus.getSelectedItem().toString()), "text/html", "utf-8", null);
	}
}
