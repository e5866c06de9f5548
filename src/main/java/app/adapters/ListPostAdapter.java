/*
 * Supplies the full post list to a RecyclerView, binding each Post's list title, list description
 * and posted time into a post_item row. Glide fills the row image, with an error drawable set in
 * addition to the placeholder. Each bound row gets a PostClickListener holding this adapter and
 * the post, and a tap launches the detail screen through this adapter's context.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Post;

import com.bumptech.glide.Glide;
import com.cysanix.myapplication.R;

import java.util.List;

public class ListPostAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference, so edits made elsewhere appear only after the adapter is notified.
     */
    public List<Post> posts;

    public ListPostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.post_item, parent, false);
        return new ListPostViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter has one view type, so every holder passed here came from onCreateViewHolder
        // and the cast holds.
        ListPostViewHolder postViewHolder = (ListPostViewHolder) holder;

        final Post post = posts.get(position);
        postViewHolder.title.setText(post.listTitle);
        // Squeezes whitespace runs of two or more characters to one space, then trims the ends; "
        // Night   shift  " becomes "Night shift". listDescription must be non-null.
        String postDescription = post.listDescription.replaceAll("\\s{2,}", " ").trim();
        postViewHolder.description.setText(postDescription);
        // Shares postedTime with the home rows rather than using a list-specific field.
        postViewHolder.time.setText("Posted: " + post.postedTime);
        Glide.with(context)
                .load(null)
                .placeholder(R.drawable.placeholder_small)
                .error(R.drawable.error_36dp)
                .centerCrop()
                .into(postViewHolder.image);
        // A new listener for each bind overrides the one a recycled row carried for its earlier
        // post.
        postViewHolder.container.setOnClickListener(
                new PostClickListener(
                        this,
                        post));
    }
    @Override
    public int getItemCount() {
        return posts.size();
    }


    /**
     * Caches the row views found by id in post_item so binding only sets their content.
     */
    public class ListPostViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView time;
        public LinearLayout container;
        public ListPostViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.main_image);
            title = (TextView) itemView.findViewById(R.id.post_title);
            time = (TextView) itemView.findViewById(R.id.posttime);
            description = (TextView) itemView.findViewById(R.id.post_description);
            container = (LinearLayout) itemView.findViewById(R.id.holding_layout);
        }
    }
}
