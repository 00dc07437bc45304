// Stand-in for AndroidX's ContextCompat: colour and drawable look-ups.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * This stub calls the Context methods directly, with no fallback for older API levels as AndroidX
 * provides.
 */
public class ContextCompat {
    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
