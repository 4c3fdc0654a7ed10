// Stand-in for the RevMob SDK's listener, with only the callbacks the app overrides.
package com.revmob;

public interface RevMobAdsListener {

	void onRevMobEulaIsShown();

	void onRevMobEulaWasAcceptedAndDismissed();

	void onRevMobEulaWasRejected();
}
