/*
 * Supplies the horizontal strip of post cards to a RecyclerView. onCreateViewHolder inflates
 * post_item_horiz into a HorizontalPostViewHolder, and onBindViewHolder fills it from the Post at
 * that position using the horizontal fields. Each bind sets a HomePostClickListener that opens the
 * detail screen. Binding also records the bound position in selectedPosition, which
 * HomeAutoScroller reads to pick its next scroll target.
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

public class HorizontalPostAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds the position bound most recently, not necessarily the card on screen. It starts at 0,
     * and HomeAutoScroller adds one to it and wraps to 0 at the end of the list.
     */
    public int selectedPosition = 0;
    public List<Post> posts;

    public HorizontalPostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.post_item_horiz, parent, false);
        return new HorizontalPostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalPostViewHolder postViewHolder = ((HorizontalPostViewHolder) holder);

        // Set before the post is read, so the field moves on every bind, including rebinds while
        // scrolling in either direction.
        this.selectedPosition = position;

        final Post post = posts.get(position);
        postViewHolder.title.setText(post.horizontalTitle);
        // Any whitespace run of length two or more becomes one space before trimming, for example
        // "Remote  \n job " gives "Remote job"; horizontalDescription must be non-null.
        String postDescription = post.horizontalDescription.replaceAll("\\s{2,}", " ").trim();
        postViewHolder.description.setText(postDescription);
        postViewHolder.time.setText("Posted: " + post.horizontalPostedTime);
        Glide.with(context).load(null).placeholder(R.drawable.placeholder_small).centerCrop().into(postViewHolder.image);
        // Replacing the listener on each bind keeps a recycled card pointing at the post it now
        // shows.
        postViewHolder.container.setOnClickListener(
            new HomePostClickListener(
                this,
                post));
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero cards.
        return posts.size();
    }


    public class HorizontalPostViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView time;

        public LinearLayout container;

        public HorizontalPostViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.main_image_horiz);
            title = itemView.findViewById(R.id.horiz_post_title);
            time = itemView.findViewById(R.id.posttime);
            description = itemView.findViewById(R.id.horiz_post_description);
            container = itemView.findViewById(R.id.holding_layout_horiz);
        }
    }
}
