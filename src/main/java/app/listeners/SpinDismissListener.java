/*
 * Closes the spin screen's alert by setting its layout to GONE, which also stops it taking layout
 * space.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SpinActivity;

public class SpinDismissListener implements View.OnClickListener {

    public final SpinActivity activity;

    public SpinDismissListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.alertLayout.setVisibility(View.GONE);
    }
}
