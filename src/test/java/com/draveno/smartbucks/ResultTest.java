/*
 * Tests the result screen, which receives quiz points as an intent extra and adds them to the
 * user's database balance, seeded at 100. Thirty points give 100 + 30 = 130 in both the database
 * and the saved, encoded balance. Zero points or a denied read leave 100 and save nothing.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draveno.smartbucks.activities.ResultActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppUtils;
import auth.credential.GoogleAuthCredential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7: the result screen credits the points to the balance, or says "Sorry". */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private String uid;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(new GoogleSignInAccount("id1", "a@b.c", "A", null).zag, null));
        uid = FirebaseAuth.getInstance().getUid();
        FirebaseDatabase.put("UserDetails/" + uid + "/Balance", 100);
    }

    /**
     * Builds the screen with the "points" extra, as the quiz's finish does, and runs the main
     * looper so the balance read and write complete before any check.
     */
    private static ResultActivity show(int points) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("points", points);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return result;
    }

    /**
     * Decodes the balance the screen saved; the tests expect null when it saved none.
     */
    private static String savedBalance(ResultActivity result) {
        return AppUtils.decode(result.getSharedPreferences("sharedTableName", Context.MODE_PRIVATE).getString("sharedBalance", null));
    }

    @Test
    public void pointsAreAddedToBalance() {
        ResultActivity result = show(30);
        assertTrue(result.resultText.getText().toString().startsWith("Congratulations! You have earned 30 coins."));
        assertEquals(130L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertEquals("130", savedBalance(result));
        assertEquals(View.GONE, result.progressLayout.getVisibility());
    }

    @Test
    public void noPointsOrReadErrorLeaveBalance() {
        // Zero points take the "Sorry!" branch without touching the balance.
        ResultActivity result = show(0);
        assertTrue(((TextView) result.findViewById(R.id.resultText)).getText().toString().startsWith("Sorry!"));
        assertEquals(100L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertNull(savedBalance(result));

        // A denied read makes the credit fail with a toast, and the progress view must still be
        // hidden afterwards.
        FirebaseDatabase.denyReads(true);
        result = show(30);
        assertEquals("Error! Could not add points.", ShadowToast.getTextOfLatestToast());
        assertEquals(100L, FirebaseDatabase.get("UserDetails/" + uid + "/Balance"));
        assertNull(savedBalance(result));
        assertEquals(View.GONE, result.progressLayout.getVisibility());
    }
}
