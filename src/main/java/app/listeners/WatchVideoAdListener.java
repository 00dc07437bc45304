/*
 * Interstitial callbacks for the watch-video screen. Both a successful load and an error hide the
 * progress layout. A loaded ad is shown at once, and a failed one brings up the Sorry dialog
 * through showAlertDialog. A dismissed ad is destroyed, and the other callbacks do nothing.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WatchVideoAdListener implements InterstitialAdListener {
    public final WatchVideoActivity watchVideoActivity;
    public final InterstitialAd interstitialAd;

    public WatchVideoAdListener(WatchVideoActivity watchVideoActivity, InterstitialAd interstitialAd) {
        this.watchVideoActivity = watchVideoActivity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Progress is hidden first in both outcomes, so the screen is not left in its busy state.
        watchVideoActivity.progressLayout.setVisibility(View.GONE);
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        watchVideoActivity.progressLayout.setVisibility(View.GONE);
        // The 1 and true are passed unchanged to showAlertDialog; WatchVideoRewardListener makes
        // the same call with 2 for its own failure.
        WatchVideoActivity.showAlertDialog(watchVideoActivity, "Sorry", "No ad available now. Please try again later", 1, true);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Releases the ad once the user closes it.
        ad.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
