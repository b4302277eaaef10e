/*
 * Waits one second off the UI thread, then queues PostCommentRunnable on it to send the status and
 * reload the comments. It then dismisses the shared progress dialog.
 */
package com.seltatec;

import android.util.Log;
import android.webkit.WebView;

class PostCommentThread extends Thread {
	final PostClickListener parent;
	private final TwitterUpdate tweet;
	private final WebView text;

	PostCommentThread(final PostClickListener parent, final TwitterUpdate tweet, final WebView text) {
		this.parent = parent;
		this.tweet = tweet;
		this.text = text;
	}

	@Override
	public void run() {
		try {
	        // If the wait is interrupted, the exception is only logged and the post still goes
	        // ahead.
	        sleep(1000);
	    } catch(Exception e) {
	        Log.e("tag", e.getMessage());
	    }

		parent.parent.activity.runOnUiThread(new PostCommentRunnable(this, this.tweet, this.text));
		parent.parent.activity.progressDialog.setProgress(100);
		parent.parent.activity.progressDialog.dismiss();
	}
}
