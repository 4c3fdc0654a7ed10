// Stand-in for the AdBuddiz SDK, with only the members the app calls. No ad server exists here:
// each call is only logged.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {

	private static String publisherKey;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
		Log.i("AdBuddiz", "caching ads for " + publisherKey);
	}

	public static void showAd(Activity activity) {
		Log.i("AdBuddiz", "ad shown for " + publisherKey);
	}
}
