// Stand-in for the RevMob SDK's fullscreen ad, with only the members the app calls.
package com.revmob.ads.interstitial;

import com.revmob.internal.RMLog;

public class RevMobFullscreen {

	public void showVideo() {
		RMLog.i("video shown");
	}
}
