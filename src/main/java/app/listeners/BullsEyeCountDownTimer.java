/*
 * Counts down to the moment the Bull's Eye check button becomes usable. Each tick shows the
 * seconds left, and the finish restores the "Check" label that the click handler waits for.
 */
package app.listeners;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.BullsEyeActivity;

public class BullsEyeCountDownTimer extends CountDownTimer{

    public final BullsEyeActivity activity;

    public BullsEyeCountDownTimer(BullsEyeActivity bullsEyeActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = bullsEyeActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label is built from this counter, not from millisUntilFinished: if elapsedSeconds
        // starts at 0, the first tick shows "Check in 9 seconds".
        activity.elapsedSeconds++;
        activity.checkButton.setText("Check in ");
        activity.checkButton.append(10-activity.elapsedSeconds + "");
        activity.checkButton.append(" seconds");
    }

    @Override
    public void onFinish() {
        // This exact text is what BullsEyeCheckClickListener requires before it scores a round.
        activity.checkButton.setText("Check");
        activity.checkButton.setBackgroundTintList(ContextCompat.getColorStateList(activity,R.color.colorAccent));
    }
}
