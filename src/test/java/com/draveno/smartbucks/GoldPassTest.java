/*
 * Drives the pass request screen from sign-in to the confirmation dialog. setUp signs in a user
 * and stores the referral code and user name that the activity reads from shared preferences.
 * submit fills both inputs and clicks submit; when a toast is expected, it also checks that
 * nothing was written and the progress view stays hidden. The test walks the checks in order
 * (offline, missing number, missing transaction id, invalid number), then sends a valid request,
 * which is stored under the referral and user id and confirmed three seconds later.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;

import auth.credential.GoogleAuthCredential;
import com.draveno.smartbucks.activities.GoldPassActivity;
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
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: Gold Pass request with its validation, PremiumRequest record and delayed success dialog. */
@RunWith(RobolectricTestRunner.class)
public class GoldPassTest {

    @Before
    public void setUp() {
        // Each test gets a clean database, so the request path starts empty.
        FirebaseDatabase.reset();
        // The signed-in user's uid becomes the last key of the request path and the request's
        // userId field.
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(new GoogleSignInAccount("id1", "a@b.c", "A", null).zag, null));
        // commit writes synchronously, so both values are stored before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedTableName", Context.MODE_PRIVATE).edit()
                .putString("sharedReferral", "REF1").putString("sharedUserName", "Ann").commit();
    }

    private static void submit(GoldPassActivity a, String mobile, String txId, String toast) {
        a.mobileNumberInput.setText(mobile);
        a.transactionIdInput.setText(txId);
        a.findViewById(R.id.submitButton).performClick();
        // A null toast marks a submission expected to pass every check; the caller then inspects
        // the stored request itself.
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, a.progressView.getVisibility());
            assertNull(FirebaseDatabase.get("PremiumRequest"));
        }
    }

    @Test
    public void validatesThenRequestsAndConfirms() {
        GoldPassActivity a = Robolectric.buildActivity(GoldPassActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The network is checked first: offline is reported even though the input is valid.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit(a, "01711111111", "TX9", "Please enable internet to continue");
        shadowOf(cm).setActiveNetworkInfo(network);
        submit(a, "", "TX9", "Please enter Mobile Number");
        submit(a, "0171111111", "", "Please enter Transaction ID");
        // A ten-digit number is rejected as invalid, while the accepted case uses eleven digits.
        submit(a, "0171111111", "TX9", "Please enter a valid number");

        ((Spinner) a.findViewById(R.id.methodSpinner)).setSelection(1);
        // Lets the spinner's selection callback run, so the chosen method is in place before
        // submitting.
        ShadowLooper.idleMainLooper();
        // The transaction id has surrounding spaces, which are trimmed before it is stored.
        submit(a, "01711111111", " TX9 ", null);
        assertEquals(View.VISIBLE, a.progressView.getVisibility());
        // Both inputs are cleared once a request is sent, and the progress view stays up until the
        // delayed dialog.
        assertEquals("", a.mobileNumberInput.getText().toString() + a.transactionIdInput.getText());
        Map<?, ?> request = (Map<?, ?>) FirebaseDatabase.get("PremiumRequest/REF1/" + FirebaseAuth.getInstance().getUid());
        assertEquals(FirebaseAuth.getInstance().getUid(), request.get("userId"));
        // Joins the stored fields, so one assertion checks the name, number, trimmed id, chosen
        // method and version.
        assertEquals("Ann|01711111111|TX9|Rocket|1.2.1", request.get("userName") + "|" + request.get("userNumber") + "|"
                + request.get("transactionId") + "|" + request.get("method") + "|" + request.get("version"));

        // At 2900 ms there is still no dialog; 100 ms more reaches 3000 ms, when the progress view
        // hides and the confirmation appears.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, a.progressView.getVisibility());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congratulations", shadowOf(done).getTitle().toString());
        assertEquals("Your request is accepted. Please verify by calling us.", shadowOf(done).getMessage().toString());
    }
}
