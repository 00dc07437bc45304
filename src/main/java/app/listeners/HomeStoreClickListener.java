/*
 * Click handler that opens StoreActivity from the home screen; the home activity is not finished,
 * so it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.StoreActivity;

public class HomeStoreClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeStoreClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.startActivity(new Intent(this.homeActivity, StoreActivity.class));
    }
}
