/*
 * Drives the profile screen against the test database and the "sharedTableName" preferences. Each
 * test signs in, seeds the preferences, opens the screen and clicks. It then checks the dialog
 * title or toast, the record under Redeem, the database balances and the saved, encoded balance.
 * The cases are: showing details, refreshing them from the database, too few points, a normal
 * withdrawal, a first withdrawal that credits a referrer, and the error paths.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.utils.AppUtils;
import auth.credential.GoogleAuthCredential;
import com.draveno.smartbucks.activities.ProfileActivity;
import com.draveno.smartbucks.models.Users;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: profile details, refresh, withdraw by Bkash/Rocket with the referrer bonus, not enough points. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private SharedPreferences prefs;
    private String uid;

    /**
     * getUid gives the key used under UserDetails and Redeem. Referrer code REF9 maps to the
     * encoded uid "uid2", which starts at 100, so any referral credit shows as a rise from 100.
     */
    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(new GoogleSignInAccount("id1", "a@b.c", "A", null).zag, null));
        uid = FirebaseAuth.getInstance().getUid();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedTableName", Context.MODE_PRIVATE);
        FirebaseDatabase.put("ReferId/REF9/uid", AppUtils.encode("uid2"));
        FirebaseDatabase.put("UserDetails/uid2/Balance", 100);
    }

    /**
     * Mobile and balance are stored encoded. A null parent removes the key so the screen sees no
     * referrer; a given parent must already be encoded.
     */
    private ProfileActivity open(int balance, boolean first, String parent) {
        SharedPreferences.Editor e = prefs.edit().putString("sharedUserName", "Ann").putString("sharedUserEmail", "a@b.c")
                .putString("sharedReferral", "REF1").putString("sharedUserMobile", AppUtils.encode("01700000000"))
                .putString("sharedBalance", AppUtils.encode("" + balance)).putBoolean("isFirstTransaction", first);
        (parent == null ? e.remove("parent") : e.putString("parent", parent)).commit();
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /**
     * Runs the posted main-thread work and checks that the progress view is hidden again. It
     * returns the title of the test's latest alert dialog, or null if none has been shown yet.
     */
    private static String click(ProfileActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.progressDialog.getVisibility());
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Expects exactly one record under Redeem for this user and returns it, whatever its key.
     */
    private Map<?, ?> redeem() {
        Map<?, ?> records = (Map<?, ?>) FirebaseDatabase.get("Redeem/" + uid);
        assertEquals(1, records.size());
        return (Map<?, ?>) records.values().iterator().next();
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsRefreshAndWithdraw() {
        ProfileActivity a = open(100, false, null);
        assertEquals("Ann|a@b.c|100 Coin(s)|REF1|01700000000", text(a, R.id.nameText) + "|" + text(a, R.id.emailText) + "|"
                + text(a, R.id.balanceText) + "|" + text(a, R.id.referralText) + "|" + text(a, R.id.mobileText));
        // 100 coins is too few for a withdrawal, so only a toast appears and nothing is written
        // under Redeem.
        assertNull(click(a, R.id.withdrawButton));
        assertEquals("Not enough points for Reward", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseDatabase.get("Redeem"));

        // Refresh takes the balance, referral and mobile from this database record, not from the
        // preferences written by open.
        FirebaseDatabase.put("UserDetails/" + uid, new Users("Ann", "01811111111", 40000, 0, "REF2", false, false, true, null));
        assertNull(click(a, R.id.refreshButton));
        assertEquals("40000 Coin(s)|REF2|01811111111", text(a, R.id.balanceText) + "|" + text(a, R.id.referralText) + "|" + text(a, R.id.mobileText));
        assertEquals("40000", AppUtils.decode(prefs.getString("sharedBalance", "")));
        assertTrue(prefs.getBoolean("canSee", false));

        // With 40000 coins and the default first method, 30000 is redeemed to the refreshed
        // mobile. That leaves 40000 - 30000 = 10000 in the database, the preferences and the
        // balance text.
        assertEquals("Congratulations", click(a, R.id.withdrawButton));
        assertEquals("Bkash", redeem().get("RedeemMethod"));
        assertEquals("01811111111", redeem().get("RedeemNumber"));
        assertEquals(30000L, redeem().get("RedeemAmount"));
        assertEquals(10000L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertEquals("10000", AppUtils.decode(prefs.getString("sharedBalance", "")));
        assertEquals("10000 Coin(s)", text(a, R.id.balanceText));
    }

    @Test
    public void firstWithdrawalByRocketCreditsReferrer() {
        // The database balance is seeded too, because the withdrawal goes by it rather than by the
        // saved one, as withdrawAndRefreshErrors shows.
        FirebaseDatabase.put("UserDetails/" + uid + "/Balance", 30000);
        ProfileActivity a = open(30000, true, AppUtils.encode("REF9"));
        ((Spinner) a.findViewById(R.id.methodSpinner)).setSelection(1);
        // Runs the spinner's selection callback, which relabels the number field for the second
        // method.
        ShadowLooper.idleMainLooper();
        assertEquals("Rocket Number", text(a, R.id.methodLabel));
        assertEquals("Congratulations", click(a, R.id.withdrawButton));
        assertEquals("Rocket", redeem().get("RedeemMethod"));
        // 30000 - 30000 leaves 0. As a first transaction with parent REF9, the referrer gets 500
        // (100 to 600), and the first-transaction flag is cleared in both the database and the
        // preferences.
        assertEquals(0L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertEquals(600L, FirebaseDatabase.get("UserDetails/uid2/Balance"));
        assertEquals(false, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTransaction"));
        assertFalse(prefs.getBoolean("isFirstTransaction", true));
    }

    @Test
    public void firstWithdrawalWithoutReferralCreditsNobody() {
        // A NoRefer code mapped to uid2 is planted to show that a missing parent is not looked up
        // under it: uid2 stays at 100.
        FirebaseDatabase.put("ReferId/NoRefer/uid", AppUtils.encode("uid2"));
        FirebaseDatabase.put("UserDetails/" + uid + "/Balance", 40000);
        assertEquals("Congratulations", click(open(40000, true, null), R.id.withdrawButton));
        assertEquals(100L, FirebaseDatabase.get("UserDetails/uid2/Balance"));
    }

    @Test
    public void withdrawAndRefreshErrors() {
        ProfileActivity a = open(40000, false, null);
        // This user has no database balance yet, so the withdrawal ends in an "Error" dialog
        // although the preferences say 40000.
        assertEquals("Error", click(a, R.id.withdrawButton));
        FirebaseDatabase.put("UserDetails/" + uid + "/Balance", 20000);
        // With 20000 in the database, the withdrawal is refused as "Failed" and the saved balance
        // is synced to 20000; still no redeem record is written.
        assertEquals("Failed", click(a, R.id.withdrawButton));
        assertEquals("20000", AppUtils.decode(prefs.getString("sharedBalance", "")));
        assertNull(FirebaseDatabase.get("Redeem"));
        // Denied reads make refresh show "Error!". With no active network, the click only toasts.
        FirebaseDatabase.denyReads(true);
        assertEquals("Error!", click(a, R.id.refreshButton));
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.refreshButton).performClick();
        assertEquals("Please enable internet to continue.", ShadowToast.getTextOfLatestToast());
    }
}
