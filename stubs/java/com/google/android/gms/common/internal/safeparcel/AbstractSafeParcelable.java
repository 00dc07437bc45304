// Stand-in for the Play services base class of safe parcelables.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
