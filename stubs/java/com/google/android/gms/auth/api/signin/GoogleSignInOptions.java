// Stand-in for the Google sign-in options (scopes as plain strings, account, server client id, extensions).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {
    public static final String zar = "profile";
    public static final String zas = "email";
    public static final String zat = "openid";
    public static final String zau = "https://www.googleapis.com/auth/games_lite";
    public static final String zav = "https://www.googleapis.com/auth/games";

    /**
     * Carries only the profile scope, while the library's DEFAULT_SIGN_IN, built with requestId
     * and requestProfile, also carries openid.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(zar)), null, false, false, false, null, null,
            new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    public final int versionCode;
    public final ArrayList<String> zaw;
    public final Account zax;
    public final boolean zay;
    public final boolean zaz;
    public final boolean zaaa;
    public final String zaab;
    public final String zaac;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> zaad;
    public final String zaae;

    /**
     * Arguments: version, scopes, account, ID token requested, server auth code requested, force
     * code for refresh token, server client id, hosted domain, extensions by type, log session id.
     */
    public GoogleSignInOptions(int versionCode, ArrayList<String> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
                               String logSessionId) {
        this.versionCode = versionCode;
        this.zaw = new ArrayList<>(scopes);
        this.zax = account;
        this.zay = idTokenRequested;
        this.zaz = serverAuthCodeRequested;
        this.zaaa = forceCodeForRefreshToken;
        this.zaab = serverClientId;
        this.zaac = hostedDomain;
        this.zaad = new ArrayList<>(extensions.values());
        this.zaae = logSessionId;
    }

    /**
     * The extensions keyed by their type.
     */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> zaa(ArrayList<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
