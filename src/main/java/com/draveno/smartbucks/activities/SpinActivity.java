/*
 * Runs a prize-wheel screen. Eight fixed segments are drawn on a LuckyWheelView. Tapping the spin
 * button picks a random segment and rotates the wheel to it. About 10.9 seconds later the screen
 * adds that segment's coin value to totalEarned, bursts star particles and shows a result overlay.
 * The spinning flag and the handler link each click to its delayed result, so onPause and
 * onDestroy can cancel a pending one. Ads load only after AppUtils.initialize reports completion,
 * and both back and the up button lead to a warning dialog whose Ok closes the screen.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;
import app.listeners.SpinBannerAdListener;
import app.listeners.SpinResultClickListener;
import app.listeners.SpinInterstitialListener;
import app.listeners.SpinDismissListener;

import com.draveno.smartbucks.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.PielView;
import rubikstudio.library.model.LuckyItem;

public class SpinActivity extends AppCompatActivity {
    /**
     * The wheel from the layout; a spin rotates this view's own pielView.
     */
    public LuckyWheelView wheel;
    public InterstitialAd interstitialAd;
    public List<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * A separate PielView built in onCreate, not the wheel's own instance; only its jumpToEnd flag
     * is touched in this class.
     */
    public PielView pielView;

    public TextView earnedText;
    public Button spinButton;
    /**
     * Index 0 to 7 into wheelItems for the current spin, read later by the delayed result
     * runnable.
     */
    public int selectedSlot;
    /**
     * True from the spin click until the result runnable starts. It tells the lifecycle methods
     * that handler is set and holds a pending result.
     */
    public boolean spinning = false;
    public RelativeLayout alertLayout;
    /**
     * Null until the first spin; each spin replaces it with a new Handler.
     */
    public Handler handler;
    /**
     * Sum of coin values from spins that reached their result since this activity was created;
     * starts at 0 and nothing in this class saves it.
     */
    public int totalEarned = 0;

    /**
     * Static entry point that forwards unchanged to the instance showDialog.
     */
    public static void showAlert(SpinActivity act, String title, String msg, boolean dismiss) {
        act.showDialog(title, msg, dismiss);
    }

    /**
     * Creates a new interstitial on every call, replacing the field, and starts loading it.
     * SpinInterstitialListener receives the activity.
     */
    public static void loadInterstitialAd(SpinActivity act) {
        act.interstitialAd = new InterstitialAd(act);
        act.interstitialAd.setAdUnitId(act.getResources().getString(R.string.g_interstitial_id));
        act.interstitialAd.setAdListener(new SpinInterstitialListener(act));
        act.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: with dismiss true the dialog offers Cancel to stay and Ok to
        // finish the activity.
        showDialog("Warning", "You will lost any earned coin by leaving this page without COLLECT.", true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        setTitle("Spin");
        // Fails fast at startup if the theme supplies no action bar, rather than later at an
        // unrelated line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        wheel = findViewById(R.id.luckyWheel);
        pielView = new PielView(this);
        earnedText = findViewById(R.id.earnedText);
        spinButton = findViewById(R.id.spinButton);

        alertLayout = findViewById(R.id.alertLayout);
        alertLayout.setVisibility(View.GONE);
        // Registering even a null listener makes the overlay clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        alertLayout.setOnClickListener(null);


    earnedText.setText("Earned Coins: 0");

        // List position is the slot number the result switch turns into coins, so the labels here
        // and the switch cases must change together.
        LuckyItem wheelItem = new LuckyItem();
        wheelItem.topText = "6";
        wheelItem.color = 0xFFE57373;
        wheelItems.add(wheelItem);

        LuckyItem wheelItem2 = new LuckyItem();
        wheelItem2.topText = "Thanks";
        wheelItem2.color = 0xFF26A69A;
        wheelItems.add(wheelItem2);

        LuckyItem wheelItem3 = new LuckyItem();
        wheelItem3.topText = "5";
        wheelItem3.color = 0xFFF06292;
        wheelItems.add(wheelItem3);


        LuckyItem wheelItem4 = new LuckyItem();
        wheelItem4.topText = "Thanks";
        wheelItem4.color = 0xFF4FC3F7;
        wheelItems.add(wheelItem4);

        LuckyItem wheelItem5 = new LuckyItem();
        wheelItem5.topText = "Thanks";
        wheelItem5.color = 0xffFFC107;
        wheelItems.add(wheelItem5);

        LuckyItem wheelItem6 = new LuckyItem();
        wheelItem6.topText = "8";
        wheelItem6.color = 0xFFC0CA33;
        wheelItems.add(wheelItem6);


        LuckyItem wheelItem7 = new LuckyItem();
        wheelItem7.topText = "5";
        wheelItem7.color = 0xFF03A9F4;
        wheelItems.add(wheelItem7);


        LuckyItem wheelItem8 = new LuckyItem();
        wheelItem8.topText = "Thanks";
        wheelItem8.color = 0xFFFBC02D;
        wheelItems.add(wheelItem8);

        wheel.setData(wheelItems);
        wheel.setLuckyWheelTextColor(0xff000000);


        // Ads are requested only inside this callback; until it runs, interstitialAd stays null.
        AppUtils.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBannerAd(SpinActivity.this);
                loadInterstitialAd(SpinActivity.this);
            }
        });

    }

    /**
     * Looks up the banner in the layout, attaches SpinBannerAdListener with the activity and view,
     * then starts the load.
     */
    public static void loadBannerAd(SpinActivity act) {
        AdView bannerAdView = act.findViewById(R.id.googleBannerSpinBottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setAdListener(new SpinBannerAdListener(act, bannerAdView));
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // Removing every pending callback drops the result of an in-flight spin: no coins are
        // added and no overlay appears. The button is shown again so a new spin can start.
        pielView.jumpToEnd = true;
        // The guard matters because handler is null before the first spin.
        if (spinning) {
            handler.removeCallbacksAndMessages(null);
        }
        if (spinButton != null) spinButton.setVisibility(View.VISIBLE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Same cancellation as onPause, run after super so a spin still pending at destruction
        // never posts its result.
        super.onDestroy();
        pielView.jumpToEnd = true;
        if (spinning) {
            handler.removeCallbacksAndMessages(null);
        }
        if (spinButton != null) spinButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume; each call replaces the previous listener, so the button never has
        // more than one.
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // No spin starts offline; the dialog uses dismiss false, so its Ok only closes the
                // dialog.
                if (!AppUtils.isNetworkAvailable(SpinActivity.this)) {
                    showDialog("No Internet", "Enable internet to continue.", false);
                    return;
                }
                // Hiding the button blocks a second spin while one is pending; the result runnable
                // or onPause shows it again.
                spinButton.setVisibility(View.GONE);
                selectedSlot = getRandomSlot();
                // The wheel receives the slot plus one, e.g. slot 2 is passed as 3.
                wheel.pielView.rotateTo(selectedSlot + 1);
                pielView.jumpToEnd = false;
                spinning = true;
                // A fresh Handler per spin is the one whose callbacks onPause and onDestroy clear.
                handler = new Handler();
                // Posted with a 10900 ms delay; everything below is the spin's result.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spinning = false;
                        final int slot = selectedSlot;
                        wheel.setRound(20);
                        int current = 0;
                        // The mapping mirrors the segment labels: the four "Thanks" slots (1, 3,
                        // 4, 7) pay 0. For example, slot 5, labelled "8", adds 8, and spins
                        // landing on slot 0 and then slot 5 leave totalEarned at 14.
                        switch (slot) {
                            case 0:
                                current = 6;
                                break;
                            case 1:
                                current = 0;
                                break;
                            case 2:
                                current = 5;
                                break;
                            case 3:
                                current = 0;
                                break;
                            case 4:
                                current = 0;
                                break;
                            case 5:
                                current = 8;
                                break;
                            case 6:
                                current = 5;
                                break;
                            case 7:
                                current = 0;
                                break;
                        }
                        totalEarned += current;
                        spinButton.setVisibility(View.VISIBLE);
                        // Rebuilds the label as prefix plus total, e.g. "Earned Coins: 14".
                        earnedText.setText("Earned Coins: ");
                        earnedText.append(String.valueOf(totalEarned));

                        // Up to 100 star particles, each living 1800 ms; oneShot emits 100 of them
                        // from the clicked button view.
                        ParticleSystem particles = new ParticleSystem(SpinActivity.this,
                                100, R.drawable.ic_star, 1800);
                        particles.setSpeedRange(0.1f, 0.2f);
                        particles.oneShot(v, 100);

                        String message = "You have earned " + current + " points. Play more to earn more coins.";

                        // The overlay reuses the views in the layout; its two text buttons get the
                        // activity-bound dismiss and finish listeners.
                        alertLayout.setVisibility(View.VISIBLE);
                        TextView titleText = findViewById(R.id.titleText);
                        TextView messageText = findViewById(R.id.messageText);
                        TextView playAgainText = findViewById(R.id.playAgainText);
                        TextView finishText = findViewById(R.id.finishText);
                        titleText.setText("Congratulations!");
                        messageText.setText(message);
                        playAgainText.setOnClickListener(new SpinDismissListener(SpinActivity.this));
                        finishText.setOnClickListener(new SpinResultClickListener(SpinActivity.this));

                        // Shown only when loading has finished; otherwise the result appears
                        // without an ad.
                        if (interstitialAd.isLoaded()) interstitialAd.show();
                    }
                }, 10900);
            }
        });
    }

    private int getRandomSlot() {
        // The bound is the list size, 8, so slots 0 to 7 are equally likely and half of all spins
        // land on a 0-coin "Thanks" segment.
        return new Random().nextInt(wheelItems.size());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through the same warning dialog as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a dialog that an outside touch cannot close. The dismiss flag decides both whether a
     * Cancel button exists and whether Ok also finishes the activity.
     */
    public final void showDialog(String title, String message, boolean dismiss) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final AlertDialog alert = alertDialog.create();

        alert.setTitle(title);
        // message text, and its view if already created
        AlertController alertController = alert.alertController;
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        alert.setCanceledOnTouchOutside(false);

        if (dismiss)
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only warning dialogs (dismiss true) close the screen; info dialogs just
                // disappear.
                if (dismiss) finish();
            }
        });

        alert.show();
    }


}
