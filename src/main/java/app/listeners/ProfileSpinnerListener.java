/*
 * Records the payout method picked in the profile spinner and relabels the matching number field
 * to suit it. The chosen method is kept in the activity's selectedMethod, and the label text
 * changes with it.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.draveno.smartbucks.activities.ProfileActivity;

public class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ProfileActivity activity;
    public final TextView textView;

    public ProfileSpinnerListener(ProfileActivity profileActivity, TextView text){
        activity = profileActivity;
        textView = text;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only position 1 selects the first method and label; position 0 and every other position
        // select the second, so the label always matches selectedMethod.
        if (position == 1) {
            activity.selectedMethod = "Rocket";
            textView.setText("Rocket Number");

        } else {
            activity.selectedMethod = "Bkash";
            textView.setText("Bkash Number");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
