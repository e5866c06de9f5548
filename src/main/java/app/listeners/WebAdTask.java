/*
 * Asks for a new interstitial ad for the web screen each time its ad is closed, because a shown
 * interstitial cannot be reused.
 */
package app.listeners;

import com.cysanix.myapplication.Activities.WebActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds WebActivity so onAdClosed() can act on its interstitialAd.
 */
public class WebAdTask extends AdListener {
    public final WebActivity activity;

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public WebAdTask(WebActivity activity) {
        this.activity = activity;
    }
}
