/*
 * Fills F1Activity's route view with comments for the bus fixed at construction;
 * RouteCommentsThread posts it to the UI thread.
 */
package com.seltatec;

class RouteCommentsRunnable implements Runnable
{
	final RouteCommentsThread parent;
	private final String bus;

	RouteCommentsRunnable(final RouteCommentsThread parent, final String bus) {
		this.parent = parent;
		this.bus = bus;
	}

	@Override
	public void run() 
	{
		parent.activity.DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(bus), "text/html", "utf-8", null);
	}
}
