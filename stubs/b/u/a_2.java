/* Stand-in for Volley's queue factory (minified name b.u.a_2), written from this app's calls. */
package b.u;

import android.content.Context;

import c.a.b.o;

public class a_2 {
    public static o s(Context context) {
        o queue = new o();
        queue.start();
        return queue;
    }
}
