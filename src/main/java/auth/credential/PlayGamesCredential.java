/*
 * Holds a single token, checked with checkNotEmpty, for the playgames.google.com provider;
 * writeToParcel stores it as field 1 and toCredential turns it into a zzfy for sign-in.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public class PlayGamesCredential extends AuthCredential {

    public static final Parcelable.Creator<PlayGamesCredential> CREATOR;
    public final String token;
    
    public PlayGamesCredential(String token) {
        AppUtils.checkNotEmpty(token);
        this.token = token;
    }
    
    /**
     * Unlike FacebookCredential.toCredential, the token goes in the fifth slot rather than the
     * second, so the two providers' zzfy objects differ in layout.
     */
    public static zzfy toCredential(PlayGamesCredential credential, String idToken) {
        AppUtils.checkNotNull(credential);
        // Only the provider id, the token in the fifth slot and idToken are set; the other slots stay
        // null.
        return new zzfy(null, null, "playgames.google.com", null, credential.token, idToken,
                null, null);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.token, false);
        AppUtils.finishObjectHeader(parcel, header);
    }
    
    @Override
    public final AuthCredential copy() {
        // Copies through the constructor, which repeats its token check.
        return new PlayGamesCredential(this.token);
    }

    static {
        CREATOR = new PlayGamesCredentialCreator();
    }
}
