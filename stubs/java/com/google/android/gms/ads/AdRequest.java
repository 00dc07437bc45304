// Stand-in for the Google Mobile Ads request (carries nothing; no network).
package com.google.android.gms.ads;

import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * The error code a load of the given ad unit gets, or -1 when it gets an ad; reads the shared
     * no-fill switch AudienceNetworkAds.noFill.
     */
    public static int errorCodeFor(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return ERROR_CODE_INVALID_REQUEST;
        }
        return AudienceNetworkAds.noFill ? ERROR_CODE_NO_FILL : -1;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
