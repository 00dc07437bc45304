/*
 * Handles a button press in a survey dialog by dismissing that dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.draveno.smartbucks.activities.SurveyActivity;

/*
 * Dismisses the dialog.
 */
public class SurveyDialogClickListener implements DialogInterface.OnClickListener {

    public final SurveyActivity activity;

    public SurveyDialogClickListener(SurveyActivity surveyActivity){
        activity = surveyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button of the dialog behaves the same.
        dialogInterface.dismiss();
    }
}
