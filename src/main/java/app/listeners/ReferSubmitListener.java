package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.utils.AppUtils;

import b.e.c.m.f_2;
import b.e.c.m.i;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.google.firebase.auth.FirebaseAuth;

public class ReferSubmitListener implements View.OnClickListener {
    public final ReferActivity referActivity;
    public final AppCompatEditText mobileInput;
    public final AppCompatEditText parentInput;

    public ReferSubmitListener(ReferActivity referActivity, AppCompatEditText mobileInput, AppCompatEditText parentInput) {
        this.referActivity = referActivity;
        this.mobileInput = mobileInput;
        this.parentInput = parentInput;
    }


    @Override
    public void onClick(View v) {
        if (!AppUtils.isNetworkAvailable(referActivity)) {
            AppUtils.showMessage(referActivity, "Please enable internet to continue", true);
            return;
        }

        if (TextUtils.isEmpty(mobileInput.getText())) {
            AppUtils.showMessage(referActivity, "Please enter mobile number", true);
            return;
        }

        referActivity.progressLayout.setVisibility(View.VISIBLE);

        SharedPreferences.Editor editor = referActivity.preferences.edit();
        editor.putString("parent", AppUtils.encode(parentInput.getText() == null ? "" : parentInput.getText().toString()));
        editor.putString("sharedUserMobile", AppUtils.encode(mobileInput.getText().toString()));
        editor.putBoolean("isFirstTime", false);
        editor.apply();

        String parent = parentInput.getText() == null ? "" : parentInput.getText().toString();
        String mobile = mobileInput.getText().toString();
        String uid = FirebaseAuth.getInstance().getUid();
        f_2 userDetailsRef = i.c().a("UserDetails");
        userDetailsRef.a(uid).a("FirstTime").a(false);
        if (!parent.equals("")) {
            userDetailsRef.a(uid).a("ParentRefer").a((Object) parent);
        }
        userDetailsRef.a(uid).a("UserMobile").a((Object) mobile);

        new Handler().postDelayed(new ReferHideProgressRunnable(referActivity), 2000);

        referActivity.startActivity(new Intent(referActivity, HomeActivity.class));
        referActivity.finish();
    }
}
