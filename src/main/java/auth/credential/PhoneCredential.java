package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

/**
 * A phone sign-in credential: either a verification id with the SMS code sent for it, or a phone
 * number with a temporary proof of it.
 */
public class PhoneCredential extends AuthCredential {

    public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator();

    public final String verificationId;
    public final String smsCode;
    public final String phoneNumber;
    public final String temporaryProof;
    /**
     * Whether signing in may create an account; reauthentication clears it.
     */
    public boolean allowAccountCreation;

    public PhoneCredential(String verificationId, String smsCode, String phoneNumber,
            String temporaryProof, boolean allowAccountCreation) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.allowAccountCreation = allowAccountCreation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        // Field ids 1 to 5 must stay in step with PhoneCredentialCreator.
        AppUtils.writeString(parcel, 1, this.verificationId, false);
        AppUtils.writeString(parcel, 2, this.smsCode, false);
        AppUtils.writeString(parcel, 3, this.phoneNumber, false);
        AppUtils.writeString(parcel, 4, this.temporaryProof, false);
        AppUtils.writeBoolean(parcel, 5, this.allowAccountCreation);
        AppUtils.finishObjectHeader(parcel, header);
    }

    @Override
    public final AuthCredential copy() {
        return new PhoneCredential(this.verificationId, this.smsCode, this.phoneNumber,
                this.temporaryProof, this.allowAccountCreation);
    }
}
