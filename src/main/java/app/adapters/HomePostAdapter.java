/*
 * Supplies home-screen post rows to a RecyclerView. onCreateViewHolder inflates post_item_home
 * into a HomePostViewHolder that caches its child views. onBindViewHolder fills those views from
 * the Post at that position, reading its home fields. It also attaches a RecentPostClickListener
 * that opens that post's details.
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

public class HomePostAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference, not copied, so after the caller changes this list it must notify the
     * adapter before rows are rebound.
     */
    public List<Post> posts;

    public HomePostAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.post_item_home, parent, false);
        return new HomePostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HomePostViewHolder; the adapter
        // has a single view type.
        HomePostViewHolder postViewHolder = ((HomePostViewHolder) holder);

        final Post post = posts.get(position);
        postViewHolder.title.setText(post.homeTitle);
        // Collapses each run of two or more whitespace characters into one space, then trims, so
        // "Java   dev\n\nrole " becomes "Java dev role"; a lone tab or newline stays as it is.
        // homeDescription must be non-null.
        String postDescription = post.homeDescription.replaceAll("\\s{2,}", " ").trim();
        postViewHolder.description.setText(postDescription);
        postViewHolder.time.setText("Posted: " + post.postedTime);
        Glide.with(context).load(null).placeholder(R.drawable.placeholder_small).centerCrop().into(postViewHolder.image);
        // A fresh listener is set on every bind and replaces the one left on a recycled row, so a
        // tap opens the post now shown.
        postViewHolder.container.setOnClickListener(
            new RecentPostClickListener(
                this,
                post));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }


    /**
     * Inner, not static, so each holder keeps a reference to its adapter; it looks up the row's
     * views once so binding does no searching.
     */
    public class HomePostViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView time;

        public LinearLayout container;

        public HomePostViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.main_image);
            title = itemView.findViewById(R.id.post_title);
            description = itemView.findViewById(R.id.post_description);
            time = itemView.findViewById(R.id.posttime);
            container = itemView.findViewById(R.id.holding_layout);
        }
    }
}
