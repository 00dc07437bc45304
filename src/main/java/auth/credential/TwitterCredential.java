package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;

public class TwitterCredential extends AuthCredential {
    
    public static final Parcelable.Creator<TwitterCredential> CREATOR;

    public String secret;
    public String token;
    
    public TwitterCredential(String str, String str2) {
        // Token and secret are each checked for null or empty before assignment.
        AppUtils.checkNotEmpty(str);
        this.token = str;
        AppUtils.checkNotEmpty(str2);
        this.secret = str2;
    }
    
    public static zzfy toCredential(TwitterCredential twc, String str) {
        AppUtils.checkNotNull(twc);
        // Token goes in the second slot and secret in the fourth, under provider id "twitter.com".
        return new zzfy(null, twc.token, "twitter.com", twc.secret, null, str,
                null, null);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        int beginObjectHeader = AppUtils.beginObjectHeader(parcel);
        // Field ids 1 (token) and 2 (secret) must match TwitterCredentialCreator.
        AppUtils.writeString(parcel, 1, this.token, false);
        AppUtils.writeString(parcel, 2, this.secret, false);
        AppUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override 
    public final AuthCredential copy() {
        return new TwitterCredential(this.token, this.secret);
    }

    static {
        CREATOR = new TwitterCredentialCreator();
    }
}
