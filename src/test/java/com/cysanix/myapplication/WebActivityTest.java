/*
 * Checks WebActivity, opened with the url extra, against the per-test site. It covers loading,
 * pull-to-refresh, and the error layout shown offline, whose retry loads once a network returns.
 * It also covers the download dialog, whose answer cancels, enqueues in DownloadManager, or with
 * useDownloadTask fetches the file from the site.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.cysanix.myapplication.Activities.WebActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class WebActivityTest extends SiteTest {

    private static WebActivity open(String url) {
        return Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    @Test
    public void loadsItsPageAndReloadsWhenPulled() {
        // No local() is needed because the WebView shadow only records the url and makes no
        // request.
        WebActivity web = open("https://jobsapp.example");
        assertEquals("https://jobsapp.example", shadowOf(web.webView).getLastLoadedUrl());
        // A downward pull of four fifths of the layout's height, far past the touch slop, makes
        // SwipeRefreshLayout take the gesture and refresh on release.
        drag(web.swipeRefresh, 0, web.swipeRefresh.getHeight() * 4 / 5);
        assertEquals(1, shadowOf(web.webView).getReloadInvocations());
        assertFalse(web.swipeRefresh.isRefreshing());
    }

    @Test
    public void offlineShowsTheErrorLayoutWhoseRetryLoadsOnceOnline() {
        // Must come before open so setup already sees no network.
        offline();
        WebActivity web = open("https://jobsapp.example");
        assertEquals(View.VISIBLE, web.errorLayout.getVisibility());
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
        View retry = web.findViewById(R.id.errorlayouHomeButton);
        retry.performClick();
        // Still offline, so the first retry only toasts the internet_error text.
        assertEquals(web.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertEquals("https://jobsapp.example", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.errorLayout.getVisibility());
    }

    /** Starts a download of the url and answers the dialog that asks first with its button. */
    private static void download(WebActivity web, String url, int button) {
        // Calls the WebView's download listener directly with a pdf of length 10, clicks the
        // chosen button of the dialog it shows, then idles the looper.
        shadowOf(web.webView).getDownloadListener().onDownloadStart(url, "agent", null, "application/pdf", 10);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsAskFirstThenQueueOrSaveTheFile() throws Exception {
        WebActivity web = open("https://jobsapp.example");
        download(web, "https://jobsapp.example/form.pdf", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Downloading Cancelled form.pdf", ShadowToast.getTextOfLatestToast());

        download(web, "https://jobsapp.example/form.pdf", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Downloading form.pdf", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());

        // The accept path now skips DownloadManager, whose count stays at 1, and the activity
        // fetches the site's posts endpoint itself. The test expects the name posts.bin for a url
        // ending in /posts.
        web.useDownloadTask = true;
        download(web, site.url() + "/wp-json/wp/v2/posts", DialogInterface.BUTTON_POSITIVE);
        // That fetch finishes asynchronously, so the test waits up to 10 s for its toast.
        until(() -> "Downloaded posts.bin".equals(ShadowToast.getTextOfLatestToast()));
        File file = new File(web.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "posts.bin");
        // More than 1000 bytes shows the response body was written, not an empty file.
        assertTrue(file.length() > 1000);
        assertEquals(1, shadowOf(dm).getRequestCount());
    }
}
