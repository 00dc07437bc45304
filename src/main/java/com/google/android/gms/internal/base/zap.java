/*
 * zap has one constructor, which ignores its zam argument and keeps no state.
 */
package com.google.android.gms.internal.base;

public final class zap {
    public zap(zam zam) {
    }
}
