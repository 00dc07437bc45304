package app.spin.listeners;

import android.view.View;

import com.draveno.smartbucks.spin.SpinNewActivity;

public class LeaveWarningClickListener implements View.OnClickListener {
    public final SpinNewActivity activity;

    public LeaveWarningClickListener(SpinNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The final argument is true here, unlike the no-internet alert; its meaning rests in
        // showAlert.
        activity.showAlert(
                "Warning",
                "You will lost any earned coin by leaving this page without COLLECT.",
                true
        );
    }
}
