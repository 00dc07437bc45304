/*
 * Checks and submits a Gold Pass request. The checks run in a fixed order: network, mobile number
 * present, transaction ID present, then a number of at least 11 characters, and the first failure
 * shows a message and stops. On success it clears the inputs and writes a Gold record to the
 * Firebase realtime database. It then schedules the success step three seconds later without
 * waiting for the write to finish.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.GoldPassActivity;
import com.draveno.smartbucks.models.Gold;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.util.Date;

public class GoldPassSubmitClickListener implements View.OnClickListener {

    public final GoldPassActivity activity;

    public GoldPassSubmitClickListener(GoldPassActivity goldPassActivity){
        activity = goldPassActivity;
    }

    @Override
    public void onClick(View v) {

        if(AppUtils.isNetworkAvailable(activity) == false){
            AppUtils.showMessage(activity, "Please enable internet to continue", true);
            return;
        }
        if(TextUtils.isEmpty(activity.mobileNumberInput.getText())){
            AppUtils.showMessage(activity, "Please enter Mobile Number", true);
            return;
        }
        if(TextUtils.isEmpty(activity.transactionIdInput.getText())){
            AppUtils.showMessage(activity, "Please enter Transaction ID", true);
            return;
        }
        // Example: "0171234567" (10 characters) is rejected; only the length is checked, not
        // whether the characters are digits.
        if(activity.mobileNumberInput.getText().toString().length() < 11){
            AppUtils.showMessage(activity, "Please enter a valid number", true);
            return;
        }

        String phoneNumber = activity.mobileNumberInput.getText().toString();
        // Only the transaction ID is trimmed; the phone number is stored exactly as typed.
        String transactionId = activity.transactionIdInput.getText().toString().trim();

        activity.progressView.setVisibility(View.VISIBLE);
        activity.hideKeyboard();
        // Both inputs are cleared only after their values have been copied into the locals above,
        // so clearing here loses nothing.
        activity.mobileNumberInput.setText("");
        activity.transactionIdInput.setText("");

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("PremiumRequest");
        String mUserId = FirebaseAuth.getInstance().getUid();
        SharedPreferences sp = activity.getSharedPreferences("sharedTableName", Context.MODE_PRIVATE);
        // The path key falls back to "No Refer" when no referral was saved, so such requests are
        // grouped under that key.
        String upLine = sp.getString("sharedReferral", "No Refer");
        String myName = sp.getString("sharedUserName","No Name");

        Gold goldPass = new Gold(mUserId,myName,phoneNumber,transactionId,activity.paymentMethod, "1.2.1",DateFormat.getDateTimeInstance().format(new Date()));
        // The record is stored under PremiumRequest/<referral>/<uid>, so a later request by the
        // same user overwrites the earlier one.
        reference.child(upLine).child(mUserId).setValue(goldPass);

        // A Handler made with no arguments uses the current thread's looper, here the UI thread
        // that handled the click.
        Handler mHandler = new Handler();
        // Fires after a fixed 3000 ms, whether the database write has succeeded, failed or is
        // still pending.
        mHandler.postDelayed(new GoldPassSuccessRunnable(activity),3000L);
    }
}
