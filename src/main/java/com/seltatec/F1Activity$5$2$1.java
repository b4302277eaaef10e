package com.seltatec;

import android.util.Log;
import android.webkit.WebView;

class F1Activity$5$2$1 extends Thread {
	final F1Activity$5$2 parent;
	private final TwitterUpdate tweet;
	private final WebView text;

	F1Activity$5$2$1(final F1Activity$5$2 parent, final TwitterUpdate tweet, final WebView text) {
		this.parent = parent;
		this.tweet = tweet;
		this.text = text;
	}

	@Override
	public void run() {
		try {
	        sleep(1000);
	    } catch(Exception e) {
	        Log.e("tag", e.getMessage());
	    }

		parent.parent.activity.runOnUiThread(new F1Activity$5$2$1$1(this, this.tweet, this.text));
		parent.parent.activity.progressDialog.setProgress(100);
		parent.parent.activity.progressDialog.dismiss();
	}
}
