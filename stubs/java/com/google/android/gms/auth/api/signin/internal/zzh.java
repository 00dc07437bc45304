// Stand-in for the Google sign-in helper; the result Intent's extras: "email" (required), "displayName", "id", "photoUrl".
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.logging.Logger;

public final class zzh {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final zza zzbd = new zza("GoogleSignInCommon", "SignInHelper");

    private zzh() {
    }

    /**
     * The sign-in Intent, carrying the server client id; the chosen account comes back in the
     * result Intent's extras named above.
     */
    public static Intent zzc(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(context.getPackageName());
        intent.putExtra("serverClientId", options.zaab);
        return intent;
    }

    /**
     * A null Intent or one without an email counts as a cancelled sign-in (status 12501). Without
     * "id" the account id is the lower-cased email.
     */
    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null || email.isEmpty()) {
            return new GoogleSignInResult(null, new Status(12501, "Sign in cancelled"));
        }
        String id = data.getStringExtra("id");
        if (id == null || id.isEmpty()) {
            id = email.toLowerCase();
        }
        GoogleSignInAccount account = new GoogleSignInAccount(id, email,
                data.getStringExtra("displayName"), data.getStringExtra("photoUrl"));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    public static final class zza extends Logger {
        public zza(String tag, String... prefixes) {
            super(tag, prefixes);
        }

        public void d(String message) {
            Log.d(mTag, format(message));
        }
    }
}
