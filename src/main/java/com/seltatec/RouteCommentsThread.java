/*
 * Backs showComments: after a 1.2-second wait it queues RouteCommentsRunnable on the UI thread and
 * dismisses the activity's progress dialog. The bus is fixed when the thread is made, so a later
 * spinner change doesn't alter what loads.
 */
package com.seltatec;

import android.util.Log;

class RouteCommentsThread extends Thread {
	
	final F1Activity activity;
	private final String bus;
	
	RouteCommentsThread(final F1Activity activity, final String bus)
	{
		this.activity = activity;
		this.bus = bus;
	}

	@Override
	public void run() 
	{
		try {
	        sleep(1200);
	    } 
		catch(Exception e)
		{
	        Log.e("tag", e.getMessage());
	    }

		activity.runOnUiThread(new RouteCommentsRunnable(this, this.bus));
		activity.progressDialog.setProgress(100);
		activity.progressDialog.dismiss();
	}
}
