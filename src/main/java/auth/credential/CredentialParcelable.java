/*
 * Marker interface that adds no members to SafeParcelable.
 */
package auth.credential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface CredentialParcelable extends SafeParcelable {
}
