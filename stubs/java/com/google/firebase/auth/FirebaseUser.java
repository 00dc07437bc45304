// Stand-in for the Firebase Auth user (FirebaseUser).
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    /**
     * The profile photo, or null when the account has none.
     */
    public abstract Uri getPhotoUrl();
}
