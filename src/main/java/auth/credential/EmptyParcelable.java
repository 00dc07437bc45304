/*
 * Parcelable with no data: writeToParcel emits a header that is opened and closed with nothing in
 * between, and EmptyParcelableCreator restores it.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.utils.AppUtils;

public class EmptyParcelable extends AbstractSafeParcelable {
    
    public static final Parcelable.Creator<EmptyParcelable> CREATOR;
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.finishObjectHeader(parcel, AppUtils.beginObjectHeader(parcel));
    }

    static {
        CREATOR = new EmptyParcelableCreator();
    }
}
