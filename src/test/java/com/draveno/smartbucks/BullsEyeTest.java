/*
 * Drives the guessing-game activity. guess moves the seek bar to a value and fires the
 * stop-tracking listener. check waits out the ten-second countdown, fixes the target, guesses,
 * clicks and returns the result dialog's message. Tests cover a click before the countdown ends,
 * the three scoring outcomes, a reset with a controlled random source, collecting points into the
 * result screen, the offline refusal and the warning shown on back.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.SeekBar;

import com.draveno.smartbucks.activities.BullsEyeActivity;
import com.draveno.smartbucks.activities.ResultActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Random;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: Bull's Eye countdown, scoring rules, reset, collect and leave warning. */
@RunWith(RobolectricTestRunner.class)
public class BullsEyeTest {
    private BullsEyeActivity a;

    /**
     * Each test starts from a reset database and a fresh activity, so the countdown begins at
     * setup.
     */
    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        a = Robolectric.buildActivity(BullsEyeActivity.class).setup().get();
    }

    /**
     * Progress is (value - 1) * 500, so a guess of 1 sets 0, 12 sets 5500 and 20 sets 9500.
     */
    private void guess(int value) {
        SeekBar bar = a.findViewById(R.id.guessSeekBar);
        bar.setProgress((value - 1) * 500);
        // Calls the registered stop-tracking listener directly to deliver the guess, as the end of
        // a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private String check(int target, int value) {
        // 10100 ms passes the ten-second countdown with a margin; after that the button reads
        // Check and takes the accent tint.
        ShadowLooper.idleMainLooper(10100, MILLISECONDS);
        assertEquals("Check", a.checkButton.getText().toString());
        assertEquals(a.getColorStateList(R.color.colorAccent), a.checkButton.getBackgroundTintList());
        a.target = target;
        guess(value);
        a.checkButton.performClick();
        // Checking restarts the countdown, so the label goes back to "Check in".
        assertTrue(a.checkButton.getText().toString().startsWith("Check in"));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void waitThenHitScoresTenAndCollectCarriesScore() {
        // The starting target lies in 1..20, and the button shows the dark-gray tint while the
        // countdown runs.
        assertTrue(a.target >= 1 && a.target <= 20);
        assertEquals(a.getColorStateList(R.color.colorDarkGray), a.checkButton.getBackgroundTintList());
        guess(a.target);
        // A click before the countdown ends shows no dialog and scores nothing.
        a.checkButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, a.score);
        // Hitting the target exactly adds 10 to the score.
        assertEquals("Congratulations! You have hit the Bull's Eye.", check(a.target, a.target));
        assertEquals("Score: 10", a.scoreText.getText().toString());
        a.findViewById(R.id.collectButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("points", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void closeScoresFiveFarNothingAndResetStartsOver() {
        // A miss of 2 counts as close and adds 5; a miss of 3 counts as far and adds nothing,
        // leaving the total at 5.
        assertEquals("You were so close to hit the Bull's Eye!", check(10, 12));
        assertEquals("You are so far from target. Practise more to hit the Bull's Eye!", check(10, 7));
        assertEquals("Score: 5", a.scoreText.getText().toString());
        // This random returns the top of any range it is asked for; with range set to 5, the
        // reset's new target shows as 20.
        a.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        a.range = 5;
        a.findViewById(R.id.resetButton).performClick();
        // Reset zeroes the score and restarts the ten-second countdown.
        assertEquals(0, a.score);
        assertEquals("Target: 20", a.targetText.getText().toString());
        assertEquals("Check in 10 seconds", a.checkButton.getText().toString());
    }

    @Test
    public void collectOfflineKeepsScreenAndBackWarns() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, collect only shows a toast and neither starts a screen nor
        // finishes.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.collectButton).performClick();
        assertEquals("Please enable internet to continue.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning", shadowOf(d).getTitle().toString());
        // Confirming the warning finishes the activity once the main looper runs.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }
}
