/*
 * Interstitial callbacks for the refer-user screen. A loaded ad is shown at once and released
 * after the user dismisses it. Errors, clicks, displays and impressions do nothing.
 */
package app.listeners;

import com.draveno.smartbucks.activities.ReferUserActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ReferUserAdListener implements InterstitialAdListener {
    public final ReferUserActivity referUserActivity;
    /**
     * Kept so the load callback can call show() on the same ad it was attached to.
     */
    public final InterstitialAd interstitialAd;

    public ReferUserAdListener(ReferUserActivity referUserActivity, InterstitialAd interstitialAd) {
        this.referUserActivity = referUserActivity;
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
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Frees the ad's resources once it has been closed.
        ad.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
