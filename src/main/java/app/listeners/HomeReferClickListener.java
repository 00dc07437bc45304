/*
 * Click handler that opens ReferUserActivity from the home screen; the home activity is not
 * finished, so it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferUserActivity;

public class HomeReferClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeReferClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.startActivity(new Intent(this.homeActivity, ReferUserActivity.class));
    }
}
