// Stand-in for the Google sign-in account; its ID token zag is "gsi." + Base64url JSON {sub, email, name, picture}.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignInAccount {
    public final String id;
    public final String email;
    public final String displayName;
    public final String photoUrl;
    public final String zag;

    public GoogleSignInAccount(String id, String email, String displayName, String photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        JSONObject claims = new JSONObject();
        try {
            claims.put("sub", id);
            claims.put("email", email);
            claims.put("name", displayName);
            claims.put("picture", photoUrl);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Unlike a real Google ID token, which is a signed JWT, this token carries no signature
        // and only these four claims.
        this.zag = "gsi." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
    }
}
