/*
 * Keeps the home slider's indicator dots in step with the ViewPager. On each page selection every
 * dot is set to the inactive drawable, then the selected one to the active drawable. Scroll
 * callbacks do nothing.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.HomeActivity;

public class HomeSlideDotListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity homeActivity;

    public HomeSlideDotListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resets the first dotCount entries; dots must hold at least dotCount items and one entry
        // for each page position.
        for (int i = 0; i < homeActivity.dotCount; i++)
            homeActivity.dots[i].setImageDrawable(ContextCompat.getDrawable(homeActivity, R.drawable.slide_inactive_dot));

        // Example: selecting page 2 of 4 leaves dots 0, 1 and 3 inactive and makes dot 2 active.
        homeActivity.dots[position].setImageDrawable(ContextCompat.getDrawable(homeActivity, R.drawable.slide_active_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
