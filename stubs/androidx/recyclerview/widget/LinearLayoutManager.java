/* Stand-in for AndroidX LinearLayoutManager, written from this app's calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation but VERTICAL counts as horizontal here, and reverseLayout is ignored;
        // AndroidX rejects other values and lays rows from the end when reverseLayout is true.
        vertical = orientation == VERTICAL;
    }

    // number of child views
    public int getChildCount() {
        return list == null ? 0 : list.getChildCount();
    }

    // first child from index from towards to (exclusive) that is completely, or when allowed partly, in view
    public View findOneVisibleChild(int from, int to, boolean completelyVisible, boolean acceptPartial) {
        int size = vertical ? list.getHeight() : list.getWidth(), step = to > from ? 1 : -1;
        View partial = null;
        for (int i = from; i != to; i += step) {
            View child = list.getChildAt(i);
            int start = vertical ? child.getTop() : child.getLeft();
            int end = vertical ? child.getBottom() : child.getRight();
            if (start < size && end > 0) {
                if (!completelyVisible || (start >= 0 && end <= size)) {
                    return child;
                }
                if (acceptPartial && partial == null) {
                    partial = child;
                }
            }
        }
        return partial;
    }

    // adapter position of a child view
    public int getPosition(View child) {
        for (RecyclerView.ViewHolder row : list.shown.values()) {
            if (row.itemView == child) {
                return row.position;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
