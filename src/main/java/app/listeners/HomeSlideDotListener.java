package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.HomeActivity;

public class HomeSlideDotListener implements ViewPager.i {
    public final HomeActivity homeActivity;

    public HomeSlideDotListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {
        for (int i = 0; i < homeActivity.dotCount; i++)
            homeActivity.dots[i].setImageDrawable(a.h.e.a_2.c(homeActivity, R.drawable.slide_inactive_dot));

        homeActivity.dots[position].setImageDrawable(a.h.e.a_2.c(homeActivity, R.drawable.slide_active_dot));
    }

    @Override
    public void a(int state) {

    }
}
