/*
 * Adds spacing between the cells of a RecyclerView grid with spanCount columns. Each item's
 * horizontal inset is worked out from its column, so the columns come out the same width. With
 * includeEdge set, the outer edges also get spacing.
 */
package app.spin.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration  extends RecyclerView.ItemDecoration {

    public int spanCount;
    public boolean includeEdge;
    public int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so each inner gap sums to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same numbers and no edge spacing, the insets are 0/20, 10/10 and 20/0, so
            // the outer sides stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top inset, which leaves the grid's top edge flush.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
