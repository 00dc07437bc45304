// Stand-in for AndroidX's LinearLayoutManager: one row per item, top to bottom (RecyclerView does the layout).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
