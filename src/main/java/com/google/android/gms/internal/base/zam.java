package com.google.android.gms.internal.base;

/**
 * Argument type of zap's constructor; zap reads nothing from it.
 */
public interface zam {
}
