// Stand-in for the Firebase Auth account-info data passed to user-update callbacks (no fields read here).
package com.google.android.gms.internal.firebase_auth;

public final class AuthRequestData {
}
