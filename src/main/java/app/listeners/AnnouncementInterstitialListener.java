/*
 * Shows an interstitial ad on the announcement screen as soon as it finishes loading, and destroys
 * it when the user closes it. The other callbacks are empty, so a load error simply leaves no ad
 * on screen and nothing else happens.
 */
package app.listeners;

import com.draveno.smartbucks.activities.AnnouncementActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AnnouncementInterstitialListener implements InterstitialAdListener {

    public final AnnouncementActivity activity;
    public final InterstitialAd interstitialAd;

    public AnnouncementInterstitialListener(AnnouncementActivity announcementActivity, InterstitialAd interstitial){
        activity = announcementActivity;
        interstitialAd = interstitial;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad right away, so the user sees it as soon as loading ends rather than at a
        // chosen moment.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Frees the ad after it is closed; the same instance cannot be shown again.
        ad.destroy();
    }
}
