// Stand-in for AppCompat's AppCompatActivity, on top of the a.b.k.e_2 activity base.
package androidx.appcompat.app;

import a.b.k.e_2;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends e_2 {
    public ActionBar getSupportActionBar() {
        return c();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }
}
