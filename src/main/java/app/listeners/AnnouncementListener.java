package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.draveno.smartbucks.activities.AnnouncementActivity;

import java.util.Objects;

public class AnnouncementListener implements b.e.c.m.u{

    public final AnnouncementActivity activity;
    public final TextView textView;

    public AnnouncementListener(AnnouncementActivity announcementActivity,TextView text){
        activity = announcementActivity;
        textView = text;
    }

    @Override
    public void a(b.e.c.m.a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            String text = Objects.requireNonNull(dataSnapshot.b()).toString();
            textView.setText(text);
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressView.setVisibility(View.GONE);
        textView.setText("No message from admin!");
    }

}
