/*
 * Click handler that calls WatchVideoActivity.showFacebookInterstitial, the same action
 * WatchVideoClickListener performs.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;

public class WatchVideoStartListener implements View.OnClickListener {
    public final WatchVideoActivity watchVideoActivity;

    public WatchVideoStartListener(WatchVideoActivity watchVideoActivity) {
        this.watchVideoActivity = watchVideoActivity;
    }

    @Override
    public void onClick(View v) {
        WatchVideoActivity.showFacebookInterstitial(watchVideoActivity);
    }
}
