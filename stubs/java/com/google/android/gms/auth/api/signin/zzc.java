// Stand-in for the Google sign-in implementation switch table (1 fallback, 2 Play services, 3 none).
package com.google.android.gms.auth.api.signin;

public final class zzc {
    public static final int[] zzat = {1, 2, 3};

    private zzc() {
    }
}
