/*
 * Rebuilds a PhoneCredential from a parcel. It reads the object header to find where the object
 * ends, then walks field records up to that point and sends each one to the matching constructor
 * argument by its field id. Fields absent from the parcel stay null or false, and ids it does not
 * know are skipped. The end check runs after the loop, so a record that overran the object is
 * caught there.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class PhoneCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String verificationId = null;
        String smsCode = null;
        String phoneNumber = null;
        String temporaryProof = null;
        boolean allowAccountCreation = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids as in PhoneCredential.writeToParcel.
            switch (65535 & header) {
                case 1:
                    verificationId = AppUtils.createString(parcel, header);
                    break;
                case 2:
                    smsCode = AppUtils.createString(parcel, header);
                    break;
                case 3:
                    phoneNumber = AppUtils.createString(parcel, header);
                    break;
                case 4:
                    temporaryProof = AppUtils.createString(parcel, header);
                    break;
                case 5:
                    allowAccountCreation = AppUtils.createBoolean(parcel, header);
                    break;
                default:
                    // Ids 0 and 6 upward land here and are stepped past rather than failing the
                    // whole read.
                    AppUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        AppUtils.ensureAtEnd(parcel, end);
        return new PhoneCredential(verificationId, smsCode, phoneNumber, temporaryProof, allowAccountCreation);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array comes back holding only nulls, sized as asked.
        return new PhoneCredential[size];
    }
}
