package app.listeners;

import com.cysanix.myapplication.Activities.RecentPostsActivity;

/**
 * Same as HomeAdTask, but bound to RecentPostsActivity's interstitialAd.
 */
public class RecentPostsAdTask extends c.d.b.b.a.b_2 {
    public final RecentPostsActivity activity;

    @Override
    public void a() {
        activity.interstitialAd.b(new c.d.b.b.a.d_2.a_2().a());
    }

    public RecentPostsAdTask(RecentPostsActivity activity) {
        this.activity = activity;
    }
}
