// Stand-in for a Google Play services measurement task (takes one from the origin's count).
package com.google.android.gms.internal.measurement;

public class zzak implements Runnable {
    private final zzx delegate;
    private final String origin;

    public zzak(zzx delegate, String origin) {
        this.delegate = delegate;
        this.origin = origin;
    }

    @Override
    public void run() {
        delegate.zzb(origin);
    }
}
