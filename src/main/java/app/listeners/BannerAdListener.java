/*
 * Shows the banner only after an ad loads, and hides it with GONE when loading fails so no empty
 * ad space stays in the home layout.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdListener {

    public final HomeActivity activity;
    public final AdView adView;

    public BannerAdListener(HomeActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
