package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.draveno.smartbucks.models.UserID;

import app.utils.AppUtils;

/**
 * Looks up the sign-in key in the directory snapshot: a known key loads that user, an unknown key
 * starts account creation.
 */
public class CredentialCheckListener implements b.e.c.m.u {

    public final SignInActivity activity;
    public final String key;

    public CredentialCheckListener(SignInActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void a(b.e.c.m.a_2 directorySnap) {
        // The stored user ID is encoded, so it is decoded before loading details. A missing
        // directory (no user yet) holds no key either, so the first user is created too.
        if (directorySnap.a(key).a()) {
            UserID user = b.e.c.m.y.y0.o.a_2.a(directorySnap.a(key).a.c.getValue(), UserID.class);
            activity.queryUserDetails(AppUtils.decode(user.getUserID()));
        } else {
            SignInActivity.createUserAccount(activity, key);
        }
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.auth.signOut();
        activity.showErrorDialog("Error!", "Registration cancelled. Please try again.");
    }
}
