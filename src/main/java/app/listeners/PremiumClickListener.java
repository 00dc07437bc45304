/*
 * Click handler for premium-only features that shows, through HomeActivity.showAlert, an alert
 * saying the Gold Pass is needed.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;

public class PremiumClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public PremiumClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.showAlert(this.homeActivity, "NIDO Premium", "Please buy our Gold Pass to use this exclusive feature.");
    }
}
