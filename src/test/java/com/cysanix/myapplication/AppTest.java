/*
 * Robolectric checks of app-wide wiring: the application class, the launcher entry, the Jobs
 * screen's title, and that the home and web screens' interstitial ads are loaded again after being
 * shown. Each test starts from SiteTest, and HomeActivity is built through its homeController.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cysanix.myapplication.Activities.HomeActivity;
import com.cysanix.myapplication.Activities.QualificationActivity;
import com.cysanix.myapplication.Activities.WebActivity;

import c.f.c2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends SiteTest {

    @Test
    public void startsPushNotificationsAndHomeIsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertNotNull(c2.started.handler);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent is resolved from the manifest, so this pins HomeActivity as the screen
        // the launcher opens.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void jobsTabOpensWithItsTitle() {
        QualificationActivity jobs = Robolectric.buildActivity(QualificationActivity.class).setup().get();
        assertEquals("Jobs", jobs.getActionBar().getTitle().toString());
    }

    @Test
    public void closingAShownInterstitialLoadsTheNextOne() {
        HomeActivity home = homeController().setup().get();
        // Each screen's ad is shown and must then report loaded again right away.
        home.interstitialAd.show();
        assertTrue(home.interstitialAd.isLoaded());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "https://x.example"))
                .setup().get();
        web.interstitialAd.show();
        assertTrue(web.interstitialAd.isLoaded());
    }
}
