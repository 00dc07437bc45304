/*
 * Reads an EmptyParcelable back from a parcel, validating the header and consuming its contents.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class EmptyParcelableCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        // Every field found is skipped, since there is nothing to keep, so ensureAtEnd sees the
        // position at end.
        while(parcel.dataPosition() < end) {
             AppUtils.skipUnknownField(parcel,parcel.readInt());
        }
        AppUtils.ensureAtEnd(parcel,end);
        return new EmptyParcelable();
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new EmptyParcelable[size];
    }
}
