/*
 * Opens QuizActivity from the home screen with an explicit intent that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.QuizActivity;

public class QuizClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public QuizClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // HomeActivity is not finished, so going back returns to it.
        activity.startActivity(new Intent(activity, QuizActivity.class));
    }
}
