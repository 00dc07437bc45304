/*
 * Last step of account creation: records the encoded UID under the new numeric ID in ReferId,
 * writes a fresh Users record under UserDetails keyed by the raw UID, and then asks the activity
 * to load that user's details. The numeric ID comes from activity.signInAttempts, set earlier by
 * AccountCreateCallback, and the snapshot itself is not read.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.draveno.smartbucks.models.Users;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.utils.AppUtils;

public class UserDetailsSaveCallback implements ValueEventListener {

    public final SignInActivity activity;
    public final DatabaseReference reference;

    public UserDetailsSaveCallback(SignInActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(DataSnapshot snap) {
        FirebaseUser user = activity.auth.getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppUtils.encode(Objects.requireNonNull(user).getUid()));
        // Example: with signInAttempts 42 this writes ReferId/42 = {uid: encoded UID}.
        reference.child(String.valueOf(activity.signInAttempts)).setValue(map);
        String uid = user.getUid();
        FirebaseUser currentUser = activity.auth.getCurrentUser();
        // The new record takes the display name and the numeric ID as a string, with empty
        // strings, zeros and fixed flags in its other fields.
        Users users = new Users(currentUser == null ? "No Name" : currentUser.getDisplayName(), "", 0, 0, String.valueOf(activity.signInAttempts), true, true, false, "");
        FirebaseDatabase.getInstance().getReference().child("UserDetails").child(uid).setValue(users);
        // Called right after the writes are issued; none of them has a completion listener here.
        activity.queryUserDetails(uid);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
        activity.auth.signOut();
    }
}
