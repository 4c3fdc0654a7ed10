// Stand-in for the Google Mobile Ads SDK's interstitial, with only the members the app calls. No
// ad server exists here, so a load never completes and isLoaded stays false.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial request for " + adUnitId + ", test devices " + request.testDevices);
	}
}
