// Stand-in for a Google Play services measurement task (adds one to the origin's count).
package com.google.android.gms.internal.measurement;

public class zzah implements Runnable {
    private final zzx delegate;
    private final String origin;

    public zzah(zzx delegate, String origin) {
        this.delegate = delegate;
        this.origin = origin;
    }

    @Override
    public void run() {
        delegate.zza(origin);
    }
}
