/*
 * Dialog button handler that dismisses its dialog and, when built with finishOnClose set to true,
 * also finishes the watch-video activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.draveno.smartbucks.activities.WatchVideoActivity;

public class WatchVideoDialogListener implements DialogInterface.OnClickListener {
    public final WatchVideoActivity watchVideoActivity;
    public final boolean finishOnClose;

    public WatchVideoDialogListener(WatchVideoActivity watchVideoActivity, boolean finishOnClose) {
        this.watchVideoActivity = watchVideoActivity;
        this.finishOnClose = finishOnClose;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, so it is closed before the activity is finished.
        if(finishOnClose)   watchVideoActivity.finish();
    }
}
