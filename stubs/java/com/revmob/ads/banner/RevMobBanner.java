// Stand-in for the RevMob SDK's RevMobBanner: the app only declares a field of this type.
package com.revmob.ads.banner;

public class RevMobBanner {
}
