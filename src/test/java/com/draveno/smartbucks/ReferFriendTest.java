/*
 * Checks that the refer-a-friend screen shows the referral code saved in the preferences, and that
 * invite opens a chooser around a plain-text send intent carrying that code.
 */
package com.draveno.smartbucks;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.draveno.smartbucks.activities.ReferUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: refer a friend shows the own referral code and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {

    @Test
    public void showsAndSharesOwnCode() {
        // The code is saved before the activity is built, because the screen reads it when it
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedTableName", Context.MODE_PRIVATE).edit()
                .putString("sharedReferral", "REF42").commit();
        ReferUserActivity a = Robolectric.buildActivity(ReferUserActivity.class).setup().get();
        assertEquals("REF42", ((TextView) a.findViewById(R.id.referralText)).getText().toString());
        a.findViewById(R.id.inviteButton).performClick();
        // The chooser carries the send intent in its EXTRA_INTENT extra. The code must appear
        // inside the message with a space on each side.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(" REF42 "));
    }
}
