/*
 * Forwards a click on its view to the static BullsEyeActivity.handleClick, passing the activity it
 * holds.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.BullsEyeActivity;

public class BullsEyeClickListener implements View.OnClickListener {

    public final BullsEyeActivity activity;

    public BullsEyeClickListener(BullsEyeActivity bullsEyeActivity){
        activity = bullsEyeActivity;
    }

    @Override
    public void onClick(View v) {
        BullsEyeActivity.handleClick(activity);
    }
}
