// Stand-in for the RevMob SDK's RevMobPopup: the app only declares a field of this type.
package com.revmob.ads.popup;

public class RevMobPopup {
}
