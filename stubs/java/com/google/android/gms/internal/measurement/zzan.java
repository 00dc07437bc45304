// Stand-in for a Google Play services measurement task (asks the client for one String).
package com.google.android.gms.internal.measurement;

public class zzan implements Runnable {
    private final zzx delegate;
    private final zzk receiver;

    public zzan(zzx delegate, zzk receiver) {
        this.delegate = delegate;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.zzb(delegate.zza());
    }
}
