/*
 * Interstitial ad callbacks for the home screen. The ad is shown as soon as it finishes loading
 * and released once the user dismisses it. Errors, clicks, displays and impressions do nothing.
 */
package app.listeners;

import com.draveno.smartbucks.activities.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HomeAdListener implements InterstitialAdListener {

    public final HomeActivity homeActivity;
    /**
     * The same ad whose load fires onAdLoaded; it is kept so that show() can be called on it from
     * the callback.
     */
    public final InterstitialAd interstitialAd;

    public HomeAdListener(HomeActivity homeActivity, InterstitialAd interstitialAd) {
        this.homeActivity = homeActivity;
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
        // Releases the ad's resources once the user closes it.
        ad.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
