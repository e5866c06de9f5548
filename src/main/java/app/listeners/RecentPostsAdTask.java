/*
 * Loads a fresh interstitial for the recent-posts screen whenever its current ad closes, so the
 * next one is ready to show.
 */
package app.listeners;

import com.cysanix.myapplication.Activities.RecentPostsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class RecentPostsAdTask extends AdListener {
    public final RecentPostsActivity activity;

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public RecentPostsAdTask(RecentPostsActivity activity) {
        this.activity = activity;
    }
}
