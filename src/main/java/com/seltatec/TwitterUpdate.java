/*
 * Posts a status through twitter4j's shared Twitter instance, logging and swallowing any failure.
 */
package com.seltatec;

import android.util.Log;

import twitter4j.TwitterFactory;

public class TwitterUpdate
{
	public void sendToTwitter(String status)
	{
		try {
			TwitterFactory.getSingleton().updateStatus(status);
		} catch (Exception e) {
			Log.e("tag", "tweet", e);
		}
	}
}
