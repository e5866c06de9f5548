/*
 * Opens DetailActivity when a HomePostAdapter row is tapped. It sends the post's home title and
 * home content under the title and content extras. The activity is started through the adapter's
 * context, using the post fixed when the listener was made during binding.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.Post;

import com.cysanix.myapplication.Activities.DetailActivity;
import com.cysanix.myapplication.Activities.RecentPostsActivity;

public final class RecentPostClickListener implements View.OnClickListener {
    public final HomePostAdapter holder;
    public final Post post;

    @Override
    public final void onClick(View view) {
        HomePostAdapter adapter = this.holder;
        Post post = this.post;
        Intent intent = new Intent(adapter.context, DetailActivity.class);
        intent.putExtra("title", post.homeTitle);
        intent.putExtra("content", post.homeContent);
        String[] postContents = RecentPostsActivity.postContents;
        adapter.context.startActivity(intent);
    }

    public RecentPostClickListener(HomePostAdapter holder, Post post) {
        this.holder = holder;
        this.post = post;
    }
}
