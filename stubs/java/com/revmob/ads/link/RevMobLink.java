// Stand-in for the RevMob SDK's RevMobLink: the app only declares a field of this type.
package com.revmob.ads.link;

public class RevMobLink {
}
