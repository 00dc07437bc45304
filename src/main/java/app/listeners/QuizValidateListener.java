/*
 * Handles the quiz validate button. Without a network it only shows a message. Otherwise it shows
 * the activity's interstitial if that ad has loaded. Then, if an answer is entered and the
 * countdown has ended, it compares the parsed number with correctAnswer and passes the result to
 * nextQuestion.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.activities.QuizActivity;

public class QuizValidateListener implements View.OnClickListener {
    public final QuizActivity quizActivity;

    public QuizValidateListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isNetworkAvailable(quizActivity)) {
            AppUtils.showMessage(quizActivity, "Please enable internet to continue", true);
            return;
        }
        // The ad check comes before the answer checks, so a loaded ad shows even on a click that
        // is then ignored.
        if(quizActivity.interstitialAd.isAdLoaded()){
            quizActivity.interstitialAd.show();
        }
        // While QuizCountdownTimer runs, the label reads "Validate in N seconds", so clicks during
        // the countdown stop here.
        if (TextUtils.isEmpty(quizActivity.answerInput.getText()) || !quizActivity.validateButton.getText().toString().equals("Validate")) {
            return;
        }

        // Cleared on every click that gets this far, whatever the grading outcome.
        quizActivity.isFirstQuestion = false;
        try {
            // Surrounding spaces are trimmed, so the input " 42 " matches a correctAnswer of 42.
            if(Integer.parseInt(quizActivity.answerInput.getText().toString().trim()) == quizActivity.correctAnswer){
                quizActivity.nextQuestion(true);
            }
            else{
                quizActivity.nextQuestion(false);
            }
        } catch (NumberFormatException e) {
            // A sign alone, blanks or a number past int's range cannot be the answer.
            quizActivity.nextQuestion(false);
        }
    }
}
