package com.seltatec;

class F1Activity$7$1 implements Runnable
{
	final F1Activity$7 parent;
	private final String bus;

	F1Activity$7$1(final F1Activity$7 parent, final String bus) {
		this.parent = parent;
		this.bus = bus;
	}

	@Override
	public void run() 
	{
		parent.activity.DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(bus), "text/html", "utf-8", null);
	}
}
