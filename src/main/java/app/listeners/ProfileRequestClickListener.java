/*
 * Starts loading the signed-in user's profile when clicked: it checks the network, shows progress
 * and asks Firebase once for UserDetails/<uid>. ProfileValueListener handles the result and is
 * expected to hide the progress view.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class ProfileRequestClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileRequestClickListener(ProfileActivity profileActivity){
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        if(AppUtils.isNetworkAvailable(activity) == false){
            AppUtils.showMessage(activity, "Please enable internet to continue.", true);
            return;
        }

        // Throws NullPointerException if nobody is signed in; this happens before the progress
        // view is shown.
        String mUserId = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        activity.progressDialog.setVisibility(View.VISIBLE);

        DatabaseReference mYref = FirebaseDatabase.getInstance().getReference().child("UserDetails");

        ValueEventListener listener = new ProfileValueListener(activity);
        // A single-value read delivers one snapshot and then detaches, so later changes do not
        // call the listener again.
        mYref.child(mUserId).addListenerForSingleValueEvent(listener);
    }
}
