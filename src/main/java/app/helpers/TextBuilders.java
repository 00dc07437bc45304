package app.helpers;

import android.content.Context;
import android.widget.ImageView;

/**
 * Small text and image helpers shared by the listeners and adapters.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void loadImage(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(context.getDrawable(drawableRes));
    }
}
