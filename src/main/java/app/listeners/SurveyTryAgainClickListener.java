/*
 * Handles a dialog button press by dismissing the dialog, then calling the static refresh method
 * with the survey activity held since construction.
 */
package app.listeners;

import android.content.DialogInterface;

import com.draveno.smartbucks.activities.SurveyActivity;

public class SurveyTryAgainClickListener implements DialogInterface.OnClickListener {
    public final SurveyActivity surveyActivity;

    public SurveyTryAgainClickListener(SurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SurveyActivity.refresh(surveyActivity);
    }
}
