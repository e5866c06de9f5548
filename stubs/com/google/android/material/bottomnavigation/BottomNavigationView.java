/* Stand-in for Material's BottomNavigationView, written from this app's calls. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    public interface b_2 {
    }

    public interface OnItemSelected {
        boolean x(MenuItem item);
    }

    final Menu menu;
    OnItemSelected listener;

    // items come from the layout's plain attribute menu="@menu/..."; each item's view has the item's id
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        // The menu comes from an unprefixed menu attribute, where Material's view reads app:menu.
        popup.getMenuInflater().inflate(attrs.getAttributeResourceValue(null, "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            // These colours are fixed, where Material's view takes them from itemTextColor or the
            // theme.
            view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFF1565C0, 0xFF757575}));
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setOnClickListener(v -> pick(item));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int id) {
        pick(menu.findItem(id));
    }

    void pick(MenuItem item) {
        if (listener == null || listener.x(item)) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setSelected(child.getId() == item.getItemId());
            }
        }
    }
}
