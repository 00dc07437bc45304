/*
 * Holds a single Facebook access token, writes it to a parcel as field 1, and converts it to a
 * zzfy for sign-in.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public class FacebookCredential extends AuthCredential {
    
    public static final Parcelable.Creator<FacebookCredential> CREATOR;

    public final String accessToken;
    
    public FacebookCredential(String accessToken) {
        AppUtils.checkNotEmpty(accessToken);
        
        this.accessToken = accessToken;
    }
    
    /**
     * Puts the token in the second zzfy slot, "facebook.com" in the third and idToken in the
     * sixth; every other slot is null.
     */
    public static zzfy toCredential(FacebookCredential fc, String idToken) {
        AppUtils.checkNotNull(fc);
        return new zzfy(null, fc.accessToken, "facebook.com", null, null, idToken, null, null);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.accessToken, false);
        AppUtils.finishObjectHeader(parcel, header);
    }
    
    @Override
    public final AuthCredential copy() {
        // Rebuilt through the constructor, so the token is checked again.
        return new FacebookCredential(this.accessToken);
    }

    static {
        CREATOR = new FacebookCredentialCreator();
    }
}
