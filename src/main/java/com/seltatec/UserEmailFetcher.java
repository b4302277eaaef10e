/*
 * Returns the name of the device's first Google account, or null when there is none.
 */
package com.seltatec;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

class UserEmailFetcher
{
	static String getEmail(Context context)
	{
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		return accounts.length > 0 ? accounts[0].name : null;
	}
}
