/*
 * Exposes showToast to page JavaScript, which shows a short toast labelled with the bus, as "205:
 * Arriving".
 */
package com.seltatec;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class BMTCJS
{
	private final Context context;

	BMTCJS(Context context)
	{
		this.context = context;
	}

	@JavascriptInterface
	public void showToast(String bus, String toast)
	{
		Toast.makeText(context, bus + ": " + toast, Toast.LENGTH_SHORT).show();
	}
}
