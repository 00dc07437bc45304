/*
 * Finishes a withdraw step. It reads the user's balance once, and if a value exists it writes that
 * value plus 500 back to <reference>/<userId>/Balance. It then hides progress and shows the same
 * completion dialog. A cancelled read shows that same dialog without changing the balance.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class ProfileWithdrawListener implements ValueEventListener{

    public final ProfileActivity activity;
    public final DatabaseReference reference;
    public final String userId;

    public ProfileWithdrawListener(ProfileActivity profileActivity,DatabaseReference ref,String id){
        activity = profileActivity;
        reference = ref;
        userId = id;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            //Update firebase with new Balance
            int previousBalance = Integer.valueOf(String.valueOf(dataSnapshot.getValue()));
            // Example: a stored balance of 1200 becomes 1700.
            int updateBalance = previousBalance + 500;
            // The write is not awaited; the dialog below appears whether or not it succeeds.
            reference.child(userId).child("Balance").setValue(Integer.valueOf(updateBalance));
        }
        // Runs whether or not a balance existed, so a missing node still ends with the completion
        // dialog.
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }
}
