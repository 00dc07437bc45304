/*
 * Saves the details entered on the refer screen. After the network and empty-mobile checks it
 * shows progress. It stores the parent id and mobile number, both passed through AppUtils.encode,
 * and a false first-time flag in preferences. It mirrors them under UserDetails for the signed-in
 * user, then opens HomeActivity and finishes. An empty parent id is kept locally but not written
 * to the database.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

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

        // Only emptiness is checked; any non-empty text is accepted as the mobile number.
        if (TextUtils.isEmpty(mobileInput.getText())) {
            AppUtils.showMessage(referActivity, "Please enter mobile number", true);
            return;
        }

        referActivity.progressLayout.setVisibility(View.VISIBLE);

        SharedPreferences.Editor editor = referActivity.preferences.edit();
        // A null Editable is stored as an empty string; RedeemCompleteListener later decodes this
        // value as the referrer id.
        editor.putString("parent", AppUtils.encode(parentInput.getText() == null ? "" : parentInput.getText().toString()));
        editor.putString("sharedUserMobile", AppUtils.encode(mobileInput.getText().toString()));
        editor.putBoolean("isFirstTime", false);
        editor.apply();

        String parent = parentInput.getText() == null ? "" : parentInput.getText().toString();
        String mobile = mobileInput.getText().toString();
        // The child(uid) calls below assume a signed-in user, since getUid returns null when
        // nobody is signed in.
        String uid = FirebaseAuth.getInstance().getUid();
        DatabaseReference userDetailsRef = FirebaseDatabase.getInstance().getReference("UserDetails");
        userDetailsRef.child(uid).child("FirstTime").setValue(false);
        // ParentRefer is written only for a non-empty id, so a blank field leaves any existing
        // value as it was.
        if (!parent.equals("")) {
            userDetailsRef.child(uid).child("ParentRefer").setValue(parent);
        }
        userDetailsRef.child(uid).child("UserMobile").setValue(mobile);

        // new Handler() binds to the calling thread's looper; the runnable still fires after the
        // activity is finished below.
        new Handler().postDelayed(new ReferHideProgressRunnable(referActivity), 2000);

        // Navigation does not wait for the database writes above to complete.
        referActivity.startActivity(new Intent(referActivity, HomeActivity.class));
        referActivity.finish();
    }
}
