/*
 * Shows the banner AdView once an ad loads. If loading fails it sets the view to GONE, so it takes
 * no layout space. Both outcomes are logged at error level under the "Spin" tag.
 */
package app.spin.listeners;

import android.util.Log;
import android.view.View;

import com.draveno.smartbucks.spin.SpinNewActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class SpinBannerAdListener extends AdListener {
    public final SpinNewActivity activity;
    public final AdView adView;

    public SpinBannerAdListener(SpinNewActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
        Log.e("Spin", "onAdLoaded: Banner Loaded");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        adView.setVisibility(View.GONE);
        Log.e("Spin", "onAdLoaded: Banner Failed");
    }
}
