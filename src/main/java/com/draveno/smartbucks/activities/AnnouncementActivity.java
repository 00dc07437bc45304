/*
 * Shows the admin announcement, read once from the "Announcement" database node, with a banner ad
 * at the bottom and an interstitial ad loaded on open. The text view starts with a fallback
 * message and is passed, with the activity, to AnnouncementListener, which receives the single
 * read. The progress overlay is not hidden here, unlike on the other screens, so it stays in
 * whatever state the layout gives it.
 */
package com.draveno.smartbucks.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AnnouncementInterstitialListener;
import app.listeners.AnnouncementListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

public class AnnouncementActivity extends AppCompatActivity {

    public RelativeLayout progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        setTitle("Announcement");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        progressView = findViewById(R.id.progressDialog);
        ((TextView) findViewById(R.id.progressLabel)).setText("Just a moment...");
        // Even a null listener makes the view clickable, so while the overlay is shown it swallows
        // taps meant for the views beneath it.
        progressView.setOnClickListener(null);

        TextView announcementText = findViewById(R.id.announcementText);
        announcementText.setText("No message from admin!");
        // A single-value listener fires once, so later changes to the announcement do not appear
        // until the screen is reopened.
        FirebaseDatabase.getInstance().getReference("Announcement").addListenerForSingleValueEvent(new AnnouncementListener(this, announcementText));

        AdView adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerAnnouncementBottom);
        adContainer.addView(adView);
        adView.loadAd();
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new AnnouncementInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow goes through the back dispatcher, so it behaves like the system back
            // button.
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
