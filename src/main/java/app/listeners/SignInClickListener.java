/*
 * Starts Google sign-in only when a network is available; otherwise it shows a warning dialog and
 * leaves the sign-in screen as it is, so no sign-in attempt begins offline.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.SignInActivity;

import app.utils.AppUtils;

public class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkAvailable(activity)) {
            SignInActivity.startGoogleSignIn(activity);
        } else {
            activity.showErrorDialog("Warning", "Please enable internet to continue.");
        }
    }
}
