/*
 * Checks the size wrapper's value semantics: a freshly wrapped 320 by 50 size matches the shared
 * banner constant in both equality and hash, and its text renders as width x height.
 */
package app.ads.size;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;

import static org.junit.Assert.*;

/** Job 23: AdSizeCompat equality follows the wrapped size; its text is the size's. */
public class AdSizeCompatTest {

    @Test
    public void equalityAndText() {
        AdSizeCompat banner = new AdSizeCompat(new AdSize(320, 50));
        assertEquals(AdSizeCompat.BANNER, banner);
        assertEquals(AdSizeCompat.BANNER.hashCode(), banner.hashCode());
        assertNotEquals(AdSizeCompat.BANNER, AdSizeCompat.MEDIUM_RECTANGLE);
        // Equality holds only between wrappers; the raw size a wrapper holds is never equal to it.
        assertNotEquals(AdSizeCompat.BANNER, banner.adSize);
        assertEquals("320x50", banner.toString());
        // Negative dimensions print unchanged, minus signs included.
        assertEquals("-3x-4", AdSizeCompat.FLUID.toString());
    }
}
