// Stand-in for the Firebase Auth service feature list (the one feature the reauth calls require).
package com.google.android.gms.internal.firebase_auth;

import com.google.android.gms.common.Feature;

public final class AuthFeatures {
    public static final Feature baseFeature = new Feature("auth_reauthenticate_with_data", 1);

    private AuthFeatures() {
    }
}
