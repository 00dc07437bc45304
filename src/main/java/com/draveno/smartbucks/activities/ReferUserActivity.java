/*
 * Shows the user's referral code, read from shared preferences, and lets them share it as an
 * invitation message through the system share chooser. A banner ad is placed at the bottom and an
 * interstitial is loaded. That interstitial is handed to ReferUserAdListener together with this
 * activity.
 */
package com.draveno.smartbucks.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ReferUserAdListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;

public class ReferUserActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_user);
        setTitle("Refer To Earn");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        final SharedPreferences preferences = getSharedPreferences("sharedTableName", MODE_PRIVATE);
        TextView referralText = findViewById(R.id.referralText);
        // The code is stored as "sharedReferral" by SignInActivity.saveUserAndNavigate; an empty
        // string is shown if it was never stored.
        referralText.setText(preferences.getString("sharedReferral", ""));
        Button inviteButton = findViewById(R.id.inviteButton);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the code again at click time rather than reusing the text already shown in
                // the view.
                shareReferral(ReferUserActivity.this, preferences.getString("sharedReferral", ""));
            }
        });
        AdView adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerReferBottom);
        adContainer.addView(adView);
        adView.loadAd();
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        // The interstitial is a local variable, so only the listener holds on to it after onCreate
        // returns.
        interstitialAd.setAdListener(new ReferUserAdListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject is the app name and whose body embeds
     * the referral code and a store link. It is wrapped in a chooser titled "Invite Via" so the
     * user picks the app to share with. An empty code leaves a gap in the sentence.
     */
    public static void shareReferral(ReferUserActivity referUserActivity, String referralCode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, referUserActivity.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Hello! I am using " + referUserActivity.getResources().getString(R.string.app_name) + " and enjoying while earning. You can also earn more from here. You can use " + referralCode + " as referral code on your first Sign In. Download the app from the link below\nhttps://play.google.com/store/apps/details?id=com.example.quizrewards");
        referUserActivity.startActivity(Intent.createChooser(intent, "Invite Via"));
    }
}
