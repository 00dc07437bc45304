/*
 * Robolectric tests for WatchVideoActivity's four ad cards. tap() builds a fresh activity and
 * clicks one card. It checks that the progress layout is shown on the click and hidden again once
 * queued main-looper work has run. One test expects every card to finish without any dialog and
 * without closing the screen. The other sets AudienceNetworkAds.noFill and expects a
 * non-cancelable "Sorry" dialog whose positive button finishes the activity.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the four ad cards, and the "Sorry" dialog when no ad loads. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {
    private static final int[] CARDS = {R.id.facebookAdCard, R.id.facebookAdCard2, R.id.googleAdCard, R.id.googleAdCard2};

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    @After
    public void tearDown() {
        // noFill is a static field, so it is cleared after each test to keep it from leaking into
        // the next one.
        AudienceNetworkAds.noFill = false;
    }

    private static WatchVideoActivity tap(int card) {
        WatchVideoActivity a = Robolectric.buildActivity(WatchVideoActivity.class).setup().get();
        assertEquals(View.GONE, a.progressLayout.getVisibility());
        a.findViewById(card).performClick();
        assertEquals(View.VISIBLE, a.progressLayout.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.progressLayout.getVisibility());
        return a;
    }

    @Test
    public void eachCardLoadsAndShowsItsAd() {
        for (int card : CARDS) {
            WatchVideoActivity a = tap(card);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertFalse(a.isFinishing());
            // For the two Google cards, the rewarded ad must report not loaded once the looper has
            // run.
            if (card == R.id.googleAdCard || card == R.id.googleAdCard2) assertFalse(a.googleRewardedAd.isLoaded());
        }
    }

    @Test
    public void noFillShowsSorryAndOkClosesTheScreen() {
        AudienceNetworkAds.noFill = true;
        String[] messages = {"No ad available now. Please try again later", "No rewarded video available now. Please try again later"};
        for (int i = 0; i < 2; i++) {
            // i * 2 picks CARDS[0] and then CARDS[2], the first Facebook card and the first Google
            // card, matching the two messages in order.
            WatchVideoActivity a = tap(CARDS[i * 2]);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Sorry", shadowOf(d).getTitle().toString());
            assertEquals(messages[i], shadowOf(d).getMessage().toString());
            assertFalse(shadowOf(d).isCancelable());
            assertFalse(a.isFinishing());
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(d.isShowing());
            assertTrue(a.isFinishing());
        }
    }
}
