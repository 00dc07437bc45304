/*
 * Counts down the wait before a quiz answer can be validated. On each tick it writes the remaining
 * seconds on the validate button. When time runs out it restores the plain Validate label and the
 * accent tint. QuizValidateListener acts only when the button reads exactly Validate, so this
 * label is what gates answering.
 */
package app.listeners;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import app.helpers.TextBuilders;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.QuizActivity;

public class QuizCountdownTimer extends CountDownTimer {
    public final QuizActivity quizActivity;

    public QuizCountdownTimer(QuizActivity quizActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quizActivity = quizActivity;
    }

    @Override
    public void onFinish() {
        // This exact text is what QuizValidateListener compares the button label against.
        quizActivity.validateButton.setText("Validate");
        QuizActivity quizActivity = this.quizActivity;
        quizActivity.validateButton.setBackgroundTintList(ContextCompat.getColorStateList(quizActivity, R.color.colorAccent));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The count is kept on the activity and is not reset here. Each tick raises it and the
        // label shows 10 minus it: a count of 3 gives "Validate in 7 seconds".
        quizActivity.attemptCount++;
        quizActivity.validateButton.setText("Validate in ");
        quizActivity.validateButton.append(TextBuilders.newBuilder("").append(10 - quizActivity.attemptCount).toString());
        quizActivity.validateButton.append(" seconds");
    }
}
