/*
 * Shows the Store screen's interstitial as soon as it loads and destroys it when the user closes
 * it. The other callbacks are empty, so a load error leaves no ad on screen and nothing else
 * happens.
 */
package app.listeners;

import com.draveno.smartbucks.activities.StoreActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/*
 * Interstitial Ad listener for Store
 */
public class StoreInterstitialListener implements InterstitialAdListener {

    public final StoreActivity activity;
    public final InterstitialAd interstitialAd;

    public StoreInterstitialListener(StoreActivity storeActivity, InterstitialAd interstitial){
        activity = storeActivity;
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
