// Stand-in for the RevMob SDK's logger.
package com.revmob.internal;

import android.util.Log;

public class RMLog {

	public static void i(String message) {
		Log.i("RevMob", message);
	}
}
