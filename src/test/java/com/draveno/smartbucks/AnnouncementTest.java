/*
 * Checks that the announcement screen shows the seeded announcement from the database. When the
 * entry is removed or reads are denied, it shows a fixed fallback message instead, and the
 * progress view ends up hidden in every case.
 */
package com.draveno.smartbucks;

import android.view.View;
import android.widget.TextView;

import com.draveno.smartbucks.activities.AnnouncementActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Job 16: announcement text from the database, or "No message from admin!". */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Before
    public void setUp() {
        // Restores the seeded database before each test, since one test removes the entry and
        // denies reads.
        FirebaseDatabase.reset();
    }

    private static String shown() {
        AnnouncementActivity a = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        // Lets queued database callbacks run before the text and the progress view are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.progressView.getVisibility());
        return ((TextView) a.findViewById(R.id.announcementText)).getText().toString();
    }

    @Test
    public void showsSeededText() {
        assertEquals("Welcome to SmartBucks! Complete surveys and play games to earn coins.", shown());
    }

    @Test
    public void fallsBackWhenRemovedOrUnreadable() {
        FirebaseDatabase.put("Announcement", null);
        assertEquals("No message from admin!", shown());
        // Puts a value back, so the fallback here comes from the denied read and not from a
        // missing entry.
        FirebaseDatabase.put("Announcement", "Maintenance tonight");
        FirebaseDatabase.denyReads(true);
        assertEquals("No message from admin!", shown());
    }
}
