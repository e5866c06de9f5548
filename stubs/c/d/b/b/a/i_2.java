/*
 * Stand-in for the ads library's interstitial ad (minified name c.d.b.b.a.i_2), written from this app's calls.
 * No ad service is reached: a requested ad counts as loaded, and showing it closes it at once.
 */
package c.d.b.b.a;

import android.content.Context;

public class i_2 {
    public String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public i_2(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void b(d_2 request) {
        loaded = true;
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which the stand-in closes at once. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
