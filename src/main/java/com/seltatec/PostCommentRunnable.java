/*
 * Runs on the UI thread: sends the status prepared in activity.tweet_input, then reloads the
 * dialog's comments view so the new post appears. It reaches the activity through
 * PostCommentThread, PostClickListener and CommentsClickListener.
 */
package com.seltatec;

import android.webkit.WebView;

class PostCommentRunnable implements Runnable
{
	final PostCommentThread parent;
	private final TwitterUpdate tweet;
	private final WebView text;

	PostCommentRunnable(final PostCommentThread parent, final TwitterUpdate tweet, final WebView  text)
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
