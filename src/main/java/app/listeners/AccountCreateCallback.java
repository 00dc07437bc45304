/*
 * First step of account creation: reads a counter node, raises its LastUserID by one, writes it
 * back, and stores the new value in activity.signInAttempts for the later steps. It then starts a
 * single-value read of IdTable handled by UserIdSaveCallback, which in turn starts
 * UserDetailsSaveCallback, so each step runs only after the previous read returns. A missing node
 * or a cancelled read hides the progress layout, shows an error dialog and signs the user out.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.UpdateChildrenTask;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.utilities.CompletionWrapper;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.HashMap;
import java.util.Map;

public class AccountCreateCallback implements ValueEventListener {

    public final SignInActivity activity;
    public final DatabaseReference reference;
    /**
     * Key under which UserIdSaveCallback files the new entry in IdTable.
     */
    public final String path;

    public AccountCreateCallback(SignInActivity activity, DatabaseReference reference, String path) {
        this.activity = activity;
        this.reference = reference;
        this.path = path;
    }

    @Override
    public void onDataChange(DataSnapshot snap) {
        // A missing counter node is treated as an error, not as a first user starting from zero.
        if (snap.exists()) {
            int userId = snap.child("LastUserID").getValue(Integer.class);
            // Example: LastUserID 41 gives 42, which becomes both the new counter value and the ID
            // later stored for this user.
            activity.signInAttempts = userId + 1;
            Map<String, Object> map = new HashMap<>();
            map.put("LastUserID", activity.signInAttempts);
            // Merge the new counter value into the existing node
            Object plainMap = CustomClassMapper.convertToPlainJavaTypes(map);
            Utilities.hardAssert(plainMap instanceof Map, "");
            Map validatedMap = (Map) plainMap;
            // The update is checked against the reference's path, turned into a write and
            // scheduled on the repo with a wrapper built from a null listener, so nothing here
            // observes whether the write succeeded.
            CompoundWrite merge = CompoundWrite.fromValue(Validation.parseAndValidateUpdate(reference.path, validatedMap));
            CompletionWrapper completion = Utilities.wrapOnComplete(null);
            reference.repo.scheduleNow(new UpdateChildrenTask(reference, merge, completion, validatedMap));
            // The IdTable read starts without waiting for the counter write to finish.
            DatabaseReference idTable = FirebaseDatabase.getInstance().getReference("IdTable");
            idTable.addListenerForSingleValueEvent(new UserIdSaveCallback(activity, idTable, path));
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
            activity.auth.signOut();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.showErrorDialog("Error!", "Something went wrong. Please try again.");
        activity.auth.signOut();
    }
}
