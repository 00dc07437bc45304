/*
 * Dialog button handler that closes the dialog it is attached to; GoldPassSuccessRunnable uses it
 * as the Ok button of its success dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.draveno.smartbucks.activities.GoldPassActivity;

public class GoldPassDialogListener implements DialogInterface.OnClickListener {
    public final GoldPassActivity goldPassActivity;

    public GoldPassDialogListener(GoldPassActivity goldPassActivity) {
        this.goldPassActivity = goldPassActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
