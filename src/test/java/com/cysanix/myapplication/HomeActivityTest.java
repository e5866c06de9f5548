/*
 * Robolectric tests of HomeActivity against the site SiteTest serves. The vertical list (10 posts)
 * and horizontal list (6 posts) are filled from two category urls. The tests cover the horizontal
 * auto-scroller, pull-to-refresh and reload, dragging, the error layout, an offline start, bottom
 * navigation and opening a post. start builds the activity through homeController, loaded also
 * waits until both lists are full, and text reads one TextView of a row by id. The lists fill in
 * the background, so every check on them goes through until.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.myapplication.Activities.DetailActivity;
import com.cysanix.myapplication.Activities.HomeActivity;
import com.cysanix.myapplication.Activities.MoreActivity;
import com.cysanix.myapplication.Activities.QualificationActivity;
import com.cysanix.myapplication.Activities.RecentPostsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends SiteTest {

    private HomeActivity start() {
        return homeController().setup().get();
    }

    private HomeActivity loaded() throws InterruptedException {
        HomeActivity home = start();
        // 10 and 6 are the full first loads of the two lists, so both counts must be reached
        // before a test goes on.
        until(() -> home.verticalItems.size() == 10 && home.horizontalItems.size() == 6);
        return home;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsShowThePostsOfTheirCategories() throws Exception {
        HomeActivity home = loaded();
        until(() -> home.verticalRecyclerView.getChildCount() > 0 && home.horizontalRecyclerView.getChildCount() > 0);
        View row = home.verticalRecyclerView.getChildAt(0);
        assertEquals("State Bank Clerk Recruitment 2024  Apply Online", text(row, R.id.post_title));
        assertTrue(text(row, R.id.post_description)
                .startsWith("The State Bank has opened 250 clerk posts. Apply before 31 May."));
        assertEquals("Posted: 2024-05-20 time: 08:00:00", text(row, R.id.posttime));
        ImageView image = row.findViewById(R.id.main_image);
        // A row's image is expected to hold the small placeholder drawable.
        assertEquals(R.drawable.placeholder_small, shadowOf(image.getDrawable()).getCreatedFromResId());

        View horizontal = home.horizontalRecyclerView.getChildAt(0);
        assertEquals("Water Supply Cut on Tuesday", text(horizontal, R.id.horiz_post_title));
        assertEquals("Supply will stop from 9 to 5.", text(horizontal, R.id.horiz_post_description));
        assertEquals("Posted: 2024-05-18 time: 11:00:00", text(horizontal, R.id.posttime));
        assertEquals(View.GONE, home.errorLayout.getVisibility());
    }

    @Test
    public void horizontalListMovesOnEveryThreeSecondsAndWrapsUntilTheScreenCloses() throws Exception {
        ActivityController<HomeActivity> controller = homeController().setup();
        HomeActivity home = controller.get();
        until(() -> home.horizontalItems.size() == 6);
        // The first scroller thread is kept so it can be checked after a reload starts a new one.
        Thread first = home.autoScrollThread;
        // The first tick moves selectedPosition from 0 to 1. Forcing it to 5, the last of the 6
        // posts, makes the next tick wrap to 0.
        until(() -> home.horizontalAdapter.selectedPosition == 1);
        home.horizontalAdapter.selectedPosition = 5;
        until(() -> home.horizontalAdapter.selectedPosition == 0);
        // a reload's scroller takes over from the earlier one, and ends when the screen closes
        home.reloadButton.performClick();
        // join waits up to a second, and the old thread must have ended once the new one exists.
        until(() -> home.autoScrollThread != first);
        first.join(1000);
        assertFalse(first.isAlive());
        // Destroying the screen must also stop the scroller the reload started.
        controller.destroy();
        home.autoScrollThread.join(1000);
        assertFalse(home.autoScrollThread.isAlive());
    }

    @Test
    public void pullingDownReloadsBothListsAndReloadAddsThem() throws Exception {
        HomeActivity home = loaded();
        // A downward drag of four fifths of the height starts a refresh, which empties both lists
        // before refilling them.
        drag(home.swipeRefresh, 0, home.swipeRefresh.getHeight() * 4 / 5);
        assertTrue(home.verticalItems.isEmpty() && home.horizontalItems.isEmpty());
        until(() -> home.verticalItems.size() == 10 && home.horizontalItems.size() == 6 && !home.swipeRefresh.isRefreshing());

        // Reload appends rather than replaces: 10 vertical posts become 20 and 6 horizontal posts
        // become 12.
        home.reloadButton.performClick();
        until(() -> home.verticalItems.size() == 20 && home.horizontalItems.size() == 12);
    }

    @Test
    public void draggingMovesTheListsAndOpensNothing() throws Exception {
        HomeActivity home = loaded();
        until(() -> home.verticalRecyclerView.getChildCount() > 0 && home.horizontalRecyclerView.getChildCount() > 0);
        // the horizontal list follows the finger and settles on the nearest post when it lets go
        RecyclerView horizontal = home.horizontalRecyclerView;
        // Dragging left by two thirds of a width and letting go should snap the next post flush
        // against the left edge.
        int before = home.horizontalLayoutManager.getPosition(horizontal.getChildAt(0));
        drag(horizontal, -horizontal.getWidth() * 2 / 3, 0);
        assertEquals(0, horizontal.getChildAt(0).getLeft());
        assertEquals(before + 1, home.horizontalLayoutManager.getPosition(horizontal.getChildAt(0)));

        RecyclerView vertical = home.verticalRecyclerView;
        // Five upward drags of four fifths of the height move the last shown row past the third
        // post.
        for (int i = 0; i < 5; i++) {
            drag(vertical, 0, -vertical.getHeight() * 4 / 5);
        }
        assertTrue(home.verticalLayoutManager.getPosition(vertical.getChildAt(vertical.getChildCount() - 1)) > 2);
        // scrolled down, a downward drag takes the list back up instead of refreshing
        for (int i = 0; i < 5; i++) {
            drag(vertical, 0, vertical.getHeight() * 4 / 5);
        }
        assertFalse(vertical.canScrollVertically(-1));
        assertFalse(home.swipeRefresh.isRefreshing());
        // Idling the looper runs any pending click, so a null next activity shows that none of the
        // drags opened a post.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void errorLayoutButtonsRetryAndExit() throws Exception {
        HomeActivity home = loaded();
        // Emptying the list lets until see the retry fill it again.
        home.verticalItems.clear();
        home.errorRetryButton.performClick();
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
        until(() -> home.verticalItems.size() == 10);
        home.errorExitButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineShowsTheErrorLayoutWithoutARequest() throws Exception {
        offline();
        // Only create runs here, and the toast and error layout must already be set by then.
        HomeActivity home = homeController().create().get();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.errorLayout.getVisibility());
        // only the horizontal loader goes without a connectivity check
        until(() -> home.horizontalItems.size() == 6);
        assertTrue(home.verticalItems.isEmpty());
    }

    @Test
    public void failedRequestShowsTheErrorLayout() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        HomeActivity home = controller.get();
        // Both category urls are changed to a missing path before setup, so both loads fail. The
        // error layout then shows and the progress bar is hidden.
        home.categoryOneUrl = site.url() + "/missing";
        home.categoryTwoUrl = site.url() + "/missing";
        controller.setup();
        until(() -> home.errorLayout.getVisibility() == View.VISIBLE
                && home.progressBar.getVisibility() == View.INVISIBLE);
        assertTrue(home.verticalItems.isEmpty());
    }

    @Test
    public void bottomNavigationOpensTheOtherScreens() throws Exception {
        HomeActivity home = start();
        ViewGroup items = home.bottomNavigation;
        // The first item is Home itself and starts nothing. Items 1 to 3 each start their own
        // screen.
        items.getChildAt(0).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        items.getChildAt(1).performClick();
        assertEquals(RecentPostsActivity.class, nextStarted(home));
        items.getChildAt(2).performClick();
        assertEquals(QualificationActivity.class, nextStarted(home));
        items.getChildAt(3).performClick();
        assertEquals(MoreActivity.class, nextStarted(home));
    }

    @Test
    public void tappingARowOpensItsPost() throws Exception {
        HomeActivity home = loaded();
        until(() -> home.verticalRecyclerView.getChildCount() > 0 && home.horizontalRecyclerView.getChildCount() > 0);
        // Tapping a vertical row sends its title and full content, which starts with a heading,
        // not its description.
        home.verticalRecyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class, classOf(intent));
        assertEquals("State Bank Clerk Recruitment 2024  Apply Online", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("content").startsWith("<h2>Highlights</h2>"));

        home.horizontalRecyclerView.getChildAt(0).performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals("Water Supply Cut on Tuesday", intent.getStringExtra("title"));
        // A horizontal row sends its own content in the same way.
        assertEquals("<p>Supply will stop from 9 to 5.</p>", intent.getStringExtra("content"));
    }
}
