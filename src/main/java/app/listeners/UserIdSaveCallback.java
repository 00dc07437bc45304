package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.utils.AppUtils;

/**
 * Saves the encoded current user's uid under the given key in the ID table, then moves on to the
 * refer-ID step.
 */
public class UserIdSaveCallback implements b.e.c.m.u {

    public final SignInActivity activity;
    public final b.e.c.m.f_2 reference;
    public final String key;

    public UserIdSaveCallback(SignInActivity activity, b.e.c.m.f_2 reference, String key) {
        this.activity = activity;
        this.reference = reference;
        this.key = key;
    }

    @Override
    public void a(b.e.c.m.a_2 snap) {
        Map<String, Object> map = new HashMap<>();
        // Throws if no user is signed in at this point; the chain assumes sign-in already
        // succeeded.
        map.put("UserID", AppUtils.encode(Objects.requireNonNull(activity.auth.getCurrentUser()).getUid()));
        reference.a(key).a(map);
        b.e.c.m.f_2 referIds = b.e.c.m.i.c().a("ReferId");
        referIds.a(new UserDetailsSaveCallback(activity, referIds));
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.auth.signOut();
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
    }
}
