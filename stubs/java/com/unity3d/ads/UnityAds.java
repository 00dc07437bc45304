// Stand-in for the Unity Ads SDK entry point (no network).
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;

/**
 * One registered listener; every answer comes on the main looper. Reads the shared no-fill switch
 * AudienceNetworkAds.noFill.
 */
public final class UnityAds {
    /** The placement that initialize reports ready. */
    public static final String DEFAULT_PLACEMENT = "video";

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

    private static IUnityAdsListener listener;
    private static boolean initialized;

    private UnityAds() {
    }

    /**
     * Registers the listener and reports DEFAULT_PLACEMENT ready, or an error for an empty game id
     * or when there is no fill.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        initialized = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(gameId)) {
                unityAdsListener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "Empty game id");
            } else if (AudienceNetworkAds.noFill) {
                unityAdsListener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No fill");
            } else {
                initialized = true;
                unityAdsListener.onUnityAdsReady(DEFAULT_PLACEMENT);
            }
        });
    }

    /**
     * Reports start then a COMPLETED finish, or an error when not initialized, the placement is
     * empty or there is no fill.
     */
    public static void show(Activity activity, String placementId) {
        IUnityAdsListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                l.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Not initialized");
            } else if (TextUtils.isEmpty(placementId)) {
                l.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "Empty placement id");
            } else if (AudienceNetworkAds.noFill) {
                l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No fill");
            } else {
                l.onUnityAdsStart(placementId);
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
