// Stand-in for AppCompat's activity base (obfuscated a.b.k.e), built on the platform Activity.
package a.b.k;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;

public class e_2 extends Activity {
    /** Its a() finishes the activity, whatever the screen's own onBackPressed does. */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    /** The action bar, or null when the theme gives none. */
    public ActionBar c() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
