// Stand-in for a Google Play services measurement task (asks the client for one String).
package com.google.android.gms.internal.measurement;

public class zzal implements Runnable {
    private final zzx delegate;
    private final zzk receiver;

    public zzal(zzx delegate, zzk receiver) {
        this.delegate = delegate;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.zzb(delegate.zzc());
    }
}
