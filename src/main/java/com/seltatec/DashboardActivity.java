/*
 * Base for the app's screens, letting one copy its activity label into the TextView with a given
 * id.
 */
package com.seltatec;

import android.app.Activity;
import android.widget.TextView;

public class DashboardActivity extends Activity
{
	public void setTitleFromActivityLabel(int textViewId)
	{
		((TextView) findViewById(textViewId)).setText(getTitle());
	}
}
