// Stand-in for the Google Mobile Ads rewarded-ad metadata listener of a mediation adapter.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class zzasn {
    /** Receives the metadata Bundle. */
    public final Receiver zzdpc;

    public zzasn(Receiver zzdpc) {
        this.zzdpc = zzdpc;
    }

    public interface Receiver {
        void zzb(Bundle metadata) throws RemoteException;
    }
}
