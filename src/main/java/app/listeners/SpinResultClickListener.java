/*
 * Leaves the spin screen for ResultActivity, passing the earned points, but only when a network is
 * available; offline it shows an alert and stays.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.ResultActivity;
import com.draveno.smartbucks.activities.SpinActivity;

import app.utils.AppUtils;

public class SpinResultClickListener implements View.OnClickListener {

    public final SpinActivity activity;

    public SpinResultClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent i = new Intent(activity, ResultActivity.class);
            i.putExtra("points", activity.totalEarned);
            activity.startActivity(i);
            // Finishing removes the spin screen from the back stack, so going back from the result
            // does not return to it.
            activity.finish();
        } else {
            SpinActivity.showAlert(activity, "No Internet", "Enable internet to continue.", false);
        }
    }
}
