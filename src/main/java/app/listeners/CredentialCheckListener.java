package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.draveno.smartbucks.models.UserID;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.utils.AppUtils;

/**
 * Looks up the sign-in key in the directory snapshot: a known key loads that user, an unknown key
 * starts account creation.
 */
public class CredentialCheckListener implements ValueEventListener {

    public final SignInActivity activity;
    public final String key;

    public CredentialCheckListener(SignInActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot directorySnap) {
        // The stored user ID is encoded, so it is decoded before loading details. A missing
        // directory (no user yet) holds no key either, so the first user is created too.
        if (directorySnap.child(key).exists()) {
            UserID user = directorySnap.child(key).getValue(UserID.class);
            activity.queryUserDetails(AppUtils.decode(user.getUserID()));
        } else {
            SignInActivity.createUserAccount(activity, key);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.auth.signOut();
        activity.showErrorDialog("Error!", "Registration cancelled. Please try again.");
    }
}
