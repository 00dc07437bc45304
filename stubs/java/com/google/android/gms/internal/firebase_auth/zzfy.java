// Stand-in for the Firebase Auth verify-assertion request built from a provider credential.
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Carries eight credential strings plus the createIfMissing flag. writeToParcel writes the eight
 * strings in constructor order and then the flag as an int, and CREATOR reads them back in that
 * same order, so the two must change together. Equality and hashing cover all nine values.
 */
public class zzfy implements Parcelable {
    public static final Parcelable.Creator<zzfy> CREATOR = new Parcelable.Creator<zzfy>() {
        @Override
        public zzfy createFromParcel(Parcel parcel) {
            zzfy request = new zzfy(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
            request.createIfMissing = parcel.readInt() != 0;
            return request;
        }

        @Override
        public zzfy[] newArray(int size) {
            return new zzfy[size];
        }
    };

    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String tokenSecret;
    public final String authCode;
    /**
     * The sixth constructor value: the tenant or id token the caller passes with the credential.
     */
    public final String tenantOrIdToken;
    public final String email;
    public final String photoUrl;
    /**
     * Whether the server may create an account for this credential; reauthentication clears it.
     */
    public boolean createIfMissing = true;

    public zzfy(String idToken, String accessToken, String providerId, String tokenSecret,
            String authCode, String tenantOrIdToken, String email, String photoUrl) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.tokenSecret = tokenSecret;
        this.authCode = authCode;
        this.tenantOrIdToken = tenantOrIdToken;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(idToken);
        parcel.writeString(accessToken);
        parcel.writeString(providerId);
        parcel.writeString(tokenSecret);
        parcel.writeString(authCode);
        parcel.writeString(tenantOrIdToken);
        parcel.writeString(email);
        parcel.writeString(photoUrl);
        parcel.writeInt(createIfMissing ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof zzfy)) {
            return false;
        }
        zzfy other = (zzfy) obj;
        return Objects.equals(idToken, other.idToken) && Objects.equals(accessToken, other.accessToken)
                && Objects.equals(providerId, other.providerId) && Objects.equals(tokenSecret, other.tokenSecret)
                && Objects.equals(authCode, other.authCode) && Objects.equals(tenantOrIdToken, other.tenantOrIdToken)
                && Objects.equals(email, other.email) && Objects.equals(photoUrl, other.photoUrl)
                && createIfMissing == other.createIfMissing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(idToken, accessToken, providerId, tokenSecret, authCode, tenantOrIdToken,
                email, photoUrl, createIfMissing);
    }
}
