/*
 * Marker interface that extends SafeParcelable with no added members.
 */
package auth.credential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface ProviderParcelable extends SafeParcelable {
}
