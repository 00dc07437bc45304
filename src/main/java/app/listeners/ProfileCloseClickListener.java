/*
 * Closes the profile screen by finishing ProfileActivity when its view is clicked.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ProfileActivity;

public class ProfileCloseClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileCloseClickListener(ProfileActivity profileActivity){
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
