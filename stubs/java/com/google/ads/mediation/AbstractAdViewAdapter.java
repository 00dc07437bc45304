// Stand-in for the Google Mobile Ads mediation adapter of a banner.
package com.google.ads.mediation;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzasn;

/**
 * Holds the banner view and the metadata listener; either may be null.
 */
public class AbstractAdViewAdapter {
    private final AdView adView;
    private final zzasn metadataListener;

    public AbstractAdViewAdapter(AdView adView, zzasn metadataListener) {
        this.adView = adView;
        this.metadataListener = metadataListener;
    }

    public static zzasn zza(AbstractAdViewAdapter adapter) {
        return adapter.metadataListener;
    }

    public static AdView zzb(AbstractAdViewAdapter adapter) {
        return adapter.adView;
    }
}
