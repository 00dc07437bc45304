/*
 * Shows an interstitial ad on the profile screen as soon as it finishes loading, and destroys it
 * when the user closes it. The other callbacks are empty, so a load error leaves no ad on screen
 * and nothing else happens.
 */
package app.listeners;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ProfileInterstitialListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final ProfileActivity activity;

    public ProfileInterstitialListener(ProfileActivity profileActivity, InterstitialAd interstitial){
        activity = profileActivity;
        interstitialAd = interstitial;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad right away, so the user sees it as soon as loading ends.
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
