/*
 * Tests the quiz screen. The validate button is locked by a ten-second countdown; each accepted
 * answer then scores and restarts it. The finish menu item hands the points to the result screen.
 * The tests idle the main looper on the Robolectric clock to pass the countdown and to run each
 * click's work.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;

import com.draveno.smartbucks.activities.QuizActivity;
import com.draveno.smartbucks.activities.ResultActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the quiz shows above its banner; timer, scoring and Finish; the no-network branch of Validate. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private QuizActivity quiz;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types the value as text, clicks validate and runs what the click posts.
     */
    private void answer(Object value) {
        quiz.answerInput.setText(String.valueOf(value));
        quiz.validateButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void questionFieldAndValidateShowAboveTheBanner() {
        // getGlobalVisibleRect returns true only when part of the view lies on screen, so each of
        // the three must be at least partly visible.
        for (View v : new View[]{quiz.questionText, quiz.answerInput, quiz.validateButton}) {
            assertTrue(v.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void tenSecondsThenScoreAndFinish() {
        assertTrue(quiz.validateButton.getText().toString().startsWith("Validate in "));
        // Before the countdown ends, even a correct answer scores nothing.
        answer(quiz.correctAnswer);
        assertEquals(0, quiz.points);

        // Eleven seconds get past the ten-second countdown with a second to spare.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("Validate", quiz.validateButton.getText().toString());
        answer(quiz.correctAnswer);
        assertEquals("Points: 10", quiz.pointText.getText().toString());
        assertTrue(quiz.validateButton.getText().toString().startsWith("Validate in "));

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        // A wrong answer costs 5: 10 - 5 = 5.
        answer(quiz.correctAnswer + 1);
        assertEquals("Points: 5", quiz.pointText.getText().toString());

        // A lone minus sign and a value above the int maximum of 2147483647 each cost 5 as well: 5
        // - 5 - 5 = -5.
        for (String notANumber : new String[]{"-", "99999999999"}) {
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
            answer(notANumber);
        }
        assertEquals("Points: -5", quiz.pointText.getText().toString());

        // Finish passes the score, negative values included, as the "points" extra; the -1 default
        // would reveal a missing extra.
        shadowOf(quiz).clickMenuItem(R.id.finishButton);
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-5, next.getIntExtra("points", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void validateNeedsNetwork() {
        // The countdown is already over, so the toast and the unchanged "Validate" text come from
        // the network check alone, which neither scores nor restarts the timer.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        ConnectivityManager cm = (ConnectivityManager) quiz.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        answer(quiz.correctAnswer);
        assertEquals("Please enable internet to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.points);
        assertEquals("Validate", quiz.validateButton.getText().toString());
    }
}
