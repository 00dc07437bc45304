/*
 * Checks that the launcher activity reads two flags from the "sharedTableName" preferences,
 * finishes itself and starts the matching screen: sign-in when not logged in, the refer screen on
 * a first logged-in start, and home otherwise.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.Intent;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.draveno.smartbucks.activities.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher routes by the saved sign-in state. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Both flags are written with commit, which saves at once, before the activity is built, so
     * its start-up reads them. The finishing check shows that the launcher does not stay open in
     * any case tested here.
     */
    private static Intent launch(boolean loggedIn, boolean firstTime) {
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedTableName", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", loggedIn).putBoolean("isFirstTime", firstTime).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void routesBySignInState() {
        assertEquals(SignInActivity.class.getName(), launch(false, false).getComponent().getClassName());
        assertEquals(ReferActivity.class.getName(), launch(true, true).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), launch(true, false).getComponent().getClassName());
    }
}
