/*
 * Final step of a first withdrawal for a referred user. If the referrer entry exists, it decodes
 * the entry's uid and passes it to ProfileActivity.fetchUserBalance. If there is no entry, or the
 * read fails, it hides progress and shows the plain success message, since the withdrawal was
 * already written.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class ReferrerListener implements ValueEventListener {
    public final ProfileActivity profileActivity;

    public ReferrerListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            // requireNonNull throws NullPointerException when the entry exists but has no uid
            // child.
            String refUid = AppUtils.decode(Objects.requireNonNull(dataSnapshot.child("uid").getValue()).toString());

            // This path shows no dialog and leaves progress visible.
            ProfileActivity.fetchUserBalance(profileActivity, refUid);
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }
}
