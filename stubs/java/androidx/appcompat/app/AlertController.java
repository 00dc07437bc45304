// Stand-in for AppCompat's AlertController: the message a d_2 dialog shows, and its builder params (b_2).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.widget.TextView;

public class AlertController {
    /** Message; d_2 shows it when the dialog is shown. */
    public CharSequence f;
    /** Message view, set once the dialog is shown. */
    public TextView F;

    /** Builder params: m cancelable, f title, h message, k/l positive, i/j negative. */
    public static class b_2 {
        public boolean m = true;
        public CharSequence f;
        public CharSequence h;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
