/*
 * Starts a reward claim on the profile screen. It first checks the network, then the cached
 * balance saved in preferences. Only when that balance is at least 30000 does it show progress and
 * read the user's Balance node in Firebase. BalanceCheckListener receives that value together with
 * the user id.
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

public class ProfileRewardClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileRewardClickListener(ProfileActivity profileActivity){
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        if(AppUtils.isNetworkAvailable(activity) == false){
            AppUtils.showMessage(activity, "Please enable internet to continue.", true);
            return;
        }

        //Check if user balance is low
        int currentUserBalance = Integer.parseInt(Objects.requireNonNull(AppUtils.decode(activity.prefs.getString("sharedBalance", String.valueOf(0)))));
        // Example: a cached balance of 29999 is refused here, while 30000 goes on to the server
        // check.
        if(currentUserBalance < 30000){
            String notEnoughPoints = "Not enough points for Reward";
            AppUtils.showMessage(activity, notEnoughPoints, true);
            return;
        }

        activity.progressDialog.setVisibility(View.VISIBLE);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        String mUserId = firebaseAuth.getUid();
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("UserDetails");

        ValueEventListener listener = new BalanceCheckListener(activity,mUserId);
        // Reads UserDetails/<uid>/Balance once, so the decision uses the server value and not only
        // the cached one.
        reference.child(mUserId).child("Balance").addListenerForSingleValueEvent(listener);
    }
}
