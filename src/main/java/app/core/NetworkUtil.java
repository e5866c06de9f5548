/*
 * Reports the device as offline when there is no active network, or the active one is unavailable
 * or not connected.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * This is the network helper class for the WebActivity
 */
public class NetworkUtil {
    public static boolean isOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test short-circuits, so the later calls run only when an active network exists.
        return cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isAvailable()
                || !cm.getActiveNetworkInfo().isConnected();
    }
}
