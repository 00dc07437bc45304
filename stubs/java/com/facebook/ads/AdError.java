// Stand-in for the Facebook Audience Network load error.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The error a load of the given placement gets, or null when it gets an ad.
     */
    static AdError forLoad(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError(1002, "Empty placement id");
        }
        return AudienceNetworkAds.noFill ? new AdError(1001, "No fill") : null;
    }
}
