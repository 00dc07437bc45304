/*
 * Runs once a Gold Pass request is accepted. It hides the activity's progress view and builds a
 * congratulations dialog whose Ok button is handled by GoldPassDialogListener.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.draveno.smartbucks.activities.GoldPassActivity;

public class GoldPassSuccessRunnable implements Runnable {
    public final GoldPassActivity goldPassActivity;

    public GoldPassSuccessRunnable(GoldPassActivity goldPassActivity) {
        this.goldPassActivity = goldPassActivity;
    }

    @Override
    public void run() {
        goldPassActivity.progressView.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(goldPassActivity).create();
        dialog.setTitle("Congratulations");
        // The message is set on the dialog's controller and its view, if already created
        AlertController alertController = dialog.alertController;
        // Setting mMessage covers the case where the content view is built later, at show time.
        alertController.mMessage = "Your request is accepted. Please verify by calling us.";
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText("Your request is accepted. Please verify by calling us.");
        }
        // Taps outside the dialog do not close it, so the Ok button is the intended way out; this
        // call does not block the back key.
        dialog.setCanceledOnTouchOutside(false);
        // The negative button slot carries the Ok label; its listener only dismisses the dialog.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Ok", new GoldPassDialogListener(goldPassActivity));
        dialog.show();
    }
}
