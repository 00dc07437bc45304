/*
 * Rebuilds a TwitterCredential from a parcel by reading field headers, in any order, until the
 * object's end.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class TwitterCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String secret = null;
        String token = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 65535 & header keeps the low 16 bits as the field id; for example, header 0x00080002
            // gives id 2, the secret.
            switch (65535 & header) {
                case 2:
                    secret = AppUtils.createString(parcel,header);
                    break;
                case 1: 
                    token = AppUtils.createString(parcel,header);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel,header);
                    break;
            }
        }
        
        AppUtils.ensureAtEnd(parcel, end);
        // A missing field leaves its variable null, and that null then reaches the constructor's
        // checks.
        return new TwitterCredential(token, secret);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new TwitterCredential[size];
    }
}
