/*
 * Robolectric tests for SurveyActivity. One test checks that a normal start hides the progress
 * layout and shows two survey rows, and that tapping a row's card starts a view intent for that
 * survey's link. The other makes database reads fail and walks the "Error" dialog through three
 * steps: its positive button closes it, a refresh shows it again, and its "Try Again" button
 * reloads the list. Each test builds the activity through launch() and runs pending main-looper
 * work before asserting.
 */
package com.draveno.smartbucks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveno.smartbucks.activities.SurveyActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: survey list from the database, link taps, read error retry dialog. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    /**
     * setup() takes the activity through create, start and resume. The idle step then runs
     * anything those steps posted to the main looper, before the test reads any views.
     */
    private static SurveyActivity launch() {
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void listsSeededSurveysAndTapOpensLink() {
        SurveyActivity a = launch();
        assertEquals(View.GONE, a.progressLayout.getVisibility());
        RecyclerView list = a.findViewById(R.id.surveyRecyclerView);
        // This RecyclerView builds one child per adapter item all at once, so the child count
        // equals the number of surveys shown.
        assertEquals(2, list.getChildCount());
        // Rows are added in adapter order, so index 1 is the second survey.
        View row = list.getChildAt(1);
        assertEquals("Mobile Shopping Survey", ((TextView) row.findViewById(R.id.surveyTitleText)).getText().toString());
        row.findViewById(R.id.surveyCard).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/surveys/mobile-shopping", next.getDataString());
    }

    @Test
    public void readErrorShowsRetryDialogWhoseButtonsDismissOrReload() {
        FirebaseDatabase.denyReads(true);
        SurveyActivity a = launch();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(d).getTitle().toString());
        assertEquals(View.GONE, a.progressLayout.getVisibility());
        // The positive button only closes the dialog. The latest dialog afterwards is still d,
        // which shows that no new dialog was produced.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
        // Reads are still denied here, so a refresh must bring the error dialog up again.
        SurveyActivity.refresh(a);
        ShadowLooper.idleMainLooper();
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Reads are allowed again before "Try Again" is pressed, so the reload it starts succeeds
        // and fills in both surveys.
        FirebaseDatabase.denyReads(false);
        assertEquals("Try Again", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertEquals(2, a.surveys.size());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.surveyRecyclerView)).getChildCount());
    }
}
