/*
 * Keeps F1Activity's route view and star in step with the bus spinner. Each selection renders the
 * bus's route HTML from HomeActivity.printRoute. It then sets the star, marking it selected only
 * when that bus is bookmarked.
 */
package com.seltatec;

import android.view.View;
import android.widget.AdapterView;

class BusSelectedListener implements AdapterView.OnItemSelectedListener
{
	final F1Activity activity;

	BusSelectedListener(F1Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
	{		
		activity.DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(activity.SpinnerBus.getSelectedItem().toString()), "text/html", "utf-8", null);
		
		if (activity.SpinnerBus.getSelectedItem()!=null)
		{
			// Resetting first clears a star left selected by the previous bus when this one has no
			// bookmark.
			activity.bookmark.setImageResource( R.drawable.star_bookmark);
			if (activity.check_presence(activity.SpinnerBus.getSelectedItem().toString()))
				 activity.bookmark.setImageResource( R.drawable.star_bookmark_selected );
		}		
	}
	
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
		 if (activity.SpinnerBus.getSelectedItem() != null)
		 {
			 activity.DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(activity.SpinnerBus.getSelectedItem().toString()), "text/html", "utf-8", null);
		 }
	}
	
}
