// Stand-in for the Google sign-in client: holds the context and options used to build the sign-in Intent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {
    public final Context mContext;
    public final GoogleSignInOptions zabj;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.mContext = activity;
        this.zabj = options;
    }

    /**
     * Which sign-in implementation to use (an index into zzc.zzat): the stand-in always counts
     * Play services as present, which selects the regular sign-in Intent.
     */
    public int zze() {
        return 2;
    }
}
