// Stand-in for the RevMob SDK's session, with only the members the app calls. No ad server exists
// here: each call is only logged.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.internal.RMLog;

public class RevMob {

	public static RevMob startWithListener(Activity activity, RevMobAdsListener listener) {
		RMLog.i("session started");
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		RMLog.i("fullscreen shown");
	}

	public void showFullscreen(Activity activity, RevMobAdsListener listener) {
		showFullscreen(activity);
	}

	public RevMobFullscreen createVideo(Activity activity, RevMobAdsListener listener) {
		RMLog.i("video created");
		return new RevMobFullscreen();
	}
}
