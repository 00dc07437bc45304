/*
 * Second step of account creation: once the IdTable read returns, stores the current user's
 * encoded UID under key in that table, then reads ReferId and hands it to UserDetailsSaveCallback
 * for the last step. The snapshot is never inspected; the read only orders this step after the
 * previous one.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.utils.AppUtils;

public class UserIdSaveCallback implements ValueEventListener {

    public final SignInActivity activity;
    public final DatabaseReference reference;
    public final String key;

    public UserIdSaveCallback(SignInActivity activity, DatabaseReference reference, String key) {
        this.activity = activity;
        this.reference = reference;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot snap) {
        Map<String, Object> map = new HashMap<>();
        // requireNonNull throws if the user has signed out before this callback runs.
        map.put("UserID", AppUtils.encode(Objects.requireNonNull(activity.auth.getCurrentUser()).getUid()));
        reference.child(key).setValue(map);
        DatabaseReference referIds = FirebaseDatabase.getInstance().getReference("ReferId");
        // referIds serves both as the reference being read and as the one UserDetailsSaveCallback
        // writes into.
        referIds.addListenerForSingleValueEvent(new UserDetailsSaveCallback(activity, referIds));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.auth.signOut();
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
    }
}
