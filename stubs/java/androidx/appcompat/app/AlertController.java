// Stand-in for AppCompat's AlertController: the message an AlertDialog shows, and its builder params (AlertParams).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.widget.TextView;

public class AlertController {
    /** Message; AlertDialog shows it when the dialog is shown. */
    public CharSequence mMessage;
    /** Message view, set once the dialog is shown. */
    public TextView mMessageView;

    /** Builder params. */
    public static class AlertParams {
        public boolean mCancelable = true;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
