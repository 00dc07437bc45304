/*
 * Holds a token and a secret, each checked with checkNotEmpty, parcels them as fields 1 and 2, and
 * converts them to a zzfy for sign-in.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public class TwitterCredential extends AuthCredential {
    
    public static final Parcelable.Creator<TwitterCredential> CREATOR;

    public String secret;
    public String token;
    
    public TwitterCredential(String token, String secret) {
        AppUtils.checkNotEmpty(token);
        this.token = token;
        AppUtils.checkNotEmpty(secret);
        this.secret = secret;
    }
    
    /**
     * The token fills the second slot, "twitter.com" the third, the secret the fourth and idToken
     * the sixth; the rest are null.
     */
    public static zzfy toCredential(TwitterCredential twc, String idToken) {
        AppUtils.checkNotNull(twc);
        return new zzfy(null, twc.token, "twitter.com", twc.secret, null, idToken,
                null, null);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        // Ids 1 and 2 must stay in step with the switch in TwitterCredentialCreator.
        AppUtils.writeString(parcel, 1, this.token, false);
        AppUtils.writeString(parcel, 2, this.secret, false);
        AppUtils.finishObjectHeader(parcel, header);
    }

    @Override 
    public final AuthCredential copy() {
        return new TwitterCredential(this.token, this.secret);
    }

    static {
        CREATOR = new TwitterCredentialCreator();
    }
}
