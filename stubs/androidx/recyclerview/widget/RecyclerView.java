/* Stand-in for AndroidX RecyclerView, written from this app's calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    Adapter adapter;
    LayoutManager layout;
    final List<OnScrollListener> listeners = new ArrayList<>();
    // rows in view by adapter position, and spare rows to reuse
    final Map<Integer, ViewHolder> shown = new HashMap<>();
    final List<ViewHolder> pool = new ArrayList<>();
    // the first row in view and how far it is scrolled out at the start
    int first, offset;
    int lastFirst = -1, lastCount = -1;
    boolean bound;
    // where the finger was last, and whether it drags the list
    int touchX, touchY;
    boolean dragging;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.lists.remove(this);
        }
        this.adapter = adapter;
        // A null adapter throws NullPointerException here, whereas AndroidX accepts null and
        // clears the list.
        adapter.lists.add(this);
        removeAllViewsInLayout();
        shown.clear();
        pool.clear();
        first = offset = 0;
        relayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // A null manager throws here, whereas AndroidX accepts null.
        layout.list = this;
        relayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored here; AndroidX uses it to skip a full relayout when the adapter changes.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    // scrolls row by row until row p is in view: a later row ends up last in view, an earlier one first
    public void smoothScrollToPosition(int p) {
        // Jumps at once and reports one onScrolled with the total before returning, whereas
        // AndroidX animates over later frames and returns before the list has moved.
        if (adapter == null || layout == null || getChildCount() == 0 || p < 0 || p >= adapter.getItemCount()) {
            return;
        }
        int size = layout.vertical ? getHeight() : getWidth(), total = 0, moved;
        do {
            ViewHolder row = shown.get(p);
            int d;
            if (row != null) {
                int start = start(row.itemView), end = start + extent(row);
                d = start < 0 ? start : end > size ? Math.min(start, end - size) : 0;
            } else if (p < first) {
                d = start(getChildAt(0)) - 1;
            } else {
                View last = getChildAt(getChildCount() - 1);
                d = start(last) + (layout.vertical ? last.getHeight() : last.getWidth()) - size + 1;
            }
            moved = d == 0 ? 0 : scroll(d);
            total += moved;
        } while (moved != 0);
        scrolled(total);
    }

    int start(View child) {
        return layout.vertical ? child.getTop() : child.getLeft();
    }

    @Override
    public void scrollBy(int x, int y) {
        if (adapter != null && layout != null && getWidth() > 0) {
            scrolled(scroll(layout.vertical ? y : x));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return layout != null;
    }

    // a finger that moves past the touch slop along the list takes the gesture from its rows and scrolls the list
    // by its movement; a vertical list that can scroll up keeps a downward drag from the layouts around it
    boolean drag(MotionEvent event) {
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = x;
                touchY = y;
                if (canScrollVertically(-1)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                dragging |= Math.abs(layout.vertical ? y - touchY : x - touchX) > slop;
                if (dragging) {
                    scrollBy(touchX - x, touchY - y);
                    touchX = x;
                    touchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only IDLE is ever reported, and with no fling the list stops where the
                    // finger left it; AndroidX also reports DRAGGING and SETTLING.
                    for (OnScrollListener listener : new ArrayList<>(listeners)) {
                        listener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
                    }
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScroll(true, direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScroll(false, direction);
    }

    boolean canScroll(boolean vertical, int direction) {
        if (layout == null || adapter == null || layout.vertical != vertical || getChildCount() == 0) {
            return false;
        }
        if (direction < 0) {
            return first > 0 || offset > 0;
        }
        View last = getChildAt(getChildCount() - 1);
        return first + getChildCount() < adapter.getItemCount()
                || (vertical ? last.getBottom() > getHeight() : last.getRight() > getWidth());
    }

    void dataChanged() {
        for (ViewHolder row : shown.values()) {
            row.stale = true;
        }
        relayout();
    }

    // under a paused looper the layout pass comes later, so a list that has a size lays its rows out now
    void relayout() {
        requestLayout();
        if (adapter != null && layout != null && getWidth() > 0 && getHeight() > 0) {
            layoutRows(getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the offered sizes as they are, so wrap_content fills the space here, whereas
        // AndroidX measures its rows to wrap them.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter != null && layout != null) {
            layoutRows(r - l, b - t);
        }
    }

    void layoutRows(int w, int h) {
        fill(w, h);
        if (bound || first != lastFirst || getChildCount() != lastCount) {
            scrolled(0);
        }
    }

    int scroll(int d) {
        offset += d;
        return d + fill(getWidth(), getHeight());
    }

    void scrolled(int d) {
        lastFirst = first;
        lastCount = getChildCount();
        bound = false;
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScrolled(this, layout.vertical ? 0 : d, layout.vertical ? d : 0);
        }
    }

    // lays out the rows in view from first/offset, binding those that come into view;
    // returns how much the scroll had to be corrected at either end
    int fill(int w, int h) {
        int size = layout.vertical ? h : w, count = adapter.getItemCount(), fix = 0, e;
        if (first >= count) {
            first = Math.max(0, count - 1);
            offset = 0;
        }
        while (offset < 0 && first > 0) {
            offset += extent(row(--first, w, h));
        }
        if (offset < 0 || count == 0) {
            fix -= offset;
            offset = 0;
        }
        while (first < count - 1 && offset > 0 && offset >= (e = extent(row(first, w, h)))) {
            offset -= e;
            first++;
        }
        List<ViewHolder> now = new ArrayList<>();
        int pos = -offset;
        for (int p = first; p < count && pos < size; p++) {
            ViewHolder row = row(p, w, h);
            View v = row.itemView;
            e = extent(row);
            if (layout.vertical) {
                v.layout(0, pos, v.getMeasuredWidth(), pos + e);
            } else {
                v.layout(pos, 0, pos + e, v.getMeasuredHeight());
            }
            pos += e;
            now.add(row);
        }
        for (Iterator<ViewHolder> it = shown.values().iterator(); it.hasNext(); ) {
            ViewHolder row = it.next();
            if (!now.contains(row)) {
                it.remove();
                if (row.itemView.getParent() == this) {
                    removeViewInLayout(row.itemView);
                }
                pool.add(row);
            }
        }
        for (int i = 0; i < now.size(); i++) {
            View v = now.get(i).itemView;
            if (v.getParent() == null) {
                addViewInLayout(v, i, v.getLayoutParams(), true);
            }
        }
        invalidate();
        if (pos < size && (first > 0 || offset > 0)) {
            offset -= size - pos;
            return fix - (size - pos) + fill(w, h);
        }
        return fix;
    }

    ViewHolder row(int p, int w, int h) {
        ViewHolder row = shown.get(p);
        if (row == null) {
            // Every row is created with view type 0, and any pooled row serves any position;
            // AndroidX asks getItemViewType and pools rows by type.
            row = pool.isEmpty() ? adapter.onCreateViewHolder(this, 0) : pool.remove(pool.size() - 1);
            row.stale = true;
            shown.put(p, row);
        }
        if (row.stale) {
            row.stale = false;
            row.position = p;
            adapter.onBindViewHolder(row, p);
            bound = true;
        }
        LayoutParams lp = row.itemView.getLayoutParams();
        row.itemView.measure(spec(lp.width, w, !layout.vertical), spec(lp.height, h, layout.vertical));
        return row;
    }

    int extent(ViewHolder row) {
        return layout.vertical ? row.itemView.getMeasuredHeight() : row.itemView.getMeasuredWidth();
    }

    static int spec(int lp, int size, boolean along) {
        if (lp >= 0) {
            return MeasureSpec.makeMeasureSpec(lp, MeasureSpec.EXACTLY);
        }
        if (lp == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return along ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    public abstract static class Adapter {
        final List<RecyclerView> lists = new ArrayList<>();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        // the data changed: the lists re-bind the rows in view
        public final void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;
        boolean stale;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView list;
        boolean vertical = true;

        public boolean canScrollHorizontally() {
            return !vertical;
        }
    }
}
