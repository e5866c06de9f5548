/*
 * Stand-in for the push notification service (minified name c.f.c2), written from this app's calls.
 * No push server is reached: starting it only records the builder that was started.
 */
package c.f;

import android.content.Context;

public class c2 {
    /** The builder that was last started. */
    public static f_2 started;

    public static f_2 D(Context context) {
        return new f_2();
    }

    /** Handles the notifications that arrive. */
    public static class j_2 {
    }

    public static class f_2 {
        public j_2 handler;

        public f_2 b(j_2 handler) {
            this.handler = handler;
            return this;
        }

        /** Starts push notifications. */
        public void a() {
            started = this;
        }
    }
}
