/*
 * Scores a Bull's Eye round when the check button is pressed, then starts the next round.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.BullsEyeActivity;

public class BullsEyeCheckClickListener implements View.OnClickListener {

    public final BullsEyeActivity activity;

    public BullsEyeCheckClickListener(BullsEyeActivity bullsEyeActivity){
        activity = bullsEyeActivity;
    }

    @Override
    public void onClick(View v) {
        // The countdown timer sets this exact text only when it finishes, so clicks during the
        // "Check in N seconds" countdown are ignored.
        if(activity.checkButton.getText().toString().equals("Check") == false){
            return;
        }
        if(activity.guess == activity.target){
            activity.score += 10;
            activity.showResultDialog("Result", "Congratulations! You have hit the Bull's Eye.", false);
        } else {
            // Example: guess 7 and target 9 differ by 2, which earns 5 points; a difference of 3
            // or more earns nothing.
            if(Math.abs(activity.guess - activity.target) < 3){
                activity.score += 5;
                activity.showResultDialog("Result", "You were so close to hit the Bull's Eye!", false);
            }
            else{
                activity.showResultDialog("Result", "You are so far from target. Practise more to hit the Bull's Eye!", false);
            }
        }
        // Runs after every scored check, so each press of "Check" ends the current round.
        activity.startNewRound();
    }
}
