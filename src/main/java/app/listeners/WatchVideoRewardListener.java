/*
 * Rewarded-video callbacks for the watch-video screen. On load it hides the progress layout and
 * shows the activity's googleRewardedAd at once. A failed load hides progress and opens the Sorry
 * dialog. Opening, starting, closing, completion, leaving the app and the reward callback do
 * nothing.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.zzasg;

public class WatchVideoRewardListener implements RewardedVideoAdListener {
    public final WatchVideoActivity watchVideoActivity;

    public WatchVideoRewardListener(WatchVideoActivity watchVideoActivity) {
        this.watchVideoActivity = watchVideoActivity;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        watchVideoActivity.progressLayout.setVisibility(View.GONE);
        // Shows the activity's googleRewardedAd field, not a callback argument, so that field must
        // hold the ad that just loaded.
        watchVideoActivity.googleRewardedAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(zzasg reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        watchVideoActivity.progressLayout.setVisibility(View.GONE);
        // The same dialog as the interstitial failure, but with 2 in place of 1 and its own
        // message.
        WatchVideoActivity.showAlertDialog(watchVideoActivity, "Sorry", "No rewarded video available now. Please try again later", 2, true);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
