/*
 * Click handler that opens GoldPassActivity from the home screen; the home activity is not
 * finished, so it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.GoldPassActivity;
import com.draveno.smartbucks.activities.HomeActivity;

public class HomeGoldPassClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeGoldPassClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.startActivity(new Intent(this.homeActivity, GoldPassActivity.class));
    }
}
