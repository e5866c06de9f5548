/* Stand-in for Material's SnackbarManager, written from this app's calls. */
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    // timeouts are messages whose obj is the record
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    // the snackbar shown and the one waiting
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        handler.removeCallbacksAndMessages(record);
        // Any other duration is used as milliseconds, so -2 fires at once; Material schedules
        // nothing for LENGTH_INDEFINITE.
        int ms = record.duration == Snackbar.LENGTH_SHORT ? 1500
                : record.duration == Snackbar.LENGTH_LONG ? 2750 : record.duration;
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), ms);
    }

    // the next snackbar becomes the shown one
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
            scheduleTimeoutLocked(currentSnackbar);
        }
    }

    // takes the record's snackbar away at once; the caller then shows the next
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        // This is always false, where Material returns true once the callback was reached and
        // dismissed.
        return false;
    }

    void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // This clears and advances here; Material only cancels, leaves that to onDismissed,
            // and also times out a waiting record.
            if (currentSnackbar == record) {
                cancelSnackbarLocked(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        /**
         * This is a strong reference, where Material's record holds its callback weakly.
         */
        final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }
}
