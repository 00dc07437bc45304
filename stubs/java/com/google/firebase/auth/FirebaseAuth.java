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

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * The signed-in user, or null.
     */
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The signed-in user's uid, or null.
     */
    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    /**
     * Signs out.
     */
    public void signOut() {
        currentUser = null;
    }

    /**
     * Signs in with a Google credential; the returned task is already complete. The uid is derived
     * from the account id in the ID token, so the same account always gets the same uid.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        zzu<AuthResult> task = new zzu<>();
        IdTokenUser user = null;
        if (credential instanceof GoogleAuthCredential) {
            user = userFromIdToken(((GoogleAuthCredential) credential).idToken);
        }
        if (user == null) {
            task.setException(new AuthFailureException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
            return task;
        }
        currentUser = user;
        task.setResult(new AuthResult(user));
        return task;
    }

    private static IdTokenUser userFromIdToken(String idToken) {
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
        return new IdTokenUser(uid, claims.optString("name", null), claims.optString("email", null),
                claims.optString("picture", null));
    }
}
