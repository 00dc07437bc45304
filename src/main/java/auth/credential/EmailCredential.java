package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.utils.AppUtils;

public class EmailCredential extends AuthCredential {
    
    public static final Parcelable.Creator<EmailCredential> CREATOR;
    public final String emailLink;

    public boolean passwordless;
    public String email;
    public String password;
    public String tenantId;
    
    public EmailCredential(String str, String str2, String str3, String str4,
            boolean z) {
        AppUtils.checkNotEmpty(str);
        this.email = str;
        // At least one of password or emailLink must be non-empty; otherwise the constructor
        // throws.
        if(!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(str3)) {
            this.password = str2;
            this.emailLink = str3;
            this.tenantId = str4;
            this.passwordless = z;
        } else {
            throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
        }
    }
 
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        int beginObjectHeader;
        beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.email, false);
        AppUtils.writeString(parcel, 2, this.password, false);
        // Field ids 1 to 5 must stay in step with EmailCredentialCreator.
        AppUtils.writeString(parcel, 3, this.emailLink, false);
        AppUtils.writeString(parcel, 4, this.tenantId, false);
        AppUtils.writeBoolean(parcel, 5, this.passwordless);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    @Override
    public final AuthCredential copy() {
        // Goes through the constructor again, so the copy is subject to the same checks.
        return new EmailCredential(this.email, this.password, this.emailLink, this.tenantId, this.passwordless);
    }

    static {
        CREATOR = new EmailCredentialCreator();
    }
}
