/*
 * Click handler that calls WatchVideoActivity.showFacebookInterstitial; WatchVideoStartListener
 * performs the same action.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.activities.WatchVideoActivity;

public class WatchVideoClickListener implements View.OnClickListener {
    public final WatchVideoActivity watchVideoActivity;

    public WatchVideoClickListener(WatchVideoActivity watchVideoActivity) {
        this.watchVideoActivity = watchVideoActivity;
    }

    @Override
    public void onClick(View v) {
        WatchVideoActivity.showFacebookInterstitial(watchVideoActivity);
    }
}
