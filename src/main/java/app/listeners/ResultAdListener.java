/*
 * Interstitial callbacks for the result screen. The ad is shown as soon as it loads and destroyed
 * after dismissal. Errors, clicks, displays and impressions are ignored.
 */
package app.listeners;

import com.draveno.smartbucks.activities.ResultActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ResultAdListener implements InterstitialAdListener {
    public final ResultActivity resultActivity;
    /**
     * The ad instance this listener shows; it is the one whose load fires onAdLoaded.
     */
    public final InterstitialAd interstitialAd;

    public ResultAdListener(ResultActivity resultActivity, InterstitialAd interstitialAd) {
        this.resultActivity = resultActivity;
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
        // Releases the ad after the user closes it.
        ad.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
