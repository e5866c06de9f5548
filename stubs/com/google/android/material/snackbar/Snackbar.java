/* Stand-in for Material's Snackbar, written from this app's calls. */
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    // theme attributes that choose the snackbar layout
    public static int[] SNACKBAR_BUTTON_STYLE_ATTR = {android.R.attr.colorAccent};

    public interface ContentCallback {
    }

    // why a snackbar was taken away
    public static class Callback {
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    }

    final ViewGroup parent;
    // the snackbar's view; child 0 is the content
    public final FrameLayout view;
    // LENGTH_SHORT, LENGTH_LONG, else milliseconds
    public int duration;
    // how the manager shows and dismisses this snackbar
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                // The view is added with no slide-in animation, unlike Material's snackbar.
                parent.addView(view);
            }
        }

        @Override
        public void dismiss(int event) {
            // The view is removed at once, without Material's slide-out animation or its dismiss
            // callbacks.
            parent.removeView(view);
        }
    };

    public Snackbar(ViewGroup parent, SnackbarContentLayout content, ContentCallback callback) {
        this.parent = parent;
        view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }
}
