// Stand-in for the Firebase Auth user (FirebaseUser).
package b.e.c.k;

import android.net.Uri;

public abstract class q {

    /**
     * The profile photo, or null when the account has none.
     */
    public abstract Uri j();
}
