package com.seltatec;

import android.view.View;

class F1Activity$6 implements View.OnClickListener
{
	final F1Activity activity;
	F1Activity$6(F1Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (F1Activity._access$1(activity).getSelectedItem() != null)
		{
			if (activity.check_presence(F1Activity._access$1(activity).getSelectedItem().toString()))
			{
				activity.delete_bookmark(F1Activity._access$1(activity).getSelectedItem().toString());
				activity.bookmark.setImageResource( R.drawable.star_bookmark);
			}
			else
			{
				activity.append_bookmark(F1Activity._access$1(activity).getSelectedItem().toString());
				activity.bookmark.setImageResource( R.drawable.star_bookmark_selected);
			}
		
		}
	}

}
