/*
 * Email-based credential holding an email plus a password or an email link, with an optional
 * tenant id and a passwordless flag. The constructor requires at least one of password and
 * emailLink to be non-empty. writeToParcel stores the five values under field ids 1 to 5 for
 * EmailCredentialCreator to read back.
 */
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
    
    public EmailCredential(String email, String password, String emailLink, String tenantId,
            boolean passwordless) {
        AppUtils.checkNotEmpty(email);
        this.email = email;
        // Either one suffices: an empty password with a non-empty link passes, while both null or
        // empty throws.
        if(!TextUtils.isEmpty(password) || !TextUtils.isEmpty(emailLink)) {
            this.password = password;
            this.emailLink = emailLink;
            this.tenantId = tenantId;
            this.passwordless = passwordless;
        } else {
            throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
        }
    }
 
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.email, false);
        AppUtils.writeString(parcel, 2, this.password, false);
        AppUtils.writeString(parcel, 3, this.emailLink, false);
        AppUtils.writeString(parcel, 4, this.tenantId, false);
        AppUtils.writeBoolean(parcel, 5, this.passwordless);
        AppUtils.finishObjectHeader(parcel, header);
    }
    
    @Override
    public final AuthCredential copy() {
        // Goes back through the constructor, so the copy is checked the same way.
        return new EmailCredential(this.email, this.password, this.emailLink, this.tenantId, this.passwordless);
    }

    static {
        CREATOR = new EmailCredentialCreator();
    }
}
