// Stand-in for the Google Mobile Ads video controller of a banner (holds the metadata source).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class zzxv {
    /** Where the ad metadata is read from; null while the ad has none. */
    public Source zzbrh;

    public interface Source {
        Bundle getAdMetadata() throws RemoteException;
    }
}
