/*
 * Shows the signed-in user's name, email, balance, referral id and mobile from the
 * "sharedTableName" preferences, and offers a withdrawal form with a mobile number, a coin amount
 * and a Bkash or Rocket method. Listeners built with the activity handle refresh, withdraw and
 * close. fetchUserBalance reads the balance once from the database, saveUserDetails writes a
 * fetched user back to preferences and redraws, and showAlertDialog ends a request. Balance and
 * mobile go through AppUtils.encode and AppUtils.decode, while name, email and referral id are
 * read as stored.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ProfileCloseClickListener;
import app.listeners.ProfileInterstitialListener;
import app.listeners.ProfileRequestClickListener;
import app.listeners.ProfileRewardClickListener;
import app.listeners.ProfileSpinnerListener;
import app.listeners.ProfileWithdrawListener;
import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.Users;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Opened in onCreate, and every helper below reads or writes through it, so none of them may
     * run before onCreate.
     */
    public SharedPreferences prefs;
    public RelativeLayout progressDialog;
    /**
     * Starts as the first spinner entry, so it matches the initial selection.
     */
    public String selectedMethod = "Bkash";
    public EditText phoneInput, coinAmountInput;
    public TextView nameText, emailText, balanceText, referralText, mobileText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setTitle("Profile");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        prefs = getSharedPreferences("sharedTableName", MODE_PRIVATE);
        progressDialog = findViewById(R.id.progressDialog);
        ((TextView) findViewById(R.id.progressLabel)).setText("Just a moment...");
        // Hidden at start. The null click listener still makes it clickable, so it blocks taps on
        // the form while shown.
        progressDialog.setVisibility(View.GONE);
        progressDialog.setOnClickListener(null);

        nameText = findViewById(R.id.nameText);
        emailText = findViewById(R.id.emailText);
        balanceText = findViewById(R.id.balanceText);
        referralText = findViewById(R.id.referralText);
        mobileText = findViewById(R.id.mobileText);
        phoneInput = findViewById(R.id.phoneInput);
        coinAmountInput = findViewById(R.id.coinAmountInput);
        showDetails();

        Spinner methodSpinner = findViewById(R.id.methodSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"Bkash", "Rocket"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        methodSpinner.setAdapter(adapter);
        methodSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this, (TextView) findViewById(R.id.methodLabel)));
        findViewById(R.id.refreshButton).setOnClickListener(new ProfileRequestClickListener(this));
        findViewById(R.id.withdrawButton).setOnClickListener(new ProfileRewardClickListener(this));
        findViewById(R.id.closeIcon).setOnClickListener(new ProfileCloseClickListener(this));

        AdView adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerProfileBottom);
        adContainer.addView(adView);
        adView.loadAd();
    }

    public final void showDetails() {
        nameText.setText(prefs.getString("sharedUserName", ""));
        emailText.setText(prefs.getString("sharedUserEmail", ""));
        // The default is given in encoded form, matching what saveUserDetails writes, so one
        // decode serves both a stored and a missing balance.
        balanceText.setText(AppUtils.decode(prefs.getString("sharedBalance", AppUtils.encode("0"))));
        // append keeps the decoded number and adds the unit after it.
        balanceText.append(" Coin(s)");
        referralText.setText(prefs.getString("sharedReferral", ""));
        mobileText.setText(AppUtils.decode(prefs.getString("sharedUserMobile", "")));
    }

    public static void saveUserDetails(ProfileActivity act, Users user) {
        SharedPreferences.Editor editor = act.prefs.edit();
        // Mobile and balance are encoded, as showDetails expects. The referral id goes in plain,
        // because showDetails reads it without decoding.
        editor.putString("sharedUserMobile", AppUtils.encode(user.getUserMobile()));
        editor.putString("sharedReferral", user.getUserReferId());
        editor.putString("sharedBalance", AppUtils.encode(String.valueOf(user.getUserBalance())));
        // isFirstTime is the flag MainActivity checks to send a logged-in user to ReferActivity.
        // canSee is the flag HomeActivity checks to unlock the survey and Bull's Eye cards.
        editor.putBoolean("isFirstTime", user.getIsFirstTime());
        editor.putBoolean("isFirstTransaction", user.isFirstTransaction());
        editor.putBoolean("canSee", user.isPremiumUser());
        // apply writes to disk in the background but updates the in-memory values at once, so
        // showDetails on the next line already sees them.
        editor.apply();
        act.showDetails();
        // Hides the overlay, so a successful fetch ends its own progress state here, just as
        // showAlertDialog does for a request that ends in an alert.
        act.progressDialog.setVisibility(View.GONE);
    }

    public static void fetchUserBalance(ProfileActivity act, String uid) {
        DatabaseReference userDetails = FirebaseDatabase.getInstance().getReference("UserDetails");
        // Only the Balance child is read, and only once. The listener is given the parent
        // UserDetails reference and the uid along with the activity.
        userDetails.child(uid).child("Balance").addListenerForSingleValueEvent(new ProfileWithdrawListener(act, userDetails, uid));
    }

    public static void showInterstitialAd(ProfileActivity act) {
        // A new ad object is built on each call, so each call loads an ad afresh.
        InterstitialAd interstitialAd = new InterstitialAd(act, act.getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new ProfileInterstitialListener(act, interstitialAd));
        interstitialAd.loadAd();
    }

    /** Shown when a request ends, so it also takes the progress overlay down. */
    public final void showAlertDialog(String title, String message) {
        progressDialog.setVisibility(View.GONE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        AlertController.AlertParams params = alertDialog.P;
        // Not cancelable, so only Ok closes it.
        params.mCancelable = false;
        params.mTitle = title;
        params.mMessage = message;
        params.mPositiveButtonText = "Ok";
        params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        alertDialog.create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher, the same as the system back button.
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
