/*
 * Reads the user's stored coin balance once and caches it in the profile screen's preferences. It
 * then decides whether a withdrawal may go on. With 30000 coins or more it passes control to
 * RedeemCompleteListener, which writes the redeem record and the new balance. Below that it shows
 * a failure dialog. A missing balance node or a cancelled read hides the progress view and shows a
 * generic error.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Single-value listener built for one user id; that id keys both the Redeem and the UserDetails
 * lookups.
 */
public class BalanceCheckListener implements ValueEventListener {
    public final ProfileActivity profileActivity;
    public final String userId;

    public BalanceCheckListener(ProfileActivity profileActivity, String userId) {
        this.profileActivity = profileActivity;
        this.userId = userId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            // Unboxing assumes the node holds an integer. The value is cached under sharedBalance
            // before the threshold check, so the cache gets the fresh figure whichever branch
            // follows.
            int balance = dataSnapshot.getValue(Integer.class);
            SharedPreferences.Editor editor = profileActivity.prefs.edit();
            editor.putString("sharedBalance", AppUtils.encode(String.valueOf(balance)));
            editor.apply();

            // A withdrawal always takes 30000 coins
            if (balance < 30000) {
                profileActivity.showAlertDialog("Failed", "You don't have enough balance to withdraw");
            }
            else {
                DatabaseReference redeemRef = FirebaseDatabase.getInstance().getReference("Redeem");
                DatabaseReference userRef = FirebaseDatabase.getInstance().getReference("UserDetails").child(userId);
                // Example: a balance of 45000 passes the check, and RedeemCompleteListener
                // receives 45000 as amount and 30000 as threshold.
                redeemRef.child(userId).addListenerForSingleValueEvent(new RedeemCompleteListener(profileActivity, balance, 30000, redeemRef, userId, userRef));
            }
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
    }
}
