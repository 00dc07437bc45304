package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.draveno.smartbucks.models.Users;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.utils.AppUtils;

/**
 * Last step of account creation: records the refer-ID entry and writes a fresh user record, then
 * loads it.
 */
public class UserDetailsSaveCallback implements ValueEventListener {

    public final SignInActivity activity;
    public final DatabaseReference reference;

    public UserDetailsSaveCallback(SignInActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(DataSnapshot snap) {
        b.e.c.k.q user = activity.auth.f;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppUtils.encode(((b.e.c.k.h0.b0) Objects.requireNonNull(user)).d.c));
        // The refer-ID entry is keyed by the account number assigned from LastUserID.
        reference.child(String.valueOf(activity.signInAttempts)).setValue(map);
        String uid = ((b.e.c.k.h0.b0) user).d.c;
        b.e.c.k.q currentUser = activity.auth.f;
        // The display name falls back to "No Name" only when no user is signed in; the account
        // number doubles as the refer value.
        Users users = new Users(currentUser == null ? "No Name" : ((b.e.c.k.h0.b0) currentUser).d.e, "", 0, 0, String.valueOf(activity.signInAttempts), true, true, false, "");
        FirebaseDatabase.getInstance().getReference().child("UserDetails").child(uid).setValue(users);
        // Runs after the record write is issued, so the query can read the new details.
        activity.queryUserDetails(uid);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
        activity.auth.b();
    }
}
