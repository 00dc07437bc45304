/*
 * Click handler that opens AnnouncementActivity from the home screen; the home activity is not
 * finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.AnnouncementActivity;
import com.draveno.smartbucks.activities.HomeActivity;

public class HomeAnnouncementClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeAnnouncementClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.startActivity(new Intent(this.homeActivity, AnnouncementActivity.class));
    }
}
