/*
 * Robolectric tests of RecentPostsActivity: paged loading as the list reaches its end, a failed
 * page past the last one, pull-to-refresh with an interstitial, the error buttons, offline, and
 * opening a post. start rewrites both of the activity's urls through local before setup, so the
 * loads that setup triggers go to SiteTest's site. loaded waits for the first page of 10 posts and
 * for the loading indicator to hide.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cysanix.myapplication.Activities.DetailActivity;
import com.cysanix.myapplication.Activities.RecentPostsActivity;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.RecentPostsAdTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RecentPostsActivityTest extends SiteTest {

    private RecentPostsActivity start() {
        ActivityController<RecentPostsActivity> controller = Robolectric.buildActivity(RecentPostsActivity.class);
        RecentPostsActivity recent = controller.get();
        // The urls are replaced before setup, since setup runs the first load.
        recent.recentPostsUrl = local(recent.recentPostsUrl);
        recent.pagedPostsUrl = local(recent.pagedPostsUrl);
        controller.setup();
        return recent;
    }

    private RecentPostsActivity loaded() throws InterruptedException {
        RecentPostsActivity recent = start();
        until(() -> recent.postItems.size() == 10 && recent.loadingIndicator.getVisibility() != View.VISIBLE);
        return recent;
    }

    /** Drags the list up until its last row comes fully into view and the next page is asked for. */
    private static void dragToTheEnd(RecentPostsActivity recent) {
        View list = recent.postsRecyclerView;
        // Stops as soon as the loading indicator shows, which marks the next page as requested, or
        // after 20 half-height drags.
        for (int i = 0; i < 20 && recent.loadingIndicator.getVisibility() != View.VISIBLE; i++) {
            drag(list, 0, -list.getHeight() / 2);
        }
    }

    @Test
    public void draggingToTheLastRowLoadsTheNextPage() throws Exception {
        RecentPostsActivity recent = loaded();
        View row = recent.postsRecyclerView.getChildAt(0);
        assertEquals("State Bank Clerk Recruitment 2024  Apply Online",
                ((TextView) row.findViewById(R.id.post_title)).getText().toString());
        assertEquals("Posted: 2024-05-20 time: 08:00:00",
                ((TextView) row.findViewById(R.id.posttime)).getText().toString());
        dragToTheEnd(recent);
        until(() -> recent.postItems.size() == 20);
        // currentPage is 2 after the second page, whose first post lands at index 10.
        assertEquals(2, recent.currentPage);
        assertEquals("Lab Assistant Jobs  Last Date Extended", recent.postItems.get(10).listTitle);

        // a page past the last fails, which hides the list behind the error layout
        until(() -> recent.loadingIndicator.getVisibility() != View.VISIBLE);
        // The wait above hides the indicator first; otherwise these drags would stop at once
        // instead of asking for page 3.
        dragToTheEnd(recent);
        until(() -> recent.errorLayout.getVisibility() == View.VISIBLE);
        // The failed page hides the swipe layout that holds the list, but the 20 posts already
        // loaded are kept.
        assertEquals(View.INVISIBLE, recent.swipeRefresh.getVisibility());
        assertEquals(20, recent.postItems.size());
        // a reload that succeeds brings the list back
        recent.reloadButton.performClick();
        // Reload appends one more page, so 20 posts become 30 and the list shows again.
        until(() -> recent.postItems.size() == 30);
        assertEquals(View.VISIBLE, recent.swipeRefresh.getVisibility());
        assertEquals(View.GONE, recent.errorLayout.getVisibility());
    }

    @Test
    public void pullingDownReloadsAndShowsTheInterstitial() throws Exception {
        RecentPostsActivity recent = loaded();
        boolean[] shown = {false};
        // The subclass only records that show was called, so the test can see that a refresh shows
        // the ad.
        recent.interstitialAd = new InterstitialAd(recent) {
            @Override
            public void show() {
                shown[0] = true;
                super.show();
            }
        };
        recent.interstitialAd.setAdListener(new RecentPostsAdTask(recent));
        recent.interstitialAd.loadAd(null);
        // Pulling down clears the list and shows the ad straight away, before the reload fills the
        // list again.
        drag(recent.swipeRefresh, 0, recent.swipeRefresh.getHeight() * 4 / 5);
        assertTrue(recent.postItems.isEmpty());
        assertTrue(shown[0]);
        // closing the shown ad loads the next one
        assertTrue(recent.interstitialAd.isLoaded());
        until(() -> recent.postItems.size() == 10 && !recent.swipeRefresh.isRefreshing());

        // After the refresh the 10 posts grow to 20, because reload appends.
        recent.reloadButton.performClick();
        until(() -> recent.postItems.size() == 20);
    }

    @Test
    public void errorButtonsAndOffline() throws Exception {
        RecentPostsActivity recent = loaded();
        // Retrying from a screen that is already loaded gives a Network error toast.
        recent.errorRetryButton.performClick();
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        offline();
        // Called directly while offline, loadPosts shows the Internet Error toast and the error
        // layout.
        recent.loadPosts(recent.recentPostsUrl);
        assertEquals("Internet Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, recent.errorLayout.getVisibility());
        recent.errorExitButton.performClick();
        assertTrue(recent.isFinishing());
    }

    @Test
    public void tappingARowOpensItsPost() throws Exception {
        RecentPostsActivity recent = loaded();
        recent.postsRecyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(recent).getNextStartedActivity();
        assertEquals(DetailActivity.class, classOf(intent));
        assertEquals("State Bank Clerk Recruitment 2024  Apply Online", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("content").startsWith("<h2>Highlights</h2>"));
        // Each loaded post also carries a non-empty url.
        assertFalse(recent.postItems.get(0).url.isEmpty());
    }
}
