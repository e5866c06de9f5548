package app.listeners;

import com.cysanix.myapplication.Activities.HomeActivity;

/**
 * Holds HomeActivity so a() can act on its interstitialAd.
 */
public class HomeAdTask extends c.d.b.b.a.b_2 {
    public final HomeActivity activity;

    @Override
    public void a() {
        activity.interstitialAd.b(new c.d.b.b.a.d_2.a_2().a());
    }

    public HomeAdTask(HomeActivity activity) {
        this.activity = activity;
    }
}
