// Stand-in for the Facebook Audience Network rewarded video (the app only destroys it).
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    @Override
    public void destroy() {
    }
}
