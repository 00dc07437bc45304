/*
 * Robolectric tests for the two spin screens, SpinNewActivity and SpinActivity. The tests fix each
 * spin's outcome by writing winningIndex or selectedSlot right after clicking the spin button,
 * then advance the main looper's clock past the spin's delay. Coins are read from earnedText.
 * Collect must start ResultActivity with the total as the "points" extra and finish the screen.
 * With the active network removed, spinning and collecting must show "No Internet" instead.
 * Leaving through back or the close icon shows a "Warning" dialog: its negative button keeps the
 * screen, and its positive button finishes it without starting anything.
 */
package com.draveno.smartbucks.spin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.ResultActivity;
import com.draveno.smartbucks.activities.SpinActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static java.util.concurrent.TimeUnit.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: both spin screens: spin, coins, collect, no-network collect, leave warning. */
@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    private ConnectivityManager cm;
    private NetworkInfo online;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info present at start is kept so a test can restore it after setting the
        // network to none.
        online = cm.getActiveNetworkInfo();
    }

    /**
     * Fails unless the newest dialog is showing and carries the given title.
     */
    private static AlertDialog latest(String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(title, shadowOf(d).getTitle().toString());
        return d;
    }

    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null when the click started no activity, which is how the offline case is detected.
     * Otherwise it checks that the target is ResultActivity and returns the "points" extra as
     * text, or "-1" if the extra is absent.
     */
    private static String collect(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        return String.valueOf(next.getIntExtra("points", -1));
    }

    @Test
    public void spinNewPaysTheWheelLabelAndCollectsTheSum() {
        SpinNewActivity a = Robolectric.buildActivity(SpinNewActivity.class).setup().get();
        // Closes the "Warning!" dialog that is showing once setup ends, before any spin.
        press(latest("Warning!"), AlertDialog.BUTTON_POSITIVE);
        int total = 0;
        for (int i = 0; i < 7; i++) {
            a.spinButton.performClick();
            assertEquals(View.GONE, a.spinButton.getVisibility());
            // Written after the click but before the clock moves, so the outcome the screen reads
            // is this index.
            a.winningIndex = i;
            // At 10800 ms the old total still shows. Only after 100 ms more do the coins and the
            // dialog update, so the payout lands between 10.8 s and 10.9 s.
            ShadowLooper.idleMainLooper(10800, MILLISECONDS);
            assertEquals("Earned Coins: " + total, a.earnedText.getText().toString());
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
            String label = a.prizes.get(i).topText;
            // A "Thanks" label pays 0, and any other label is the coin count; for example, "5"
            // adds 5.
            int won = label.equals("Thanks") ? 0 : Integer.parseInt(label);
            total += won;
            assertEquals(View.VISIBLE, a.spinButton.getVisibility());
            assertEquals("Earned Coins: " + total, a.earnedText.getText().toString());
            assertEquals("You have earned " + won + " points. Play more to earn more coins.",
                    shadowOf(latest("Congratulations!")).getMessage().toString());
        }
        // 24 is the sum of the seven prizes won at indexes 0 to 6.
        assertEquals("24", collect(a, R.id.finishSpin));
        assertTrue(a.isFinishing());
    }

    @Test
    public void spinNewCollectWithoutNetworkAndLeaveWarning() {
        SpinNewActivity a = Robolectric.buildActivity(SpinNewActivity.class).setup().get();
        // With no active network, a spin is refused: the button stays visible and "No Internet" is
        // shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.spinButton.performClick();
        assertEquals("Enable internet to continue.", shadowOf(latest("No Internet")).getMessage().toString());
        assertEquals(View.VISIBLE, a.spinButton.getVisibility());
        assertNull(collect(a, R.id.finishSpin));
        assertEquals("Enable internet to continue.", shadowOf(latest("No Internet")).getMessage().toString());
        assertFalse(a.isFinishing());
        // Back shows "Warning". The negative button keeps the screen, while the close icon's
        // positive button finishes it and starts no ResultActivity.
        a.onBackPressed();
        press(latest("Warning"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.findViewById(R.id.closeIcon).performClick();
        press(latest("Warning"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void spinNewLeftMidSpinCanSpinAgainOnReturn() {
        org.robolectric.android.controller.ActivityController<SpinNewActivity> c = Robolectric.buildActivity(SpinNewActivity.class).setup();
        press(latest("Warning!"), AlertDialog.BUTTON_POSITIVE);
        c.get().spinButton.performClick();
        // Pause and resume happen mid-spin. After 11 s of clock, the spin button must be visible
        // again and the coins must still be 0.
        c.pause().resume();
        ShadowLooper.idleMainLooper(11, SECONDS);
        assertEquals(View.VISIBLE, c.get().spinButton.getVisibility());
        assertEquals("Earned Coins: 0", c.get().earnedText.getText().toString());
    }

    @Test
    public void spinActivityPlaysAgainKeepsCoinsOfflineAndCollects() {
        SpinActivity a = Robolectric.buildActivity(SpinActivity.class, new Intent()).setup().get();
        // Runs work posted during setup before the first spin.
        ShadowLooper.idleMainLooper();
        // Slot 5 is spun, then slot 2. The final message says slot 2 paid 5, and the total of 13
        // means slot 5 paid 8.
        int[] slots = {5, 2};
        for (int slot : slots) {
            a.spinButton.performClick();
            a.selectedSlot = slot;
            // After 10.9 s the result appears in alertLayout, a panel inside the screen rather
            // than a dialog; "play again" hides it.
            ShadowLooper.idleMainLooper(10900, MILLISECONDS);
            assertEquals(View.VISIBLE, a.alertLayout.getVisibility());
            assertEquals("Congratulations!", ((TextView) a.findViewById(R.id.titleText)).getText().toString());
            a.findViewById(R.id.playAgainText).performClick();
            assertEquals(View.GONE, a.alertLayout.getVisibility());
        }
        assertEquals("You have earned 5 points. Play more to earn more coins.",
                ((TextView) a.findViewById(R.id.messageText)).getText().toString());
        assertEquals("Earned Coins: 13", a.earnedText.getText().toString());
        a.onBackPressed();
        press(latest("Warning"), AlertDialog.BUTTON_NEGATIVE);
        // Offline, a spin is refused and collect starts nothing. Once the saved network is
        // restored, collect sends the kept 13 points.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.spinButton.performClick();
        assertEquals(View.VISIBLE, a.spinButton.getVisibility());
        assertNull(collect(a, R.id.finishText));
        latest("No Internet");
        assertFalse(a.isFinishing());
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals("13", collect(a, R.id.finishText));
        assertTrue(a.isFinishing());
    }
}
