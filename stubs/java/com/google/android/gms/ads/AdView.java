// Stand-in for the Google Mobile Ads SDK's banner view, with only the members the app calls. It
// shows nothing and logs each request, since no ad server exists here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner request, test devices " + request.testDevices);
	}
}
