package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class TwitterCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader;
        int i2;
        String str;
        String str2;
        validateObjectHeader = AppUtils.validateObjectHeader(parcel);
        str = null;
        str2 = null;
        while(parcel.dataPosition() < validateObjectHeader) {
            i2 = parcel.readInt();
            // The low 16 bits of the header int are the field id; the rest is read by the helpers.
            switch (65535 & i2) {
                case 2:
                    // Field 2 is the secret and field 1 the token, matching
                    // TwitterCredential.writeToParcel.
                    str = AppUtils.createString(parcel,i2);
                    break;
                case 1: 
                    str2 = AppUtils.createString(parcel,i2);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still read.
                    AppUtils.skipUnknownField(parcel,i2);
                    break;
            }
        }
        
        AppUtils.ensureAtEnd(parcel, validateObjectHeader);
        // A missing field leaves null, which makes the constructor's non-empty check fail.
        return new TwitterCredential(str2, str);
    }
    
    @Override
    public final Object[] newArray(int i2) {
        return new TwitterCredential[i2];
    }
}
