/* Stand-in for RecyclerView's PagerSnapHelper, written from this app's calls. */
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper {
    // when the finger lets go the list settles with the nearest row aligned to its start
    public void attachToRecyclerView(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView r, int state) {
                View row = r.getChildAt(0);
                if (state != RecyclerView.SCROLL_STATE_IDLE || row == null) {
                    return;
                }
                boolean across = r.getLayoutManager().canScrollHorizontally();
                int start = across ? row.getLeft() : row.getTop();
                int size = across ? row.getWidth() : row.getHeight();
                if (start < 0) {
                    // Jumps at once by scrollBy and aligns a row's start; AndroidX animates and
                    // centres the nearest row.
                    int d = -start * 2 < size ? start : start + size;
                    r.scrollBy(across ? d : 0, across ? 0 : d);
                }
            }
        });
    }
}
