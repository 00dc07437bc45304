/*
 * Click handler that calls WatchVideoActivity.loadGoogleRewardedAd, the same action
 * WatchVideoEndListener performs.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;

public class WatchVideoSecondClickListener implements View.OnClickListener {
    public final WatchVideoActivity watchVideoActivity;

    public WatchVideoSecondClickListener(WatchVideoActivity watchVideoActivity) {
        this.watchVideoActivity = watchVideoActivity;
    }

    @Override
    public void onClick(View v) {
        WatchVideoActivity.loadGoogleRewardedAd(watchVideoActivity);
    }
}
