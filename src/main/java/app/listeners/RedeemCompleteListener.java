package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.utils.AppUtils;

import b.e.c.m.a_2;
import b.e.c.m.b_2;
import b.e.c.m.f_2;
import b.e.c.m.i;
import b.e.c.m.u;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.draveno.smartbucks.models.Redeem;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RedeemCompleteListener implements u {
    public final ProfileActivity profileActivity;
    public final int amount;
    public final int threshold;
    public final f_2 redeemRef;
    public final String userId;
    public final f_2 userRef;

    public RedeemCompleteListener(ProfileActivity profileActivity, int amount, int threshold, f_2 redeemRef, String userId, f_2 userRef) {
        this.profileActivity = profileActivity;
        this.amount = amount;
        this.threshold = threshold;
        this.redeemRef = redeemRef;
        this.userId = userId;
        this.userRef = userRef;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        ProfileActivity.showInterstitialAd(profileActivity);

        SimpleDateFormat sf = new SimpleDateFormat("dd-MMM-yyyy, HH:mm");
        String date = sf.format(Calendar.getInstance().getTime());

        int devAmount = amount - threshold;

        boolean isFirstTransaction = profileActivity.prefs.getBoolean("isFirstTransaction", false);
        String preMobile = profileActivity.prefs.getString("sharedUserMobile", "");

        Redeem redeem = new Redeem(threshold, "1.2.1", profileActivity.selectedMethod, AppUtils.decode(preMobile));
        redeemRef.a(userId).a(date).a(redeem);
        userRef.a("Balance").a(devAmount);
        if(isFirstTransaction)
            userRef.a("FirstTransaction").a(false);

        SharedPreferences.Editor editor = profileActivity.prefs.edit();
        editor.putString("sharedBalance", AppUtils.encode(String.valueOf(devAmount)));
        if(isFirstTransaction)
            editor.putBoolean("isFirstTransaction", false);
        editor.apply();

        profileActivity.phoneInput.setText("");
        profileActivity.coinAmountInput.setText("");
        String sharedBalance = AppUtils.decode(profileActivity.prefs.getString("sharedBalance", String.valueOf(0)));
        profileActivity.balanceText.setText(sharedBalance);
        profileActivity.balanceText.append(" Coin(s)");

        if(isFirstTransaction){
            String referId = AppUtils.decode(profileActivity.prefs.getString("parent", "NoRefer"));
            f_2 referRef = i.c().a("ReferId");
            if(referId == null){
                profileActivity.progressDialog.setVisibility(View.GONE);
                profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
            }
            else{
                referRef.a(referId).a(new ReferrerListener(profileActivity));
            }
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
        }
    }

    @Override
    public void a(b_2 databaseError) {
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Error", "Something went wrong. Please try again after some times.");
        Log.e("Profile Activity", "1");
    }
}
