// Stand-in for AndroidX's LinearLayoutManager: one row per item, top to bottom (RecyclerView does the layout).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
