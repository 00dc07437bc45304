/*
 * Tests Google sign-in. The button starts a request with code 9001; the test feeds back a result;
 * the screen then creates or loads the account, fills the preferences and moves on. A new account
 * takes the next number from UserCount/LastUserID, gets entries under IdTable, ReferId and
 * UserDetails, and goes to the refer screen. A known account, found by its IdTable entry, loads
 * its details and goes home. A cancelled result and a missing network each end in an alert dialog.
 */
package com.draveno.smartbucks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.draveno.smartbucks.activities.SignInActivity;
import com.draveno.smartbucks.models.Users;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Map;

import app.utils.AppUtils;
import auth.credential.GoogleAuthCredential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: Google sign-in, new and known accounts, cancelled sign-in, no network. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        // Signs out so that each test begins with no current user.
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Signs in only to learn which uid this id maps to, then signs out again, so tests can seed
     * data under that uid before the screen signs in.
     */
    private static String uidOf(String id) {
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(new GoogleSignInAccount(id, "a@b.c", "A", null).zag, null));
        String uid = FirebaseAuth.getInstance().getUid();
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    /**
     * Plays the whole round trip: click, check the request code, and return RESULT_OK with the
     * email, display name and id extras. It then runs the posted work and returns the activity the
     * finished screen started.
     */
    private static Intent signIn(SignInActivity activity, String id) {
        activity.findViewById(R.id.googleButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        Intent data = new Intent().putExtra("email", "a@b.c").putExtra("displayName", "Ann").putExtra("id", id);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("sharedTableName", Context.MODE_PRIVATE);
    }

    @Test
    public void newAccountIsNumberedSavedAndSentToRefer() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Intent next = signIn(activity, "id1");
        String uid = FirebaseAuth.getInstance().getUid();
        // The screen signs in as the account from the result, so its uid equals the one this id
        // gives.
        assertEquals(uidOf("id1"), uid);
        assertEquals(ReferActivity.class.getName(), next.getComponent().getClassName());
        // With no counter stored, the first user gets number 1, which becomes both the ReferId key
        // and the user's own referral code "1".
        assertEquals(1L, FirebaseDatabase.get("UserCount/LastUserID"));
        assertEquals(Map.of("UserID", AppUtils.encode(uid)), FirebaseDatabase.get("IdTable/" + uid));
        assertEquals(Map.of("uid", AppUtils.encode(uid)), FirebaseDatabase.get("ReferId/1"));
        assertEquals("Ann", FirebaseDatabase.get("UserDetails/" + uid + "/UserName"));
        assertEquals("1", FirebaseDatabase.get("UserDetails/" + uid + "/ReferId"));
        assertEquals(0L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertEquals(true, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTime"));
        SharedPreferences p = prefs(activity);
        assertTrue(p.getBoolean("isLoggedIn", false));
        assertTrue(p.getBoolean("isFirstTime", false));
        assertEquals("1", p.getString("sharedReferral", null));
        assertEquals("0", AppUtils.decode(p.getString("sharedBalance", null)));
        assertEquals("a@b.c", p.getString("sharedUserEmail", null));
        // checkInDate is saved as day/month/year using Calendar.MONTH, which counts from 0, so any
        // day in March is saved with month 2.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "/" + now.get(Calendar.MONTH) + "/" + now.get(Calendar.YEAR),
                AppUtils.decode(p.getString("checkInDate", null)));
    }

    @Test
    public void knownAccountLoadsDetailsAndGoesHome() {
        String uid = uidOf("id2");
        FirebaseDatabase.put("IdTable/" + uid, Map.of("UserID", AppUtils.encode(uid)));
        FirebaseDatabase.put("UserDetails/" + uid, new Users("Ann", "01711111111", 250, 3, "7", false, false, true, ""));
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Intent next = signIn(activity, "id2");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The counter reads 0, not 1, and no ReferId node exists, so a known account is given no
        // new number.
        assertEquals(0L, FirebaseDatabase.get("UserCount/LastUserID"));
        assertNull(FirebaseDatabase.get("ReferId"));
        SharedPreferences p = prefs(activity);
        assertFalse(p.getBoolean("isFirstTime", true));
        // The seeded details reach the preferences, with balance 250 and the mobile encoded, and
        // canSee is set.
        assertTrue(p.getBoolean("canSee", false));
        assertEquals("250", AppUtils.decode(p.getString("sharedBalance", null)));
        assertEquals("01711111111", AppUtils.decode(p.getString("sharedUserMobile", null)));
        assertEquals("7", p.getString("sharedReferral", null));
    }

    @Test
    public void cancelledSignInAndNoNetworkShowDialogs() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Calls the result handler directly with RESULT_CANCELED and null data, the result of a
        // sign-in that did not complete.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Google sign in failed. Please try again."));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Without an active network, the button shows a warning and starts no sign-in request.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.googleButton).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning", shadowOf(dialog).getTitle().toString());
        assertEquals("Please enable internet to continue.", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
