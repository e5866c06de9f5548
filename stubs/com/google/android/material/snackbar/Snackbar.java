/* Stand-in for Material's Snackbar, written from this app's calls. */
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.d.b.c.z.o;

public class Snackbar {
    // theme attributes that choose the snackbar layout
    public static int[] r = {android.R.attr.colorAccent};

    public interface ContentCallback {
    }

    final ViewGroup parent;
    // the snackbar's view; child 0 is the content
    public final FrameLayout g;
    // duration: -1 short, 0 long, else milliseconds
    public int i;
    // how the manager shows and dismisses this snackbar
    public final o.b_2 q = new o.b_2() {
        @Override
        public void show() {
            if (g.getParent() == null) {
                parent.addView(g);
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(g);
        }
    };

    public Snackbar(ViewGroup parent, SnackbarContentLayout content, ContentCallback callback) {
        this.parent = parent;
        g = new FrameLayout(parent.getContext());
        g.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        g.addView(content);
    }

    public int i() {
        return i;
    }
}
