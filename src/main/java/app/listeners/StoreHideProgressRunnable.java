/*
 * Hides the Store screen's progress layout when run, for example when posted to a Handler.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.StoreActivity;

public class StoreHideProgressRunnable implements Runnable {

    public final StoreActivity activity;

    public StoreHideProgressRunnable(StoreActivity storeActivity){
        activity = storeActivity;
    }

    @Override
    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
