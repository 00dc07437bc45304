// Stand-in for AppCompat's AlertDialog and its Builder, the same dialog as a.b.k.d_2.
package androidx.appcompat.app;

import a.b.k.d_2;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends d_2 {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends d_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(CharSequence title) {
            a_4.f = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a_4.h = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a_4.m = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a_4.k = text;
            a_4.l = listener;
            return this;
        }

        public AlertDialog create() {
            return apply(new AlertDialog(context));
        }
    }
}
