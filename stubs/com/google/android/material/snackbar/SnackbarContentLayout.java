/* Stand-in for Material's SnackbarContentLayout, written from this app's calls. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements Snackbar.ContentCallback {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // the first TextView child shows the message
    public TextView getMessageView() {
        // This takes the first TextView, a Button included, where Material returns the
        // snackbar_text view.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                return (TextView) getChildAt(i);
            }
        }
        return null;
    }
}
