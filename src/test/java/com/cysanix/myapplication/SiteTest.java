/*
 * Each test gets its own WordPressStandIn, started before the test and stopped after it. Helpers
 * point app urls at that site before an activity is created, and pump the paused main looper until
 * background results arrive. Others clear the network, feed a touch drag through the window, and
 * resolve which activity an intent starts.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cysanix.myapplication.Activities.HomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import wordpress.WordPressStandIn;

/**
 * Runs each test against a fresh WordPress stand-in, with helpers to point screens at it and wait for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest {
    protected WordPressStandIn site;

    @Before
    public void startSite() throws Exception {
        site = WordPressStandIn.start();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /** The url with its https://news.example part pointed at the stand-in. */
    protected String local(String url) {
        return url.replace("https://news.example", site.url());
    }

    /** The launcher screen with its url fields pointed at the stand-in, not created yet. */
    protected ActivityController<HomeActivity> homeController() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        // buildActivity only constructs the activity, so the caller's later create or setup
        // already sees the rewritten urls.
        HomeActivity home = controller.get();
        home.categoryOneUrl = local(home.categoryOneUrl);
        home.categoryTwoUrl = local(home.categoryTwoUrl);
        return controller;
    }

    /** Runs the main looper until the condition holds. */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 10 s; idle first runs what background threads posted to
        // the paused main looper.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Drags a finger across the middle of the view by dx, dy in ten moves, through its window as a person does. */
    protected static void drag(View view, int dx, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centres the gesture, so a view 100 high at window y 0 with dy 80 is dragged from y 10 to
        // y 90.
        float x = at[0] + (view.getWidth() - dx) / 2f, y = at[1] + (view.getHeight() - dy) / 2f;
        // Dispatching at the root lets parents intercept, so a pull-to-refresh layout can take the
        // gesture from its child.
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    protected static Class<?> nextStarted(Activity activity) {
        // Robolectric removes the returned intent; if no activity was started it is null and
        // classOf throws NullPointerException.
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    protected static Class<?> classOf(android.content.Intent intent) {
        try {
            // Needs an explicit intent, since an implicit one has no component.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
