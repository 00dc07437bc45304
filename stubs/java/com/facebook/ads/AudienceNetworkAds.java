// Stand-in for the Facebook Audience Network SDK entry point (no network); holds the no-fill switch all ad stand-ins read.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * For tests: when true, every load of every ad stand-in (Facebook, Google and Unity) fails as
     * if the network had no ad to give.
     */
    public static boolean noFill;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: the stand-ins reach no network.
    }

    public static boolean isInAdsProcess(Context context) {
        // The stand-in starts no separate ads process.
        return false;
    }
}
