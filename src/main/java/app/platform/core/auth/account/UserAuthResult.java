package app.platform.core.auth.account;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.utils.AppUtils;
import auth.credential.ProviderParcelable;

/**
 * The result of a successful reauthentication: the refreshed user.
 */
public class UserAuthResult extends AbstractSafeParcelable implements ProviderParcelable {
    public final DefaultUser user;

    public UserAuthResult(DefaultUser user) {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.beginObjectHeader(parcel);
        AppUtils.writeString(parcel, 1, this.user.getUid(), false);
        AppUtils.finishObjectHeader(parcel, header);
    }
}
