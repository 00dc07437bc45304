// Stand-in for AndroidX's PagerAdapter (obfuscated a.v.a.a): supplies the pages of a ViewPager.
package a.v.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    /** Page count. */
    public abstract int a();

    /** Creates the page at position, adds it to container and returns it (or its key). */
    public Object a(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiate not implemented");
    }

    /** Destroys the page made for position. */
    public void a(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /** Whether view is the page for object. */
    public boolean a(View view, Object object) {
        return view == object;
    }
}
