/*
 * Fills the announcement text from one Firebase value and hides the activity's progress view on
 * every outcome. A missing node keeps the current text, and a cancelled read shows a fixed
 * fallback message.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.draveno.smartbucks.activities.AnnouncementActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class AnnouncementListener implements ValueEventListener{

    public final AnnouncementActivity activity;
    public final TextView textView;

    public AnnouncementListener(AnnouncementActivity announcementActivity,TextView text){
        activity = announcementActivity;
        textView = text;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            // getValue() is converted with toString(), so a number or map stored at the node is
            // shown as its string form.
            String text = Objects.requireNonNull(dataSnapshot.getValue()).toString();
            textView.setText(text);
        }
        // Runs whether or not the node exists, so the spinner never stays visible after a result.
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressView.setVisibility(View.GONE);
        textView.setText("No message from admin!");
    }

}
