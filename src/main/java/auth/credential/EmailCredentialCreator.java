package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class EmailCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String emailLink = null;
        String tenantId = null;
        boolean passwordless = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field ids as in EmailCredential.writeToParcel.
            switch (65535 & header) {
                case 1:
                    email = AppUtils.createString(parcel, header);
                    break;
                case 2:
                    password = AppUtils.createString(parcel, header);
                    break;
                case 3:
                    emailLink = AppUtils.createString(parcel, header);
                    break;
                case 4:
                    tenantId = AppUtils.createString(parcel, header);
                    break;
                case 5:
                    passwordless = AppUtils.createBoolean(parcel, header);
                    break;
                default:
                    AppUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        AppUtils.ensureAtEnd(parcel, end);
        return new EmailCredential(email, password, emailLink, tenantId, passwordless);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailCredential[size];
    }
}
