package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import b.e.c.m.a_2;
import b.e.c.m.b_2;
import b.e.c.m.u;

import com.draveno.smartbucks.activities.ProfileActivity;

import java.util.Objects;

public class ReferrerListener implements u {
    public final ProfileActivity profileActivity;

    public ReferrerListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            String refUid = AppUtils.decode(Objects.requireNonNull(dataSnapshot.a("uid").b()).toString());

            ProfileActivity.fetchUserBalance(profileActivity, refUid);
        }
        else{
            profileActivity.progressDialog.setVisibility(View.GONE);
            profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
        }
    }

    @Override
    public void a(b_2 databaseError) {
        profileActivity.progressDialog.setVisibility(View.GONE);
        profileActivity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }
}
