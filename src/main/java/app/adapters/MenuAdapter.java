/*
 * Shows an array of MenuItem entries as list_item rows, each with a text label and an icon
 * drawable resource. Binding gives every row a MenuClickListener holding the row position. That
 * listener picks the action from the position alone, so the array's order decides what each row
 * does.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.MenuItem;

import com.cysanix.myapplication.R;

public class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null once the adapter is attached, since getItemCount reads its length; the
     * array is held by reference.
     */
    public MenuItem[] items = null;

    public MenuAdapter(MenuItem[] navListItems) {
        this.items = navListItems;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_item, parent, false);
        return new MenuViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder myViewHolder = (MenuViewHolder) holder;
        myViewHolder.label.setText(items[position].label);
        myViewHolder.icon.setImageResource(items[position].iconRes);
        // Position is captured at bind time; MenuClickListener maps it to an action.
        myViewHolder.container.setOnClickListener(new MenuClickListener(this, position));
    }
    @Override
    public int getItemCount() {
         return items.length;
     }
    /**
     * Static, so holders keep no reference to the adapter; they cache the icon, label and tappable
     * container from list_item.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public RelativeLayout container;
         public MenuViewHolder(View itemView) {
             super(itemView);
             icon = (ImageView) itemView.findViewById(R.id.imageView);
             label = (TextView) itemView.findViewById(R.id.textView);
            container = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
         }
     }
}
