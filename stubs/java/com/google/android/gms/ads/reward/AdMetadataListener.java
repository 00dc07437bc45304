// Stand-in for the Google Mobile Ads ad metadata callback.
package com.google.android.gms.ads.reward;

public abstract class AdMetadataListener {
    public void onAdMetadataChanged() {
    }
}
