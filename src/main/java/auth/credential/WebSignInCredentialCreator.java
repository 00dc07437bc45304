/*
 * Rebuilds a WebSignInCredential from a parcel with up to seven fields: six strings and one nested
 * zzfy object read through its own creator. As with the other creators, the object header gives
 * the end position and each field record is dispatched on the low 16 bits of its header. Unknown
 * ids are skipped, and fields never seen stay null.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public final class WebSignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String providerId = null;
        String idToken = null;
        String accessTokenSecret = null;
        zzfy firebaseCredential = null;
        String email = null;
        String displayName = null;
        String photoUrl = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids as in WebSignInCredential.writeToParcel.
            switch (65535 & header) {
                case 1:
                    providerId = AppUtils.createString(parcel, header);
                    break;
                case 2:
                    idToken = AppUtils.createString(parcel, header);
                    break;
                case 3:
                    accessTokenSecret = AppUtils.createString(parcel, header);
                    break;
                case 4:
                    // Unlike the string fields, field 4 is parsed by zzfy.CREATOR, so its inner
                    // layout is set by that creator and not by this switch.
                    firebaseCredential = AppUtils.createParcelable(parcel, header, zzfy.CREATOR);
                    break;
                case 5:
                    email = AppUtils.createString(parcel, header);
                    break;
                case 6:
                    displayName = AppUtils.createString(parcel, header);
                    break;
                case 7:
                    photoUrl = AppUtils.createString(parcel, header);
                    break;
                default:
                    // Ids 0 and 8 upward land here and are stepped past, so a parcel with extra
                    // fields still yields a credential.
                    AppUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        AppUtils.ensureAtEnd(parcel, end);
        // A parcel carrying only a provider id yields a credential whose other six arguments are
        // null.
        return new WebSignInCredential(providerId, idToken, accessTokenSecret, firebaseCredential, email, displayName, photoUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebSignInCredential[size];
    }
}
