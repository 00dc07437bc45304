/*
 * Runs a timed arithmetic quiz and keeps the running score in this activity's public fields. Each
 * question pairs two random operands from 0 to 19 with plus, minus or times, and the expected
 * result is kept in correctAnswer. Answer checking and the countdown are handed to
 * QuizValidateListener and QuizCountdownTimer, which receive this activity. When nextQuestion is
 * not scoring the first question, it adds 10 for a correct answer or takes 5 for a wrong one
 * before drawing the next question. Only the Finish menu item passes the points on to
 * ResultActivity; leaving by back or Up closes through a confirmation dialog and passes nothing
 * on.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.QuizCountdownTimer;
import app.listeners.QuizValidateListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Objects;
import java.util.Random;

public class QuizActivity extends AppCompatActivity {

    public ImageView answerIcon;
    public TextView pointText, lastAnswerText, questionText;
    public EditText answerInput;
    public Button validateButton;
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * correctAnswer holds the result for the question on screen, and nextQuestion overwrites it
     * each time. points can drop below zero, since each wrong answer subtracts 5. attemptCount
     * restarts at 0 for every question.
     */
    public int correctAnswer, points = 0, attemptCount = 0;
    /**
     * nextQuestion scores the previous answer only when this is false, so the call from onCreate
     * shows a question without changing the score.
     */
    public boolean isFirstQuestion = true;
    public Random random = new Random();
    /**
     * Builds a new interstitial, attaches its listener and starts loading it. A failed load starts
     * a fresh load at once, and a dismissal frees the old ad and loads a replacement.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                loadInterstitialAd();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Frees the dismissed ad before loadInterstitialAd puts a new one into the
                // interstitialAd field.
                ad.destroy();
                loadInterstitialAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
            @Override
            public void onAdLoaded(Ad ad) {}
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

        });
        interstitialAd.loadAd();
    }
    @Override
    public void onBackPressed() {
        // Shows the exit variant of the dialog: Cancel keeps the quiz open, while Ok finishes
        // without starting ResultActivity, so the earned points are dropped.
        showDialog("Warning","You will lost any earned coin by leaving this page without answering all questions.",true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        setTitle("Quiz");
        // Throws at once if the theme provides no action bar, instead of failing later on a null
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        lastAnswerText = findViewById(R.id.lastAnswer);
        pointText = findViewById(R.id.pointText);
        questionText = findViewById(R.id.questionText);
        answerIcon = findViewById(R.id.answerIcon);
        answerInput = findViewById(R.id.answerText);
        validateButton = findViewById(R.id.validateButton);
        validateButton.setOnClickListener(new QuizValidateListener(this));
        // Non-exit dialog: it has only an Ok button, which just dismisses it.
        showDialog("Warning!","Please click FINISH after finishing your play to get points.",false);
        // isFirstQuestion is still true here, so this call only shows a question and starts the
        // timer without scoring.
        nextQuestion(false);
        adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerQuiz);
        adContainer.addView(adView);
        adView.loadAd();
        loadInterstitialAd();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quiz_menu,menu);
        return true;
    }
    @Override
    public void onDestroy() {
        // Destroys the banner and whichever interstitial is currently held in the field.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the score as the "points" extra, which ResultActivity reads with getInt. finish()
        // takes the quiz off the back stack.
        if (item.getItemId() == R.id.finishButton) {
            Intent i = new Intent(this, ResultActivity.class);
            i.putExtra("points",points);
            startActivity(i);
            finish();
        }
        else if (item.getItemId() == android.R.id.home) { onBackPressed(); }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Called with the outcome of the previous question. For example, with points at 20 and
     * isCorrect false, points becomes 15 and the label shows "Points: 15" with the wrong icon. It
     * then clears the input, draws a new question, resets per-question state and starts a new
     * timer.
     */
    public final void nextQuestion(boolean isCorrect) {
        if(!isFirstQuestion) {
            answerIcon.setVisibility(View.VISIBLE);
            lastAnswerText.setText("Your last answer was");
            if(isCorrect) {
                points+=10;
                answerIcon.setImageResource(R.drawable.ic_correct);
            }
            else {
                points -= 5;
                answerIcon.setImageResource(R.drawable.ic_wrong);
            }
            pointText.setText("Points: " + points);

        }
        answerInput.setText("");
        // nextInt(20) returns 0 to 19, so sums range from 0 to 38, differences from -19 to 19 and
        // products from 0 to 361.
        int number1 = random.nextInt(20);
        int number2 = random.nextInt(20);
        // Values 0, 1 and 2 are equally likely and pick plus, minus or times, in that order.
        int randomExpr = random.nextInt(3);
        if(randomExpr == 0) {
            questionText.setText(number1+" + "+number2);
            correctAnswer =  number1 + number2;
        }
        else if(randomExpr == 1) {
            questionText.setText(number1+" - "+number2);
            correctAnswer =  number1 - number2;
        }
        else {
            questionText.setText(number1+" X "+number2);
            correctAnswer =  number1 * number2;
        }
        attemptCount = 0;
        // Returns the validate button to its dark gray tint for the new question.
        validateButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorDarkGray));
        // Starts a new countdown of 10100 ms that ticks every 1000 ms and receives this activity.
        new QuizCountdownTimer(this,10100,1000).start();
    }
    /**
     * With isExit true, a Cancel button is added and Ok also finishes the activity. With isExit
     * false, Ok only dismisses. Either way, touching outside the dialog does not close it.
     */
    public final void showDialog(final String title, String message, final boolean isExit) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        // Set the dialog message directly on its controller
        AlertController alertController = alertDialog.alertController;
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        // The message view may not exist yet before the dialog is shown, so it is updated only
        // when present; otherwise the mMessage value set above carries the text.
        if (messageView != null) {
            messageView.setText(message);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        if(isExit) {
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
                if(isExit) {
                    finish();
                }
            }
        });
        alertDialog.show();
    }
}
