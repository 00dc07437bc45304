// Stand-in for a Google Play services measurement task (logs an event when run).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzz implements Runnable {
    private final zzx delegate;
    private final String origin;
    private final String name;
    private final Bundle params;

    public zzz(zzx delegate, String origin, String name, Bundle params) {
        this.delegate = delegate;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        delegate.zza(origin, name, params);
    }
}
