package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ProfileActivity;

public class ProfileWithdrawListener implements b.e.c.m.u{

    public final ProfileActivity activity;
    public final b.e.c.m.f_2 reference;
    public final String userId;

    public ProfileWithdrawListener(ProfileActivity profileActivity,b.e.c.m.f_2 ref,String id){
        activity = profileActivity;
        reference = ref;
        userId = id;
    }

    @Override
    public void a(b.e.c.m.a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            //Update firebase with new Balance
            int previousBalance = Integer.valueOf(String.valueOf(dataSnapshot.b()));
            int updateBalance = previousBalance + 500;
            reference.a(userId).a("Balance").a(Integer.valueOf(updateBalance));
        }
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressDialog.setVisibility(View.GONE);
        activity.showAlertDialog("Congratulations", "Withdraw completed successfully. Your payment will be given soon.");
    }
}
