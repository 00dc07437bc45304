/*
 * Turns the seek bar position into the player's guess when the user lets go of the thumb. Moving
 * the bar does nothing until the touch ends.
 */
package app.listeners;

import android.widget.SeekBar;

import com.draveno.smartbucks.activities.BullsEyeActivity;

public class BullsEyeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final BullsEyeActivity activity;

    public BullsEyeSeekBarListener(BullsEyeActivity bullsEyeActivity){
        activity = bullsEyeActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar sBar) {
        // Example with range 20: 10000/20 = 500, and progress 1250 gives 1250/500 = 2 (integer
        // division), then round(2.5) = 3. Range must be between 1 and 10000, or the divisor
        // becomes 0.
        activity.guess = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(String.valueOf(sBar.getProgress()/(10000/activity.range)))+0.5)));
    }
}
