// Stand-in for the Google sign-in result: a status and, on success, the signed-in account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public final Status mStatus;
    public final GoogleSignInAccount zzaz;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.zzaz = account;
        this.mStatus = status;
    }
}
