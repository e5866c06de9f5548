/* Stand-in for RecyclerView's PagerSnapHelper (minified name b.v.b.u), written from this app's calls. */
package b.v.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class u {
    // after a scroll the list settles with the nearest row aligned to its start
    public void a(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                View row = r.getChildAt(0);
                if ((dx == 0 && dy == 0) || row == null) {
                    return;
                }
                boolean across = dx != 0;
                int start = across ? row.getLeft() : row.getTop();
                int size = across ? row.getWidth() : row.getHeight();
                if (start < 0) {
                    int d = -start * 2 < size ? start : start + size;
                    r.scrollBy(across ? d : 0, across ? 0 : d);
                }
            }
        });
    }
}
