// Stand-in for AppCompat's AlertDialog and its Builder, built on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog in this stub, whereas AppCompat's AlertDialog extends
 * AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController alertController = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public void setMessage(CharSequence message) {
        alertController.mMessage = message;
        super.setMessage(message);
    }

    @Override
    public void show() {
        if (alertController.mMessage != null) {
            super.setMessage(alertController.mMessage);
        }
        super.show();
        alertController.mMessageView = findViewById(android.R.id.message);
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
            if (P.mTitle != null) dialog.setTitle(P.mTitle);
            if (P.mMessage != null) dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            // Unlike AppCompat's builder, a cancelable dialog is not also set to cancel on an
            // outside touch in this stub.
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
