/*
 * Tests the first-time refer screen, where a new user enters a mobile number and an optional
 * referral code. Each test signs in, seeds a user record, opens the screen and submits. Success
 * writes the number and code to the database and the preferences, clears the first-time flag and
 * moves to home. No network or an empty number leaves everything as it was.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.draveno.smartbucks.models.Users;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppUtils;
import auth.credential.GoogleAuthCredential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: first-time refer screen, its mobile check and no-network branch. */
@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    private String uid;
    private ReferActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(new GoogleSignInAccount("id1", "a@b.c", "A", null).zag, null));
        uid = FirebaseAuth.getInstance().getUid();
        // The seeded record has FirstTime true and ParentRefer "old", which lets the empty-code
        // case show that the stored parent is left untouched.
        FirebaseDatabase.put("UserDetails/" + uid, new Users("A", "", 0, 0, "1", true, true, false, "old"));
        activity = Robolectric.buildActivity(ReferActivity.class).setup().get();
    }

    /**
     * Fills both fields, clicks continue and runs the posted work, so the database and preference
     * checks see its result.
     */
    private void submit(String mobile, String code) {
        ((EditText) activity.findViewById(R.id.mobileText)).setText(mobile);
        ((EditText) activity.findViewById(R.id.referText)).setText(code);
        activity.findViewById(R.id.continueButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("sharedTableName", Context.MODE_PRIVATE);
    }

    @Test
    public void mobileAndCodeUpdateUserAndGoHome() {
        // The code "7" is stored as given in ParentRefer but encoded in the "parent" preference,
        // like the mobile number.
        submit("01711111111", "7");
        assertEquals(false, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTime"));
        assertEquals("01711111111", FirebaseDatabase.get("UserDetails/" + uid + "/UserMobile"));
        assertEquals("7", FirebaseDatabase.get("UserDetails/" + uid + "/ParentRefer"));
        assertFalse(prefs().getBoolean("isFirstTime", true));
        assertEquals("01711111111", AppUtils.decode(prefs().getString("sharedUserMobile", null)));
        assertEquals("7", AppUtils.decode(prefs().getString("parent", null)));
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNetworkAndEmptyMobileStayThenCodeIsOptional() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network can be restored after the offline submit.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, the submit only toasts: FirstTime stays true, nothing is saved and the screen
        // stays open.
        submit("01711111111", "7");
        assertEquals("Please enable internet to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(true, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTime"));
        assertNull(prefs().getString("sharedUserMobile", null));
        assertFalse(activity.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(network);
        // An empty mobile number is refused even when a code is given.
        submit("", "7");
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(true, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTime"));
        assertFalse(activity.isFinishing());

        // An empty code is allowed and the user goes home, but ParentRefer keeps "old" and the
        // saved parent decodes to null.
        submit("01711111111", "");
        assertEquals(false, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTime"));
        assertEquals("old", FirebaseDatabase.get("UserDetails/" + uid + "/ParentRefer"));
        assertNull(AppUtils.decode(prefs().getString("parent", null)));
        assertTrue(activity.isFinishing());
    }
}
