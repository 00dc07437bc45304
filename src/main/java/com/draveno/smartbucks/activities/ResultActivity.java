/*
 * Shows the result of a finished quiz, read from the "points" extra. For a positive score it shows
 * the saving overlay and starts a single read of the signed-in user's Balance under UserDetails in
 * Firebase Realtime Database. ResultPointsListener receives this activity, the points, the
 * UserDetails reference and the user id, and handles the result of that read. Ads are placed only
 * on the positive path, and OK or Up closes the screen.
 */
package com.draveno.smartbucks.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ResultAdListener;
import app.listeners.ResultPointsListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

public class ResultActivity extends AppCompatActivity {

    public TextView resultText;
    public Button okButton;
    public RelativeLayout progressLayout;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setTitle("Point Collection");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        progressLayout = findViewById(R.id.progressDialog);
        TextView progressLabel = findViewById(R.id.progressLabel);
        progressLabel.setText("Saving Points...");
        progressLayout.setVisibility(View.GONE);
        progressLayout.setOnClickListener(null);
        preferences = getSharedPreferences("sharedTableName", MODE_PRIVATE);
        resultText = findViewById(R.id.resultText);
        okButton = findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Throws if the activity was started with no extras at all; a bundle that lacks the
        // "points" key gives 0.
        int points = Objects.requireNonNull(getIntent().getExtras()).getInt("points");
        // Zero or negative totals, such as -5 after one wrong answer, show the sorry message. The
        // early return skips both the database update and the ads.
        if (points <= 0) {
            resultText.setText("Sorry! You didn't earn any coin. Play more and learn more to earn coins.");
            return;
        } else {
            resultText.setText("Congratulations! You have earned " + points + " coins. Play more and learn more to earn more coins.");
            // Shows the overlay before the read starts, and the overlay takes taps while the save
            // is pending.
            progressLayout.setVisibility(View.VISIBLE);
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("UserDetails");
            String authID = FirebaseAuth.getInstance().getUid();
            // Reads UserDetails/<uid>/Balance only once rather than listening for changes; the
            // listener gets the parent reference so it can write under the same user.
            databaseReference.child(authID).child("Balance").addListenerForSingleValueEvent(new ResultPointsListener(this, points, databaseReference, authID));
        }
        AdView adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerResultBottom);
        adContainer.addView(adView);
        adView.loadAd();
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        // Only the listener keeps a reference to this interstitial after onCreate returns.
        interstitialAd.setAdListener(new ResultAdListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
