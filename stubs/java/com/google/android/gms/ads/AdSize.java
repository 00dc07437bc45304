// Stand-in for the Google Mobile Ads ad size.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;
    /** The size as text, e.g. "320x50"; -1 width reads FULL and -2 height reads AUTO. */
    public final String zzabk;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.zzabk = (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height));
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) object;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
