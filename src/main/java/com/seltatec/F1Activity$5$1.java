package com.seltatec;

import android.util.Log;
import android.webkit.WebView;

class F1Activity$5$1 extends Thread {
	final F1Activity$5 parent;

	private final WebView text;

	F1Activity$5$1(final F1Activity$5 parent, final WebView text) {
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

		parent.activity.runOnUiThread(new F1Activity$5$1$1(this, this.text));
		parent.activity.progressDialog.setProgress(100);
		parent.activity.progressDialog.dismiss();
	}
}
