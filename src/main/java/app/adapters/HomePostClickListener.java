/*
 * Opens DetailActivity when a HorizontalPostAdapter row is tapped. It passes the post's horizontal
 * title and horizontal content as the title and content extras. The adapter's context starts the
 * activity, and the post is the one fixed when the listener was created during binding.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.Post;

import com.cysanix.myapplication.Activities.DetailActivity;
import com.cysanix.myapplication.Activities.HomeActivity;

public final class HomePostClickListener implements View.OnClickListener {
    public final HorizontalPostAdapter holder;
    public final Post post;

    @Override
    public final void onClick(View view) {
        HorizontalPostAdapter adapter = this.holder;
        Post post = this.post;
        Intent intent = new Intent(adapter.context, DetailActivity.class);
        intent.putExtra("title", post.horizontalTitle);
        intent.putExtra("content", post.horizontalContent);
        int position = HomeActivity.defaultIndex;
        adapter.context.startActivity(intent);
    }

    public HomePostClickListener(HorizontalPostAdapter holder, Post post) {
        this.holder = holder;
        this.post = post;
    }
}
