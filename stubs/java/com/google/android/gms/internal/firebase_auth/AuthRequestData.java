// Stand-in for the Firebase Auth account-info data, the type of AuthOperation.authRequest (no fields read here).
package com.google.android.gms.internal.firebase_auth;

public final class AuthRequestData {
}
