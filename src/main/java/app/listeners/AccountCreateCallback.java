package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the counter node, stores LastUserID + 1 as this account's number, then continues with the
 * ID table.
 */
public class AccountCreateCallback implements b.e.c.m.u {

    public final SignInActivity activity;
    public final b.e.c.m.f_2 reference;
    public final String path;

    public AccountCreateCallback(SignInActivity activity, b.e.c.m.f_2 reference, String path) {
        this.activity = activity;
        this.reference = reference;
        this.path = path;
    }

    @Override
    public void a(b.e.c.m.a_2 snap) {
        if (snap.a()) {
            int userId = b.e.c.m.y.y0.o.a_2.a(snap.a("LastUserID").a.c.getValue(), Integer.class);
            // Example: LastUserID 41 makes this user 42, which is written back as the new
            // LastUserID.
            activity.signInAttempts = userId + 1;
            Map<String, Object> map = new HashMap<>();
            map.put("LastUserID", activity.signInAttempts);
            // Merge the new counter value into the existing node
            Object plainMap = b.e.c.m.y.y0.o.a_2.c(map);
            // The converted value must be a map before it can be merged as an update.
            b.e.c.m.y.y0.m.a(plainMap instanceof Map, "");
            Map validatedMap = (Map) plainMap;
            b.e.c.m.y.b_2 merge = b.e.c.m.y.b_2.a(b.e.c.m.y.y0.n.a(reference.b_4, validatedMap));
            b.e.c.m.y.y0.g completion = b.e.c.m.y.y0.m.a((b.e.c.m.f_2.a_2) null);
            reference.a.b(new b.e.c.m.e_2(reference, merge, completion, validatedMap));
            // The ID table write runs after the counter update is queued, carrying the sign-in
            // path on to the next step.
            b.e.c.m.f_2 idTable = b.e.c.m.i.c().a("IdTable");
            idTable.a(new UserIdSaveCallback(activity, idTable, path));
        } else {
            // Any failure here signs the user out again so no half-created account stays signed
            // in.
            activity.progressLayout.setVisibility(View.GONE);
            activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
            activity.auth.signOut();
        }
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
        activity.auth.signOut();
    }
}
