package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.utils.AppUtils;

import b.e.c.m.a_2;
import b.e.c.m.b_2;
import b.e.c.m.f_2;
import b.e.c.m.i;
import b.e.c.m.u;

import com.draveno.smartbucks.activities.ProfileActivity;

public class BalanceCheckListener implements u {
    public final ProfileActivity profileActivity;
    public final String userId;

    public BalanceCheckListener(ProfileActivity profileActivity, String userId) {
        this.profileActivity = profileActivity;
        this.userId = userId;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            int balance = b.e.c.m.y.y0.o.a_2.a(dataSnapshot.a.c.getValue(), Integer.class);
            SharedPreferences.Editor editor = profileActivity.prefs.edit();
            editor.putString("sharedBalance", AppUtils.encode(String.valueOf(balance)));
            editor.apply();

            // A withdrawal always takes 30000 coins
            if (balance < 30000) {
                profileActivity.showAlertDialog("Failed", "You don't have enough balance to withdraw");
            }
            else {
                f_2 redeemRef = i.c().a("Redeem");
                f_2 userRef = i.c().a("UserDetails").a(userId);
                redeemRef.a(userId).a(new RedeemCompleteListener(profileActivity, balance, 30000, redeemRef, userId, userRef));
            }
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
        }
    }

    @Override
    public void a(b_2 databaseError) {
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
    }
}
