// Stand-in for a Google Play services measurement task (stores a conditional property when run).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzbb implements Runnable {
    private final zzx delegate;
    private final Bundle params;

    public zzbb(zzx delegate, Bundle params) {
        this.delegate = delegate;
        this.params = params;
    }

    @Override
    public void run() {
        delegate.zza(params);
    }
}
