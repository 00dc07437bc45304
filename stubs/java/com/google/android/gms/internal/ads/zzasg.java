// Stand-in for the Google Mobile Ads reward item (the app reads nothing from it).
package com.google.android.gms.internal.ads;

public final class zzasg {
}
