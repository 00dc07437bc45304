/*
 * Abstract parcelable credential type; concrete subclasses must implement copy().
 */
package auth.credential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract AuthCredential copy();
}
