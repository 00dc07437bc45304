/*
 * Resets the Bull's Eye game: the score goes back to 0 and the range to 20, then a new round
 * starts.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.BullsEyeActivity;

public class BullsEyeResetClickListener implements View.OnClickListener {

    public final BullsEyeActivity activity;

    public BullsEyeResetClickListener(BullsEyeActivity bullsEyeActivity){
        activity = bullsEyeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.score = 0;
        activity.range = 20;
        // Runs after both fields are set, so the new round uses the reset range.
        activity.startNewRound();
    }
}
