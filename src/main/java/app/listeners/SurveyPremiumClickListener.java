/*
 * Answers a click on the premium survey option with a fixed alert about the Gold Pass; no screen
 * is opened and nothing is bought.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;

public class SurveyPremiumClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public SurveyPremiumClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.showAlert(activity, "NIDO Premium", "Please buy our Gold Pass to use this exclusive feature.");
    }
}
