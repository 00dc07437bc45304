// Stand-in for the Firebase Auth credential-type data kept on an operation (no fields read here).
package com.google.android.gms.internal.firebase_auth;

public final class CredentialTypeData {
}
