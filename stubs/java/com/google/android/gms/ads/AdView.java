// Stand-in for the Google Mobile Ads banner view (inflated from layouts; no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzxv;

/**
 * Takes its ad unit from the layout attribute adUnitId (a string or a string reference); without
 * one every load fails. A load answers the listener on the main looper.
 */
public class AdView extends FrameLayout {
    /** The video controller, read by the mediation adapter. */
    public final zzxv zzabs = new zzxv();
    private final String adUnitId;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unitId = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                unitId = resId != 0 ? context.getString(resId) : attrs.getAttributeValue(i);
            }
        }
        adUnitId = unitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            int error = AdRequest.errorCodeFor(adUnitId);
            if (error < 0) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
