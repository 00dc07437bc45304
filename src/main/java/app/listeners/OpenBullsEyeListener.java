/*
 * Opens the Bull's Eye game screen from the home screen by starting BullsEyeActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.BullsEyeActivity;
import com.draveno.smartbucks.activities.HomeActivity;

public class OpenBullsEyeListener implements View.OnClickListener {

    public final HomeActivity activity;

    public OpenBullsEyeListener(HomeActivity homeActivity){
        activity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        // An explicit Intent with the home activity as context; the new screen goes on top of home
        // in the back stack.
        activity.startActivity(new Intent(activity, BullsEyeActivity.class));
    }
}
