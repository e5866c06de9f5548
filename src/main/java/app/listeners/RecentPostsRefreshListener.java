/*
 * Reloads the recent-posts list on a swipe. It empties the activity's postItems list, tells the
 * adapter, loads posts from recentPostsUrl again, and shows the interstitial ad if one is ready.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysanix.myapplication.Activities.RecentPostsActivity;

public final class RecentPostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecentPostsActivity activity;

    @Override
    public final void onRefresh() {
        RecentPostsActivity recentPosts = this.activity;
        recentPosts.postItems.clear();
        // Notifying right after clear keeps the adapter's count in step with the emptied list
        // before any new posts arrive.
        recentPosts.postsAdapter.notifyDataSetChanged();
        recentPosts.loadPosts(recentPosts.recentPostsUrl);
        // Any failure while showing the ad is printed and dropped, so it cannot undo the reload
        // already started.
        try {
            if (recentPosts.interstitialAd.isLoaded()) {
                recentPosts.interstitialAd.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public RecentPostsRefreshListener(RecentPostsActivity activity) {
        this.activity = activity;
    }
}
