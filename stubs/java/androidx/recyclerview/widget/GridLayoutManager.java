// Stand-in for AndroidX's GridLayoutManager: items in spanCount columns (RecyclerView does the layout).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, 1, false);
        this.spanCount = spanCount;
    }
}
