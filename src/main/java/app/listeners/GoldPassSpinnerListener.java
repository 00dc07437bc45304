/*
 * Stores the payment method chosen in the Gold Pass spinner on the activity, where the submit
 * handler reads it.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.draveno.smartbucks.activities.GoldPassActivity;

public class GoldPassSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GoldPassActivity activity;

    public GoldPassSpinnerListener(GoldPassActivity goldPassActivity){
        activity = goldPassActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only position 1 selects the first string; position 0 and every other position select the
        // second.
        if (position == 1) {
            activity.paymentMethod = "Rocket";

        } else {
            activity.paymentMethod = "Bkash";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
