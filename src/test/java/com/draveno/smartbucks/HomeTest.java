/*
 * Drives the home screen, which is built after a canSee flag is written to shared preferences.
 * opened clicks a card and returns the class name of the started screen, or null when none
 * started, so tests can tell navigation from a blocked card. Tests cover every card's target, the
 * slider's three dots following the current page, premium cards blocked by a notice when canSee is
 * false, and the daily check-in, which credits 10 points once and stores an encoded date.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.utils.AppUtils;
import com.draveno.smartbucks.activities.*;
import com.draveno.smartbucks.spin.SpinNewActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: home hub cards, slider dots, premium gate, daily check-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // The same preference file that the activity reads.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedTableName", Context.MODE_PRIVATE);
    }

    private HomeActivity home(boolean canSee) {
        // Committed before the activity is built, so the value is already stored when it starts.
        prefs.edit().putBoolean("canSee", canSee).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String opened(HomeActivity a, int card) {
        a.findViewById(card).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity also removes the intent it returns, so each call sees only the
        // latest click's screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardsOpenTheirScreensAndSliderMovesTheActiveDot() {
        HomeActivity a = home(true);
        // cards and screens are index-matched, and all ten open their screen while canSee is true.
        int[] cards = {R.id.quizCard, R.id.spinCard, R.id.watchVideoCard, R.id.surveyCard, R.id.bullsEyeCard,
                R.id.storeCard, R.id.referCard, R.id.goldPassCard, R.id.announcementCard, R.id.profileCard};
        Class<?>[] screens = {QuizActivity.class, SpinNewActivity.class, WatchVideoActivity.class, SurveyActivity.class,
                BullsEyeActivity.class, StoreActivity.class, ReferUserActivity.class, GoldPassActivity.class,
                AnnouncementActivity.class, ProfileActivity.class};
        for (int i = 0; i < cards.length; i++) assertEquals(screens[i].getName(), opened(a, cards[i]));
        assertEquals(3, ((android.widget.LinearLayout) a.findViewById(R.id.sliderDots)).getChildCount());
        // The first dot is active when the screen opens.
        assertDots(a, 0);
        ((ViewPager) a.findViewById(R.id.slider)).setCurrentItem(2);
        // Lets the page-change listener run and update the dots.
        ShadowLooper.idleMainLooper();
        assertDots(a, 2);
    }

    private static void assertDots(HomeActivity a, int active) {
        // Compares each dot's drawable resource with the active or inactive one, depending on its
        // index.
        for (int i = 0; i < a.dotCount; i++) {
            ImageView dot = a.dots[i];
            assertEquals(i == active ? R.drawable.slide_active_dot : R.drawable.slide_inactive_dot,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void premiumCardsShowGoldPassNoticeWithoutCanSee() {
        HomeActivity a = home(false);
        // Both premium cards start nothing and show the same notice; dismissing it ensures the
        // next check reads a new dialog.
        for (int card : new int[]{R.id.bullsEyeCard, R.id.surveyCard}) {
            assertNull(opened(a, card));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("NIDO Premium", shadowOf(d).getTitle().toString());
            assertEquals("Please buy our Gold Pass to use this exclusive feature.", shadowOf(d).getMessage().toString());
            d.dismiss();
        }
    }

    @Test
    public void checkInCreditsTenOncePerDay() {
        // An old encoded date is stored, so the first check-in today is allowed.
        prefs.edit().putString("checkInDate", AppUtils.encode("1/0/2000")).commit();
        HomeActivity a = home(false);
        a.findViewById(R.id.checkInCard).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("points", 0));
        Calendar c = Calendar.getInstance();
        // The stored date is day/month/year with the zero-based Calendar month, encoded with
        // AppUtils.
        assertEquals(c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.MONTH) + "/" + c.get(Calendar.YEAR),
                AppUtils.decode(prefs.getString("checkInDate", "")));
        // A second click on the same day starts nothing and shows the Daily Check In dialog
        // instead.
        assertNull(opened(a, R.id.checkInCard));
        assertEquals("Daily Check In", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
