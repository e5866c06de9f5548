/* Stand-in for the ads library's AdListener, written from this app's calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
