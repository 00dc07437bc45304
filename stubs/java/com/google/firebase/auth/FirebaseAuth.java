// Stand-in for Firebase Auth (no network): signs in from a Google ID token made by the Google sign-in stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import auth.credential.AuthCredential;
import auth.credential.AuthFailureException;
import auth.credential.AuthResult;
import auth.credential.GoogleAuthCredential;
import b.e.c.k.h0.b0;
import b.e.c.k.h0.y;
import b.e.c.k.q;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * The signed-in user, or null.
     */
    public volatile q f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in user's uid, or null.
     */
    public String a() {
        q user = f;
        return user == null ? null : ((b0) user).d.c;
    }

    /**
     * Signs out.
     */
    public void b() {
        f = null;
    }

    /**
     * Signs in with a Google credential; the returned task is already complete. The uid is derived
     * from the account id in the ID token, so the same account always gets the same uid.
     */
    public Task<AuthResult> a(AuthCredential credential) {
        zzu<AuthResult> task = new zzu<>();
        b0 user = null;
        if (credential instanceof GoogleAuthCredential) {
            user = userFromIdToken(((GoogleAuthCredential) credential).idToken);
        }
        if (user == null) {
            task.setException(new AuthFailureException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
            return task;
        }
        f = user;
        task.setResult(new AuthResult(user));
        return task;
    }

    private static b0 userFromIdToken(String idToken) {
        if (idToken == null || !idToken.startsWith("gsi.")) {
            return null;
        }
        JSONObject claims;
        try {
            byte[] json = Base64.getUrlDecoder().decode(idToken.substring(4));
            claims = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
        String sub = claims.optString("sub", "");
        if (sub.isEmpty()) {
            return null;
        }
        String uid = UUID.nameUUIDFromBytes(("google.com:" + sub).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        return new b0(new y(uid, claims.optString("name", null), claims.optString("email", null),
                claims.optString("picture", null)));
    }
}
