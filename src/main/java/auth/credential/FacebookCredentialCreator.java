package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class FacebookCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String accessToken = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 as in FacebookCredential.writeToParcel.
            if ((65535 & header) == 1) {
                accessToken = AppUtils.createString(parcel, header);
            } else {
                AppUtils.skipUnknownField(parcel, header);
            }
        }
        AppUtils.ensureAtEnd(parcel, end);
        return new FacebookCredential(accessToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FacebookCredential[size];
    }
}
