/* Stand-in for AndroidX SwipeRefreshLayout, written from this app's calls. */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    boolean refreshing;
    OnRefreshListener listener;
    float startY;
    boolean pulled;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Ignored here and no spinner is drawn, whereas AndroidX tints its progress circle with these
     * colours.
     */
    public void setColorSchemeResources(int... colorResIds) {
    }

    // once the finger has pulled down with the child at its top, the gesture is taken from the child
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return pulled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View child = getChildAt(0);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A pull just over twice the touch slop triggers a refresh here, whereas AndroidX
                // needs the pull to pass a larger trigger distance.
                if (event.getY() - startY > 2 * slop && (child == null || !child.canScrollVertically(-1))) {
                    pulled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulled && !refreshing) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulled = false;
                break;
        }
    }
}
