/*
 * Waits one second, then has the UI thread fill the dialog's comments view through
 * ShowCommentsRunnable. It then dismisses the progress dialog that CommentsClickListener opened.
 */
package com.seltatec;

import android.util.Log;
import android.webkit.WebView;

class ReadCommentsThread extends Thread {
	final CommentsClickListener parent;

	private final WebView text;

	ReadCommentsThread(final CommentsClickListener parent, final WebView text) {
		this.parent = parent;
		this.text = text;
	}

	@Override
	public void run() {
		try {
	        sleep(1000);
	    } catch(Exception e) {
	        Log.e("tag", e.getMessage());
	    }

		parent.activity.runOnUiThread(new ShowCommentsRunnable(this, this.text));
		parent.activity.progressDialog.setProgress(100);
		parent.activity.progressDialog.dismiss();
	}
}
