/*
 * Robolectric tests of DetailActivity: how it cleans a post's HTML before showing it, which links
 * it hands to other apps, the snackbar shown while a page loads, downloads and the back button.
 * open starts the activity with the same title and content extras the list screens send. body cuts
 * the cleaned post out of the page the WebView was last given.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cysanix.myapplication.Activities.DetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static DetailActivity open(String title, String content) {
        Intent intent = new Intent().putExtra("title", title).putExtra("content", content);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /** The body that the WebView was given, between the page's style and its end. */
    private static String body(DetailActivity detail) {
        // Reads back what loadDataWithBaseURL received through the WebView's shadow, so no page
        // has to render.
        String page = shadowOf(detail.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<HTML><HEAD> <style>") && page.endsWith("</body></HTML>"));
        // 19 is the length of the body opening marker and 14 the length of the closing
        // "</body></HTML>". An empty post therefore yields an empty string.
        return page.substring(page.indexOf("<body></HEAD><body>") + 19, page.length() - 14);
    }

    @Test
    public void showsTheCleanedPostUnderItsTitle() {
        DetailActivity detail = open("Bank Jobs", "<p class=\"x\">Hello <b>world</b> &amp; you</p>"
                + "<script>alert(1)</script><em>kept text</em>Advertisement"
                + "<a href=\"https://x.example/\" onclick=\"y()\">link</a><!-- note -->");
        // The title is expected as the toolbar's subtitle, not its title.
        assertEquals("Bank Jobs", detail.toolbar.getSubtitle().toString());
        // Expected: the script and comment are gone, class and onclick attributes are dropped, and
        // the em tags go while their text stays. The word Advertisement is taken out of the body.
        assertEquals("<p>Hello <b>world</b> &amp; you</p>kept text<a href=\"https://x.example/\">link</a>", body(detail));
        // The removed Advertisement text is expected in adView, which is visible.
        assertEquals(View.VISIBLE, detail.adView.getVisibility());
        assertEquals("Advertisement", ((TextView) detail.adView).getText().toString());
    }

    @Test
    public void cleaningKeepsOnlyTheWhitelist() {
        // Attributes are kept per tag. table keeps style but loses border, tr loses id, td and
        // span lose class, and p loses id. img loses src, style stays with its text, and the
        // iframe is removed whole.
        assertEquals("<table style=\"w\"><tr rowspan=\"2\"><td colspan=\"2\">c</td></tr></table>"
                        + "<span id=\"s\">x</span><p span=\"1\">a<br>b</p><ul><li>i</li></ul><img><style>p{color:red}</style>",
                body(open("t", "<table style=\"w\" border=\"1\"><tr rowspan=\"2\" id=\"r\"><td colspan=\"2\" "
                        + "class=\"c\">c</td></tr></table><span id=\"s\" class=\"k\">x</span><p span=\"1\" id=\"p\">"
                        + "a<br>b</p><ul><li>i</li></ul><img src=\"i.png\"><style>p{color:red}</style>"
                        + "<iframe src=\"v\"></iframe>")));
        // entities are unescaped before cleaning, so the markup they spell is cleaned too
        assertEquals("It\u2019s caf\u00e9 &amp; <b>x</b> \u2013 ok",
                body(open("t", "It&#8217;s caf&eacute; &amp; &lt;b onclick=&quot;y()&quot;&gt;x&lt;/b&gt;"
                        + "&lt;iframe src=&quot;v&quot;&gt;&lt;/iframe&gt; &ndash; ok")));
        // Empty content gives an empty body.
        assertEquals("", body(open("t", "")));
    }

    @Test
    public void linksOpenTheirAppsAndLoadingShowsASnackbar() {
        DetailActivity detail = open("t", "<p>x</p>");
        WebViewClient client = shadowOf(detail.webView).getWebViewClient();

        // A mailto link becomes an ACTION_SEND intent with the address as a one-item array and
        // subject, cc and body taken from the query. A true result means the WebView does not load
        // the link itself.
        assertTrue(client.shouldOverrideUrlLoading(detail.webView,
                "mailto:jobs@news.example?subject=Hi&cc=boss@news.example&body=Hello"));
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"jobs@news.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("boss@news.example", mail.getStringExtra(Intent.EXTRA_CC));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Each of these schemes is handed unchanged to an ACTION_VIEW intent.
        for (String url : new String[]{"tel:123", "whatsapp:send", "tx.me:a", "t.me:a", "tg:a", "fb:a", "facebook:a"}) {
            assertTrue(client.shouldOverrideUrlLoading(detail.webView, url));
            Intent view = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(url), view.getData());
        }
        // An https link returns false, so the WebView loads it in place.
        assertFalse(client.shouldOverrideUrlLoading(detail.webView, "https://news.example/post/"));
        // A market link is consumed even when no app can take it. A VIEW intent starts only once a
        // store activity resolves for it.
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "market:details"));
        assertNull(shadowOf(detail).getNextStartedActivity());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.store.example";
        store.activityInfo.name = "Store";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market:details")), store);
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "market:details"));
        assertEquals(Uri.parse("market:details"), shadowOf(detail).getNextStartedActivity().getData());
        // with no app for a messenger link, the tap does nothing and the page stays
        shadowOf(detail.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "whatsapp:send"));
        shadowOf(detail.getApplication()).checkActivities(false);

        // Starting a page adds a snackbar to the coordinator under the content view. Idling the
        // looper lets it appear, so the coordinator then has the page plus the snackbar.
        client.onPageStarted(detail.webView, "https://news.example/post/", null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup coordinator = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, coordinator.getChildCount());
        View snackbar = coordinator.getChildAt(1);
        assertTrue(snackbar.isShown());
        TextView message = ((com.google.android.material.snackbar.SnackbarContentLayout)
                ((ViewGroup) snackbar).getChildAt(0)).getMessageView();
        assertEquals("Loading, Please wait..", message.getText().toString());
        // After three seconds of looper time the snackbar is gone, leaving only the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, coordinator.getChildCount());

        // A download is not saved by the activity; its url is handed to an ACTION_VIEW intent
        // instead.
        shadowOf(detail.webView).getDownloadListener()
                .onDownloadStart("https://news.example/form.pdf", "agent", null, "application/pdf", 10);
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://news.example/form.pdf"), download.getData());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        DetailActivity detail = open("t", "<p>x</p>");
        shadowOf(detail.webView).setCanGoBack(true);
        // With page history, back only calls goBack once and keeps the screen open. With none, it
        // finishes.
        detail.onBackPressed();
        assertEquals(1, shadowOf(detail.webView).getGoBackInvocations());
        assertFalse(detail.isFinishing());
        shadowOf(detail.webView).setCanGoBack(false);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
