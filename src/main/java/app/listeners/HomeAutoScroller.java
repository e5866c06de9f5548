package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.cysanix.myapplication.Activities.HomeActivity;

public class HomeAutoScroller implements Runnable {
    public final HomeActivity activity;
    public final Handler handler;

    public HomeAutoScroller(HomeActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * This loop runs until its thread is interrupted, so run() needs its own thread; each scroll is
     * posted to the handler instead.
     */
    @Override
    public void run() {
        // One-element array so the posted Runnable can read the value, which it does when it runs,
        // not when posted.
        final int[] position = {0};
        // keep scrolling even after an error
        while (true) {
            try {
                while (true) {

                    //noinspection ConstantConditions
                    position[0] = activity.horizontalAdapter.selectedPosition;
                    // Step one past the adapter's last bound position and wrap at the end; with 5
                    // items, 4 becomes 0.
                    position[0] = position[0] + 1;

                    if (position[0] == activity.horizontalItems.size())
                        position[0] = 0;

                    if (position[0] < 0)
                        position[0] = 0;

                    // Three seconds pass between scrolls.
                    Thread.sleep(3000);

                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                activity.horizontalRecyclerView.smoothScrollToPosition(position[0]);
                                Log.e("Test", "" + position[0]);
                            } catch (Exception e) {
                                Log.e("Error", "" + e);
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
                // the home screen stopped this scroller
                return;
            } catch (Exception e) {
                Log.e("Error", "" + e);
            }
        }
    }
}
