/*
 * Tests the store screen: a two-column grid of 36 items, a coming-soon item, too small a balance,
 * a cancellable confirm dialog, and purchases. A purchase lowers the balance, records the item
 * under Store and, on a first purchase with a usable referral code, gives the referrer 500. No
 * database balance is seeded for this user, so the balance checked is the encoded preference. Code
 * REF9 maps to uid2, which starts at 100.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import auth.credential.GoogleAuthCredential;
import com.draveno.smartbucks.activities.StoreActivity;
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

import java.util.concurrent.TimeUnit;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: store grid, coming soon, not enough balance, confirm and buy, referrer credit on the first purchase. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String DONE = "Product bought successfully. Please contact us at support@example.com";
    private SharedPreferences prefs;
    private String uid;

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
     * Seeds the saved balance, the first-transaction flag and the encoded parent (or removes it).
     * It then builds the screen and runs the looper so the grid is laid out.
     */
    private StoreActivity open(int balance, boolean first, String parent) {
        SharedPreferences.Editor e = prefs.edit().putString("sharedBalance", AppUtils.encode("" + balance)).putBoolean("isFirstTransaction", first);
        (parent == null ? e.remove("parent") : e.putString("parent", parent)).commit();
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * getChildAt takes a child index, which matches the item position only because all 36 items
     * are laid out at once.
     */
    private static View row(StoreActivity a, int position) {
        return ((RecyclerView) a.findViewById(R.id.storeItemRecyclerView)).getChildAt(position);
    }

    /**
     * Returns the latest alert dialog of the test, so null only proves that no dialog has appeared
     * at all so far.
     */
    private static AlertDialog tap(StoreActivity a, int position) {
        row(a, position).findViewById(R.id.storeItemCard).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void buy(StoreActivity a, int position) {
        AlertDialog confirm = tap(a, position);
        assertEquals("Confirm product purchase?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advances the clock three seconds so that any purchase work posted with a delay of up to
        // that long runs before the success dialog is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(DONE, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, a.progressLayout.getVisibility());
    }

    @Test
    public void gridWithSpacingAndPurchase() {
        StoreActivity a = open(150000, false, null);
        RecyclerView grid = a.findViewById(R.id.storeItemRecyclerView);
        assertEquals(36, grid.getChildCount());
        // 8dp in pixels: at density 1.0 the gap is 8, at 2.0 it is 16. The checks put this gap at
        // the outer edges and between columns and rows, with item 2 below item 0.
        int gap = Math.round(8 * a.getResources().getDisplayMetrics().density);
        View c0 = row(a, 0), c1 = row(a, 1), c2 = row(a, 2);
        assertEquals(gap, c0.getLeft());
        assertEquals(gap, c0.getTop());
        assertEquals(gap, c1.getLeft() - c0.getRight());
        assertEquals(gap, grid.getWidth() - c1.getRight());
        assertEquals(gap, c2.getTop() - c0.getBottom());
        assertEquals(View.VISIBLE, c1.findViewById(R.id.buyText).getVisibility());
        assertEquals(View.GONE, row(a, 20).findViewById(R.id.buyText).getVisibility());

        // Item 1 costs 100000: 150000 - 100000 = 50000 in both the database and the preference.
        buy(a, 1);
        assertEquals(50000L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertEquals("50000", AppUtils.decode(prefs.getString("sharedBalance", "")));
        Map<?, ?> records = (Map<?, ?>) FirebaseDatabase.get("Store/" + uid);
        assertEquals(1, records.size());
        Map<?, ?> item = (Map<?, ?>) records.values().iterator().next();
        assertEquals(202L, item.get("ItemId"));
        assertEquals("PUBG Suit", item.get("ItemName"));
    }

    @Test
    public void comingSoonUnaffordableAndCancelBuyNothing() {
        StoreActivity a = open(90000, false, null);
        // Item 20 is not for sale yet, so only a toast shows. Item 1, at 100000, is above the
        // 90000 balance.
        assertNull(tap(a, 20));
        assertEquals("Item will be available soon", ShadowToast.getTextOfLatestToast());
        assertNull(tap(a, 1));
        assertEquals("Not enough balance", ShadowToast.getTextOfLatestToast());
        // Cancelling the confirm dialog writes no user record and no Store record, and leaves the
        // saved balance as it was.
        tap(a, 15).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(FirebaseDatabase.get("UserDetails/" + uid));
        assertNull(FirebaseDatabase.get("Store"));
        assertEquals("90000", AppUtils.decode(prefs.getString("sharedBalance", "")));
        buy(a, 3);
        // Item 3 costs exactly the 90000 balance, leaving 0.
        assertEquals(0L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
    }

    @Test
    public void firstPurchaseCreditsReferrer() {
        StoreActivity a = open(100000, true, AppUtils.encode("REF9"));
        buy(a, 1);
        // A first purchase with parent REF9 raises uid2 from 100 to 600 and clears the
        // first-transaction flag in the database and the preferences.
        assertEquals(600L, FirebaseDatabase.get("UserDetails/uid2/Balance"));
        assertEquals(false, FirebaseDatabase.get("UserDetails/" + uid + "/FirstTransaction"));
        assertFalse(prefs.getBoolean("isFirstTransaction", true));
    }

    @Test
    public void firstPurchaseWithoutUsableReferralCreditsNobody() {
        FirebaseDatabase.put("ReferId/NoRefer/uid", AppUtils.encode("uid2"));
        // Neither a missing parent nor an encoded empty one credits anyone, even though a NoRefer
        // code maps to uid2.
        buy(open(100000, true, null), 1);
        buy(open(100000, true, AppUtils.encode("")), 1);
        assertEquals(100L, FirebaseDatabase.get("UserDetails/uid2/Balance"));
    }

    @Test
    public void referrerLookupFailureStillEndsInSuccess() {
        // With reads denied, and again with a code absent from ReferId, the purchase still shows
        // the success dialog and uid2 keeps 100.
        FirebaseDatabase.denyReads(true);
        buy(open(100000, true, AppUtils.encode("REF9")), 1);
        FirebaseDatabase.denyReads(false);
        buy(open(100000, true, AppUtils.encode("NOPE")), 1);
        assertEquals(100L, FirebaseDatabase.get("UserDetails/uid2/Balance"));
    }
}
