package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;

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

        String mUserId = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        activity.progressDialog.setVisibility(View.VISIBLE);

        b.e.c.m.f_2 mYref = b.e.c.m.i.c().b().a("UserDetails");

        b.e.c.m.u listener = new ProfileValueListener(activity);
        mYref.a(mUserId).a(listener);
    }
}
