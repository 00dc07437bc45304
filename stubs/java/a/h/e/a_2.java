// Stand-in for AndroidX's ContextCompat (obfuscated a.h.e.a): colour and drawable look-ups.
package a.h.e;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static ColorStateList b(Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }

    public static Drawable c(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
