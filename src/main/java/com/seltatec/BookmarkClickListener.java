/*
 * Toggles the selected bus's bookmark when the star is pressed. A bookmarked bus is removed and
 * gets the plain star; any other bus is saved and gets the selected star. Nothing happens while
 * the spinner has no selection.
 */
package com.seltatec;

import android.view.View;

class BookmarkClickListener implements View.OnClickListener
{
	final F1Activity activity;
	BookmarkClickListener(F1Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.SpinnerBus.getSelectedItem() != null)
		{
			if (activity.check_presence(activity.SpinnerBus.getSelectedItem().toString()))
			{
				activity.delete_bookmark(activity.SpinnerBus.getSelectedItem().toString());
				activity.bookmark.setImageResource( R.drawable.star_bookmark);
			}
			else
			{
				activity.append_bookmark(activity.SpinnerBus.getSelectedItem().toString());
				activity.bookmark.setImageResource( R.drawable.star_bookmark_selected);
			}
		
		}
	}

}
