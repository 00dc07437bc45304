// Stand-in for the Google Mobile Ads rewarded video callbacks.
package com.google.android.gms.ads.reward;

import com.google.android.gms.internal.ads.zzasg;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewarded(zzasg reward);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
