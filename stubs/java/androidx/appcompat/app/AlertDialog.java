// Stand-in for AppCompat's AlertDialog and its Builder, built on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController mAlert = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public void setMessage(CharSequence message) {
        mAlert.mMessage = message;
        super.setMessage(message);
    }

    @Override
    public void show() {
        if (mAlert.mMessage != null) {
            super.setMessage(mAlert.mMessage);
        }
        super.show();
        mAlert.mMessageView = (TextView) findViewById(android.R.id.message);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        /** Creates the dialog from P. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            AlertController.AlertParams p = P;
            if (p.mTitle != null) dialog.setTitle(p.mTitle);
            if (p.mMessage != null) dialog.setMessage(p.mMessage);
            if (p.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            if (p.mNegativeButtonText != null) dialog.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            dialog.setCancelable(p.mCancelable);
            return dialog;
        }
    }
}
