/*
 * Requests a new interstitial ad each time the home screen's ad is closed, since a loaded
 * interstitial can be shown only once.
 */
package app.listeners;

import com.cysanix.myapplication.Activities.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds HomeActivity so onAdClosed() can act on its interstitialAd.
 */
public class HomeAdTask extends AdListener {
    public final HomeActivity activity;

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public HomeAdTask(HomeActivity activity) {
        this.activity = activity;
    }
}
