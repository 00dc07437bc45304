/*
 * Posted with a 2000 ms delay by ReferSubmitListener to hide the refer screen's progress layout.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.ReferActivity;

public class ReferHideProgressRunnable implements Runnable {
    public final ReferActivity referActivity;

    public ReferHideProgressRunnable(ReferActivity referActivity) {
        this.referActivity = referActivity;
    }

    @Override
    public void run() {
        referActivity.progressLayout.setVisibility(View.GONE);
    }
}
