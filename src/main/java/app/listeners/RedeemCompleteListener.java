/*
 * Completes a withdrawal once the user's Redeem node has been read; the snapshot's contents are
 * not used, only its arrival. It writes a timestamped Redeem record and stores the reduced balance
 * both in Firebase and in the local cache. It also clears the input fields and refreshes the
 * balance text. On a first transaction it clears the first-transaction flag and looks up the
 * referrer by the saved parent id through ReferrerListener. Otherwise it hides progress and shows
 * the success dialog.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.draveno.smartbucks.models.Redeem;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RedeemCompleteListener implements ValueEventListener {
    public final ProfileActivity profileActivity;
    /**
     * Balance read by BalanceCheckListener just before this withdrawal.
     */
    public final int amount;
    /**
     * Coins taken by this withdrawal; BalanceCheckListener passes 30000.
     */
    public final int threshold;
    public final DatabaseReference redeemRef;
    public final String userId;
    public final DatabaseReference userRef;

    public RedeemCompleteListener(ProfileActivity profileActivity, int amount, int threshold, DatabaseReference redeemRef, String userId, DatabaseReference userRef) {
        this.profileActivity = profileActivity;
        this.amount = amount;
        this.threshold = threshold;
        this.redeemRef = redeemRef;
        this.userId = userId;
        this.userRef = userRef;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        ProfileActivity.showInterstitialAd(profileActivity);

        // The formatted time is the child key of the record under Redeem/userId, so records are
        // keyed per minute. A second write in the same minute lands on the same key.
        SimpleDateFormat sf = new SimpleDateFormat("dd-MMM-yyyy, HH:mm");
        String date = sf.format(Calendar.getInstance().getTime());

        // Example: an amount of 45000 with a threshold of 30000 leaves 15000.
        int devAmount = amount - threshold;

        // A missing preference reads as false, so the referral step runs only when the flag was
        // stored as true.
        boolean isFirstTransaction = profileActivity.prefs.getBoolean("isFirstTransaction", false);
        String preMobile = profileActivity.prefs.getString("sharedUserMobile", "");

        // The record holds the withdrawn amount, a fixed string, the method selected on the
        // profile screen and the decoded saved mobile number.
        Redeem redeem = new Redeem(threshold, "1.2.1", profileActivity.selectedMethod, AppUtils.decode(preMobile));
        // The database writes are issued without completion listeners, so the UI updates below run
        // at once.
        redeemRef.child(userId).child(date).setValue(redeem);
        userRef.child("Balance").setValue(devAmount);
        if(isFirstTransaction)
            userRef.child("FirstTransaction").setValue(false);

        SharedPreferences.Editor editor = profileActivity.prefs.edit();
        editor.putString("sharedBalance", AppUtils.encode(String.valueOf(devAmount)));
        if(isFirstTransaction)
            editor.putBoolean("isFirstTransaction", false);
        editor.apply();

        profileActivity.phoneInput.setText("");
        profileActivity.coinAmountInput.setText("");
        // apply() updates the in-memory preferences at once, so reading sharedBalance back here
        // yields devAmount.
        String sharedBalance = AppUtils.decode(profileActivity.prefs.getString("sharedBalance", String.valueOf(0)));
        profileActivity.balanceText.setText(sharedBalance);
        profileActivity.balanceText.append(" Coin(s)");

        if(isFirstTransaction){
            // A missing parent key falls back to "NoRefer" before decoding; the decoded value
            // becomes the child key under ReferId.
            String referId = AppUtils.decode(profileActivity.prefs.getString("parent", "NoRefer"));
            DatabaseReference referRef = FirebaseDatabase.getInstance().getReference("ReferId");
            if(referId == null){
                profileActivity.progressDialog.setVisibility(View.GONE);
                profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
            }
            else{
                // ReferrerListener takes over, including hiding progress and showing success when
                // no referrer entry is found.
                referRef.child(referId).addListenerForSingleValueEvent(new ReferrerListener(profileActivity));
            }
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The read failed before any write, so the stored balance is left as it was.
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
        Log.e("Profile Activity", "1");
    }
}
