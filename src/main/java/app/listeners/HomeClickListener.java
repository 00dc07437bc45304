/*
 * Sends a click on its view to the static HomeActivity.startCheckIn for the activity it holds.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;

public class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity){
        activity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.startCheckIn(activity);
    }
}
