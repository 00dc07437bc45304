/*
 * Holds one shared zap instance in a static volatile field, so every thread sees the latest
 * assignment.
 */
package com.google.android.gms.internal.base;

public final class zan {
    public static volatile zap zase = new zap(null);
}
