// Stand-in for the Google Mobile Ads SDK entry point (no network).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class zzxu {
    private static final zzxu INSTANCE = new zzxu();

    private zzxu() {
    }

    public static zzxu zzpy() {
        return INSTANCE;
    }

    /**
     * Nothing to set up; a listener, if given, is called back on the main looper.
     */
    public void zza(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
