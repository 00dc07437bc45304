/*
 * Screen offering four tappable cards, each wired to its own listener that is built with this
 * activity. Three static helpers load a Facebook interstitial, load a Google rewarded video, or
 * show an Ok dialog, and the listeners can call them. The helpers share state through the public
 * fields: progressLayout is shown before either ad load starts, and googleRewardedAd is created by
 * loadGoogleRewardedAd and then paused, resumed and destroyed by the lifecycle callbacks. onCreate
 * must run before any helper, since the helpers dereference progressLayout, which onCreate
 * assigns.
 */
package com.draveno.smartbucks.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.WatchVideoClickListener;
import app.listeners.WatchVideoSecondClickListener;
import app.listeners.WatchVideoStartListener;
import app.listeners.WatchVideoEndListener;
import app.listeners.WatchVideoAdListener;
import app.listeners.WatchVideoRewardListener;
import app.listeners.WatchVideoDialogListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzxu;

import java.util.Objects;

public class WatchVideoActivity extends AppCompatActivity {

    /**
     * Destroyed and cleared in onDestroy; no method in this class assigns it, so it is set from
     * outside through this public field.
     */
    public RewardedVideoAd facebookRewardedAd;

    /**
     * Null until loadGoogleRewardedAd runs, so the null checks in onPause, onResume and onDestroy
     * let the screen open and close without a Google ad ever being loaded.
     */
    public com.google.android.gms.ads.reward.RewardedVideoAd googleRewardedAd;
    public RelativeLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_video);
        setTitle("Watch Video");

        // requireNonNull throws here at once if the theme supplies no action bar, instead of
        // failing later when the up button is used.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Overlay shown by the load helpers; it starts hidden and is given no click handler of its
        // own.
        progressLayout = findViewById(R.id.progressDialog);
        TextView progressText = findViewById(R.id.progressLabel);
        progressText.setText("Loading Reward...");

        progressLayout.setVisibility(View.GONE);
        progressLayout.setOnClickListener(null);

        CardView facebookAdCard = findViewById(R.id.facebookAdCard);
        CardView googleAdCard = findViewById(R.id.googleAdCard);
        CardView facebookAdCard2 = findViewById(R.id.facebookAdCard2);
        CardView googleAdCard2 = findViewById(R.id.googleAdCard2);

        // Each card gets a separate listener instance holding this activity, so the listener can
        // reach the public fields and the static helpers below.
        facebookAdCard.setOnClickListener(new WatchVideoClickListener(this));
        googleAdCard.setOnClickListener(new WatchVideoSecondClickListener(this));
        facebookAdCard2.setOnClickListener(new WatchVideoStartListener(this));
        googleAdCard2.setOnClickListener(new WatchVideoEndListener(this));
    }

    @Override
    public void onDestroy() {
        // The Facebook ad is destroyed and its field set to null; the Google ad is destroyed with
        // this activity as context.
        if (facebookRewardedAd != null) {
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
        if (googleRewardedAd != null) {
            googleRewardedAd.destroy(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow is routed to the back dispatcher, so it behaves like a system
        // back press, including any registered back callbacks.
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The Google ad follows the activity's pause and resume only once it has been created.
        if (googleRewardedAd != null){
            googleRewardedAd.pause(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (googleRewardedAd != null){
            googleRewardedAd.resume(this);
        }
        super.onResume();
    }
    /**
     * Shows the progress overlay, then builds an interstitial with the id from string resources
     * and loads it. The WatchVideoAdListener receives the ad object itself, so it can act on that
     * ad when load events arrive. Nothing in this method hides the overlay again.
     */
    public static void showFacebookInterstitial(final WatchVideoActivity watchVideoActivity) {
        watchVideoActivity.progressLayout.setVisibility(View.VISIBLE);
        String myFbInterId = watchVideoActivity.getResources().getString(R.string.myFbInterstitialId);
        InterstitialAd fbInterstitialAd = new InterstitialAd(watchVideoActivity, myFbInterId);
        fbInterstitialAd.setAdListener(new WatchVideoAdListener(watchVideoActivity, fbInterstitialAd));
        fbInterstitialAd.loadAd();
    }
    /**
     * Builds a non-cancelable dialog, so neither back nor an outside tap dismisses it and only the
     * Ok button closes it. The Ok button's listener receives finishAct along with the activity.
     */
    public static void showAlertDialog(WatchVideoActivity watchVideoActivity, String title, String message, int icon, boolean finishAct) {
        AlertDialog.Builder builder = new AlertDialog.Builder(watchVideoActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new WatchVideoDialogListener(watchVideoActivity, finishAct));
        builder.create().show();
    }
    /**
     * Shows the overlay and passes the app id from resources to zzxu.zzpy(). It then gets a
     * rewarded ad instance from that same object and stores it in googleRewardedAd, so the
     * lifecycle methods can reach it. Finally it attaches a WatchVideoRewardListener and loads the
     * rewarded unit id from resources with a default AdRequest.
     */
    public static void loadGoogleRewardedAd(final WatchVideoActivity watchVideoActivity) {
        watchVideoActivity.progressLayout.setVisibility(View.VISIBLE);
        String g_appId = watchVideoActivity.getResources().getString(R.string.g_app_id);
        zzxu.zzpy().zza(watchVideoActivity, g_appId, null);

        watchVideoActivity.googleRewardedAd = zzxu.zzpy().getRewardedVideoAdInstance(watchVideoActivity);
        watchVideoActivity.googleRewardedAd.setRewardedVideoAdListener(new WatchVideoRewardListener(watchVideoActivity));
        String g_rewarded_id = watchVideoActivity.getResources().getString(R.string.g_rewarded_id);
        watchVideoActivity.googleRewardedAd.loadAd(g_rewarded_id, new AdRequest.Builder().build());
    }
}
