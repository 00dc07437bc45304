/*
 * Runs a lucky-wheel game: the wheel shows eight prize segments, a spin picks one at random, and a
 * delayed callback awards its coins, adds them to a running total, fires a star burst, shows a
 * dialog and shows an interstitial ad if one is loaded. The total lives only in this activity
 * instance. onResume wires the spin button, while onPause and onDestroy cancel a pending result
 * through the shared handler and isSpinning flag. Close and collect taps go to listeners that
 * receive this activity. Banner and interstitial ads are loaded in onCreate.
 */
package com.draveno.smartbucks.spin;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtils;
import app.spin.listeners.InternetCheckClickListener;
import app.spin.listeners.LeaveWarningClickListener;
import app.spin.listeners.SpinBannerAdListener;

import com.draveno.smartbucks.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.PielView;
import rubikstudio.library.model.LuckyItem;

public class SpinNewActivity extends AppCompatActivity {

    public LuckyWheelView luckyWheel;
    /**
     * A separate wheel piece made with new, not taken from the layout; only its jumpToEnd flag is
     * used, while rotation goes through luckyWheel.pielView.
     */
    public PielView pielView;
    public TextView earnedText;
    public Button spinButton;
    public TextView finishText;
    /**
     * Chosen on each spin and read by the delayed result callback to pick the award.
     */
    public int winningIndex;
    public ImageView closeIcon;
    /**
     * Order must match the award switch in onResume: index 0 is "6", index 5 is "8", and so on.
     */
    public List<LuckyItem> prizes = new ArrayList<>();
    /**
     * True only between posting the result callback and running it; it guards handler, which stays
     * null until the first spin.
     */
    public boolean isSpinning = false;
    /**
     * A new Handler is made for each spin; it is tied to the main thread because the click runs
     * there.
     */
    public Handler handler;
    public int totalCoins = 0;
    public InterstitialAd interstitialAd;

    /**
     * A fresh ad object is built each call, and closing a shown ad loads the next, so later spins
     * can show another.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.g_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_spin);
        luckyWheel = findViewById(R.id.luckyWheel);
        pielView = new PielView(this);
        earnedText = findViewById(R.id.earnedText);
        finishText = findViewById(R.id.finishSpin);
        spinButton = findViewById(R.id.spinButton);
        closeIcon = findViewById(R.id.closeIcon);
        // The on-screen total starts at zero to match totalCoins.
        earnedText.setText("Earned Coins: 0");

        closeIcon.setOnClickListener(new LeaveWarningClickListener(this));

        finishText.setOnClickListener(new InternetCheckClickListener(this));

        // Each "Thanks" segment awards nothing; numbered segments award the coins their label
        // shows.
        prizes.add(addItem("6", 0xFFE57373));
        prizes.add(addItem("Thanks", 0xFF26A69A));
        prizes.add(addItem("5", 0xFFF06292));
        prizes.add(addItem("Thanks", 0xFF4FC3F7));
        prizes.add(addItem("Thanks", 0xFFFFC107));
        prizes.add(addItem("8", 0xFFC0CA33));
        prizes.add(addItem("5", 0xFF03A9F4));
        prizes.add(addItem("Thanks", 0xFFFBC02D));

        luckyWheel.setData(prizes);
        luckyWheel.setLuckyWheelTextColor(Color.BLACK);
        // Initialization completes with no follow-up action.
        AppUtils.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdView adView = findViewById(R.id.adViewSpin);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new SpinBannerAdListener(this,adView));
        adView.loadAd(adRequest);
        loadInterstitialAd();
        // Shown once on open, with only an Ok button that leaves the activity running.
        showAlert("Warning!", "Please click COLLECT after you finish playing to get Coins.", false);
    }

    private LuckyItem addItem(String text, int color) {
        LuckyItem item = new LuckyItem();
        item.topText = text;
        item.color = color;
        return item;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pielView.jumpToEnd = true;
        // Checking the flag keeps removeCallbacksAndMessages off a handler that is still null when
        // no spin has started.
        if (isSpinning) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        // Dropping the pending result callback while a spin runs means a spin left unfinished
        // awards no coins; the spin button comes back so the user can spin again.
        pielView.jumpToEnd = true;
        if (isSpinning) {
            handler.removeCallbacksAndMessages(null);
            isSpinning = false;
            spinButton.setVisibility(View.VISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, replacing the previous listener.
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the spin is refused and the button stays visible.
                if (!AppUtils.isNetworkAvailable(SpinNewActivity.this)) {
                    showAlert("No Internet", "Enable internet to continue.", false);
                    return;
                }
                spinButton.setVisibility(View.GONE);
                // nextInt(size) gives 0 to 7 for the 8 prizes.
                winningIndex = new Random().nextInt(prizes.size());
                // The wheel receives the index plus one, while the award switch below uses
                // winningIndex itself.
                luckyWheel.pielView.rotateTo(winningIndex + 1);
                pielView.jumpToEnd = false;
                isSpinning = true;
                handler = new Handler();
                // The result runs 10900 ms after the spin starts, roughly while the wheel turns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSpinning = false;
                        int Earned = 0;
                        // For example, winningIndex 5 is the "8" segment, so Earned is 8 and a
                        // total of 5 becomes 13.
                        switch (winningIndex) {
                            case 0:
                                Earned = 6;
                                break;
                            case 1:
                                Earned = 0;
                                break;
                            case 2:
                                Earned = 5;
                                break;
                            case 3:
                                Earned = 0;
                                break;
                            case 4:
                                Earned = 0;
                                break;
                            case 5:
                                Earned = 8;
                                break;
                            case 6:
                                Earned = 5;
                                break;
                            case 7:
                                Earned = 0;
                                break;
                        }
                        luckyWheel.setRound(20);
                        totalCoins += Earned;
                        spinButton.setVisibility(View.VISIBLE);
                        // Text and number are set in two steps, giving for example "Earned Coins:
                        // 13".
                        earnedText.setText("Earned Coins: ");
                        earnedText.append(String.valueOf(totalCoins));
                        ParticleSystem ps = new ParticleSystem(SpinNewActivity.this, 100, R.drawable.star, 1800);
                        ps.setSpeedRange(0.1f, 0.2f);
                        // The burst of up to 100 stars starts from the tapped spin button.
                        ps.oneShot(v, 100);
                        showAlert("Congratulations!", "You have earned " + Earned + " points. Play more to earn more coins.", false);
                        // When no ad is ready, a new load starts so the next result may show one.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            loadInterstitialAd();
                        }
                    }
                }, 10900);
            }
        });
    }

    /**
     * Builds an alert dialog that can't be dismissed by an outside touch. With callFinish true it
     * adds a Cancel button that only closes, and Ok also finishes the activity; otherwise Ok only
     * closes.
     */
    public final void showAlert(String title, String message, final boolean callFinish) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(title);
        // The message goes into mMessage as well as the view, because the view can be null before
        // the dialog is shown.
        AlertController alertController = dialog.alertController;
        alertController.mMessage = message;
        TextView textView = alertController.mMessageView;
        if (textView != null) {
            textView.setText(message);
        }
        dialog.setCanceledOnTouchOutside(false);
        if (callFinish) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callFinish) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; only Ok in this dialog finishes the activity.
        showAlert("Warning", "You will loose any earned coin by leaving this page without COLLECT.", true);
    }
}
