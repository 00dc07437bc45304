// Stand-in for AndroidX's DefaultItemAnimator (obfuscated a.q.d.k): rows change without animation.
package a.q.d;

import androidx.recyclerview.widget.RecyclerView;

public class k extends RecyclerView.ItemAnimator {
}
