/*
 * Keeps an interstitial ready on the Spin screen: both closing an ad and a failed load call
 * SpinActivity.loadInterstitialAd again.
 */
package app.listeners;

import android.util.Log;

import com.draveno.smartbucks.activities.SpinActivity;
import com.google.android.gms.ads.AdListener;

public class SpinInterstitialListener extends AdListener {

    public final SpinActivity activity;

    public SpinInterstitialListener(SpinActivity spinActivity){
        activity = spinActivity;
    }

    @Override
    public void onAdClosed() {
        // A new ad is needed because a shown interstitial cannot be reused.
        SpinActivity.loadInterstitialAd(activity);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("Spin","onAdLoaded: Interstitial Failed");
        // Requests again immediately on every failure; this class has no delay or retry count.
        SpinActivity.loadInterstitialAd(activity);
    }
}
