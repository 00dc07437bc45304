package auth.credential;

import android.os.Parcel;

import app.utils.AppUtils;

/**
 * Google credential: an ID token and/or an access token; at least one must be given.
 */
public class GoogleAuthCredential extends AuthCredential {

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        AppUtils.checkArgument(idToken != null || accessToken != null, "Must specify an idToken or an accessToken.");
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.idToken, false);
        AppUtils.writeString(parcel, 2, this.accessToken, false);
        AppUtils.finishObjectHeader(parcel, header);
    }

    @Override
    public final AuthCredential copy() {
        return new GoogleAuthCredential(this.idToken, this.accessToken);
    }
}
