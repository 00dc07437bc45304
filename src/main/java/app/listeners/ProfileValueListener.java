/*
 * Handles the one-time read of the user's profile node. On data it first shows an interstitial,
 * then maps the snapshot to a Users object and hands it to ProfileActivity.saveUserDetails. On
 * cancellation it hides progress and shows an error alert.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.draveno.smartbucks.models.Users;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class ProfileValueListener implements ValueEventListener {

    public final ProfileActivity activity;

    public ProfileValueListener(ProfileActivity profileActivity){
        activity = profileActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Called before the mapping below, so the ad is requested even if mapping then fails.
        ProfileActivity.showInterstitialAd(activity);
        // Convert the snapshot value into a Users object
        Users currentUser = dataSnapshot.getValue(Users.class);
        // getValue returns null when nothing exists at the path; requireNonNull then throws
        // NullPointerException instead of saving empty details.
        ProfileActivity.saveUserDetails(activity, Objects.requireNonNull(currentUser));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Hides progress before the alert so the spinner does not stay behind the dialog.
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Error!", "Something went wrong. Please try again.");
    }
}
