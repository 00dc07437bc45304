/*
 * Shows the Spin screen's banner only after an ad loads, and hides it when loading fails, so an
 * empty banner area is never left visible. Both outcomes are logged under the "Spin" tag.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.draveno.smartbucks.activities.SpinActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class SpinBannerAdListener extends AdListener {

    public final SpinActivity activity;
    public final AdView adView;

    public SpinBannerAdListener(SpinActivity spinActivity, AdView ad){
        activity = spinActivity;
        adView = ad;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        adView.setVisibility(View.GONE);
        // Logged at error level with an "onAdLoaded" prefix even though this is the failure
        // callback.
        Log.e("Spin","onAdLoaded: Banner Failed");
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
        Log.e("Spin","onAdLoaded: Banner Loaded");
    }

}
