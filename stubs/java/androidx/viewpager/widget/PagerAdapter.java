// Stand-in for AndroidX's PagerAdapter: supplies the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** Page count. */
    public abstract int getCount();

    /** Creates the page at position, adds it to container and returns it (or its key). */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiate not implemented");
    }

    /** Destroys the page made for position. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /** Whether view is the page for object. */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
