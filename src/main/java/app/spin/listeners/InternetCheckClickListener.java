/*
 * Gates leaving the spin screen on network access. With no network it shows an alert and stays.
 * Otherwise it opens ResultActivity with the activity's totalCoins in the "points" extra.
 */
package app.spin.listeners;

import android.content.Intent;
import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ResultActivity;
import com.draveno.smartbucks.spin.SpinNewActivity;

public class InternetCheckClickListener implements View.OnClickListener {

    public final SpinNewActivity activity;

    public InternetCheckClickListener(SpinNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.showAlert(
                    "No Internet",
                    "Enable internet to continue.",
                    false
            );
            return;
        }

        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("points", activity.totalCoins);
        activity.startActivity(intent);
        // Finishing the spin activity keeps Back on the result screen from returning to it.
        activity.finish();
    }
}
