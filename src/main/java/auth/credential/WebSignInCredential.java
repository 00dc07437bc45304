/*
 * Generic provider credential that either wraps a ready-made zzfy or carries loose fields from
 * which one is built: provider id, id token, access token secret, email, display name and photo
 * URL. fromWebCredential makes the wrapping form with every other field null, while the public
 * constructor stores whatever it is given without checks. writeToParcel stores the seven values
 * under ids 1 to 7, with the zzfy nested as a parcelable.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public class WebSignInCredential extends ProviderCredential {
    public static final Parcelable.Creator<WebSignInCredential> CREATOR;
    public final String accessTokenSecret;
    public final String displayName;
    public final String email;
    public final zzfy firebaseCredential;
    public final String idToken;
    public final String photoUrl;
    public final String providerId;
    
    public WebSignInCredential(String providerId, String idToken, String accessTokenSecret, zzfy firebaseCredential, String email, String displayName, String photoUrl) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessTokenSecret = accessTokenSecret;
        this.firebaseCredential = firebaseCredential;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }
    
    public static WebSignInCredential fromWebCredential(zzfy firebaseCredential) {
        AppUtils.checkNotNull(firebaseCredential, "Must specify a non-null webSignInCredential");
        // Only the fourth argument is set, so toFirebaseCredential later returns this exact zzfy
        // object.
        return new WebSignInCredential(null, null, null, firebaseCredential, null, null, null);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.providerId, false);
        AppUtils.writeString(parcel, 2, this.idToken, false);
        AppUtils.writeString(parcel, 3, this.accessTokenSecret, false);
        // The outer write flags are passed down to the nested zzfy's own write.
        AppUtils.writeParcelable(parcel, 4, this.firebaseCredential, flags, false);
        AppUtils.writeString(parcel, 5, this.email, false);
        AppUtils.writeString(parcel, 6, this.displayName, false);
        AppUtils.writeString(parcel, 7, this.photoUrl, false);
        AppUtils.finishObjectHeader(parcel, header);
    }
    
    @Override
    public final AuthCredential copy() {
        // The copy shares the same zzfy reference as the original rather than a duplicate.
        return new WebSignInCredential(this.providerId, this.idToken, 
                this.accessTokenSecret, this.firebaseCredential, 
                this.email, this.displayName, this.photoUrl);
    }
    
    /**
     * When a zzfy is built, the object's own idToken goes in the first slot and providerId in the
     * third, apart from the idToken argument.
     */
    public static zzfy toFirebaseCredential(
            WebSignInCredential webSignInCredential, String idToken) {
        AppUtils.checkNotNull(webSignInCredential);
        zzfy firebaseCredential = webSignInCredential.firebaseCredential;
        // A stored zzfy takes precedence, and idToken is then ignored.
        if(firebaseCredential != null) {
            return firebaseCredential;
        } else {
            // Builds from the fields, with idToken in the sixth slot and the fifth slot null.
            return new zzfy(webSignInCredential.idToken, 
                    webSignInCredential.accessTokenSecret, 
                    webSignInCredential.providerId, webSignInCredential.displayName, 
                    null, idToken, webSignInCredential.email, webSignInCredential.photoUrl);
        }
    }
    
    static {
        CREATOR = new WebSignInCredentialCreator();
    }
}
