package app.listeners;

import com.cysanix.myapplication.Activities.WebActivity;

/**
 * Holds WebActivity so a() can act on its interstitialAd.
 */
public class WebAdTask extends c.d.b.b.a.b_2 {
    public final WebActivity activity;

    @Override
    public void a() {
        activity.interstitialAd.b(new c.d.b.b.a.d_2.a_2().a());
    }

    public WebAdTask(WebActivity activity) {
        this.activity = activity;
    }
}
