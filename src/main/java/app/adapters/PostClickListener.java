/*
 * Opens DetailActivity when a ListPostAdapter row is tapped. It passes the post's list title and
 * list content as the title and content extras and logs the post's url at info level. The post is
 * the one fixed when the row was bound, and the adapter's context starts the activity.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.core.Post;

import com.cysanix.myapplication.Activities.DetailActivity;
import com.cysanix.myapplication.Activities.RecentPostsActivity;

public class PostClickListener implements View.OnClickListener {
    public final ListPostAdapter holder;
    public final Post post;

    public PostClickListener(ListPostAdapter holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(holder.context, DetailActivity.class);
        intent.putExtra("title", post.listTitle);
        intent.putExtra("content", post.listContent);
        Log.i("Sending:", post.url);
        String url = post.url;
        String[] postContents = RecentPostsActivity.postContents;
        holder.context.startActivity(intent);
    }
}
