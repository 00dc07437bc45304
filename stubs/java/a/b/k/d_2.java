// Stand-in for AppCompat's AlertDialog (obfuscated a.b.k.d) and its builder, built on the platform AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class d_2 extends AlertDialog {
    public final AlertController e = new AlertController();

    public d_2(Context context) {
        super(context);
    }

    /** Sets button which (BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL). */
    public void a(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    @Override
    public void setMessage(CharSequence message) {
        e.f = message;
        super.setMessage(message);
    }

    @Override
    public void show() {
        if (e.f != null) {
            super.setMessage(e.f);
        }
        super.show();
        e.F = (TextView) findViewById(android.R.id.message);
    }

    public static class a_2 {
        public final AlertController.b_2 a_4 = new AlertController.b_2();
        protected final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from a_4. */
        public d_2 a() {
            return apply(new d_2(context));
        }

        protected <T extends d_2> T apply(T dialog) {
            AlertController.b_2 p = a_4;
            if (p.f != null) dialog.setTitle(p.f);
            if (p.h != null) dialog.setMessage(p.h);
            if (p.k != null) dialog.a(BUTTON_POSITIVE, p.k, p.l);
            if (p.i != null) dialog.a(BUTTON_NEGATIVE, p.i, p.j);
            dialog.setCancelable(p.m);
            return dialog;
        }
    }
}
