package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.draveno.smartbucks.models.Users;

import java.util.Objects;

public class ProfileValueListener implements b.e.c.m.u {

    public final ProfileActivity activity;

    public ProfileValueListener(ProfileActivity profileActivity){
        activity = profileActivity;
    }

    @Override
    public void a(b.e.c.m.a_2 dataSnapshot) {
        ProfileActivity.showInterstitialAd(activity);
        // Convert the snapshot value into a Users object
        Users currentUser = b.e.c.m.y.y0.o.a_2.a(dataSnapshot.a.c.getValue(), Users.class);
        ProfileActivity.saveUserDetails(activity, Objects.requireNonNull(currentUser));
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Error!", "Something went wrong. Please try again.");
    }
}
