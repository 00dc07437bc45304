/*
 * Rebuilds a PlayGamesCredential from a parcel that has one known string field, the token under id
 * 1. Every other field record is skipped, and the token stays null when no id 1 record is present.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.AppUtils;

public final class PlayGamesCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AppUtils.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 as in PlayGamesCredential.writeToParcel.
            if ((65535 & header) == 1) {
                token = AppUtils.createString(parcel, header);
            } else {
                AppUtils.skipUnknownField(parcel, header);
            }
        }
        // Runs after the loop so the final position is checked against the end taken from the
        // object header.
        AppUtils.ensureAtEnd(parcel, end);
        return new PlayGamesCredential(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlayGamesCredential[size];
    }
}
