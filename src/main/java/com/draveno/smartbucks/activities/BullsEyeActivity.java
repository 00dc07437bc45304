/*
 * A timed number game. Each round draws a target, a seek bar from 0 to 10000 reports through
 * BullsEyeSeekBarListener, and a countdown timer started per round drives the check button. Fields
 * such as guess, target, score, range, elapsedSeconds and timer are public so the listener
 * classes, each built with this activity, can reach them. startNewRound must run after the views
 * are bound, because it writes to the button and both text views. Leaving goes through a warning
 * dialog, and collecting hands the score to ResultActivity.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.BullsEyeCheckClickListener;
import app.listeners.BullsEyeClickListener;
import app.listeners.BullsEyeCountDownTimer;
import app.listeners.BullsEyeResetClickListener;
import app.listeners.BullsEyeSeekBarListener;
import app.listeners.BullsEyeUnityAdsListener;
import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.unity3d.ads.UnityAds;

import java.util.Objects;
import java.util.Random;

public class BullsEyeActivity extends AppCompatActivity {

    public Button checkButton;
    public TextView scoreText, targetText;
    /**
     * score starts at 0 and is shown as it stands at each new round. range is the top of the
     * target draw, so with 20 the targets fall in 1 to 20.
     */
    public int guess, target, score = 0, range = 20, elapsedSeconds;
    public Random random = new Random();
    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulls_eye);
        setTitle("Bull's Eye");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        scoreText = findViewById(R.id.scoreText);
        targetText = findViewById(R.id.targetText);
        checkButton = findViewById(R.id.checkButton);
        SeekBar seekBar = findViewById(R.id.guessSeekBar);
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(new BullsEyeSeekBarListener(this));
        checkButton.setOnClickListener(new BullsEyeCheckClickListener(this));
        findViewById(R.id.resetButton).setOnClickListener(new BullsEyeResetClickListener(this));
        findViewById(R.id.collectButton).setOnClickListener(new BullsEyeClickListener(this));
        UnityAds.initialize(this, getResources().getString(R.string.unity_game_id), new BullsEyeUnityAdsListener(this));
        // Comes after checkButton, scoreText and targetText are found, because startNewRound
        // writes to all three.
        startNewRound();
    }

    @Override
    public void onBackPressed() {
        // Back is taken over. Instead of closing, it shows a warning whose Ok closes the screen
        // and whose Cancel keeps the game going.
        showResultDialog("Warning", "You will lost any earned coin by leaving this page without COLLECT.", true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow calls the overridden onBackPressed, so it shows the same warning.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void startNewRound() {
        // nextInt(range) gives 0 to range-1, and adding 1 moves that to 1 to range; with range 20,
        // a draw of 19 gives a target of 20.
        target = random.nextInt(range) + 1;
        elapsedSeconds = 0;
        checkButton.setText("Check in 10 seconds");
        checkButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorDarkGray));
        // Cancelling the old timer keeps two countdowns from driving the same button when a round
        // restarts mid-count.
        if (timer != null) timer.cancel();
        // The timer runs for 10100 ms with a tick every 1000 ms; elapsedSeconds was zeroed just
        // above for the new count.
        timer = new BullsEyeCountDownTimer(this, 10100, 1000).start();
        scoreText.setText("Score: " + score);
        targetText.setText("Target: " + target);
    }

    public static void handleClick(BullsEyeActivity act) {
        // Without a network the screen stays open and the score stays with it; only with a network
        // does the score move on.
        if (!AppUtils.isNetworkAvailable(act)) {
            AppUtils.showMessage(act, "Please enable internet to continue.", true);
            return;
        }
        Intent intent = new Intent(act, ResultActivity.class);
        // The score goes out as the "points" extra, and the game is finished so back from
        // ResultActivity does not reopen this round.
        intent.putExtra("points", act.score);
        act.startActivity(intent);
        act.finish();
    }

    public final void showResultDialog(String title, String message, final boolean finish) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        // Set the dialog message directly on its controller
        AlertController alertController = alertDialog.alertController;
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        // With finish false, only Ok appears and it just dismisses. With true, Cancel stays on the
        // page and Ok also closes the activity.
        if (finish) {
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finish) {
                    finish();
                }
            }
        });
        alertDialog.show();
    }
}
