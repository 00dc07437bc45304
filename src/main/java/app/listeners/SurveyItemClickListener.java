package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.spin.callback.ItemClickCallback;

import com.draveno.smartbucks.activities.SurveyActivity;

/**
 * Opens the tapped survey's link in a browser.
 */
public class SurveyItemClickListener implements ItemClickCallback {

    public final SurveyActivity activity;

    public SurveyItemClickListener(SurveyActivity surveyActivity) {
        activity = surveyActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        String link = activity.surveys.get(position).getSurveyLink();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
