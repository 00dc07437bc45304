// Stand-in for the Facebook Audience Network banner size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp; the width follows the container. */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
