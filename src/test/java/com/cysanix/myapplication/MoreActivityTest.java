/*
 * Robolectric tests of MoreActivity's eight-row menu and of About. tap finds a row by its label
 * among the list's children, dragging the list up while the row is not fully shown. It then taps
 * the row and returns the intent that started. The test checks the web row, the four link rows and
 * the three About rows by index.
 */
package com.cysanix.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.myapplication.Activities.About;
import com.cysanix.myapplication.Activities.MoreActivity;
import com.cysanix.myapplication.Activities.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /** Drags the list up until the row is wholly in view, taps it and returns the intent it started. */
    private static Intent tap(MoreActivity more, RecyclerView list, int index) {
        // At most 10 rounds of looking and scrolling. A row counts only when its bottom is within
        // the list's height, so a half-shown row is never tapped.
        for (int drags = 0; drags < 10; drags++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.textView)).getText().equals(more.menuItems[index].label)
                        && row.getBottom() <= list.getHeight()) {
                    // A drag of zero distance acts as a tap through the list's touch handling, and
                    // idling the looper lets the click run.
                    SiteTest.drag(row, 0, 0);
                    shadowOf(Looper.getMainLooper()).idle();
                    Application app = RuntimeEnvironment.getApplication();
                    // The started intent is looked for on the application first, then on the
                    // activity.
                    Intent started = shadowOf(app).getNextStartedActivity();
                    return started != null ? started : shadowOf(more).getNextStartedActivity();
                }
            }
            // Each round drags the list up by a third of its height to bring later rows into view.
            SiteTest.drag(list, 0, -list.getHeight() / 3);
        }
        throw new AssertionError("no row " + index);
    }

    @Test
    public void eachMenuRowOpensItsTarget() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.recyclerView);
        assertEquals(8, more.menuItems.length);

        Intent web = tap(more, list, 0);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://jobsapp.example", web.getStringExtra("url"));
        // Rows 1 to 4 must each start an intent whose data is the link at index i - 1.
        String[] links = {"https://www.youtube.com/channel/jobsapp", "https://tx.me/jobsapp",
                "https://play.google.com/store/apps/details?id=com.cysanix.myapplication", "mailto:contact@jobsapp.example"};
        for (int i = 1; i <= 4; i++) {
            assertEquals(Uri.parse(links[i - 1]), tap(more, list, i).getData());
        }
        // Rows 5 to 7 open About with the row's label as heading and the matching string resource
        // as content.
        int[] texts = {R.string.about_text, R.string.privacy_policy, R.string.terms_of_use};
        for (int i = 5; i <= 7; i++) {
            Intent about = tap(more, list, i);
            assertEquals(About.class.getName(), about.getComponent().getClassName());
            assertEquals(more.menuItems[i].label, about.getStringExtra("heading"));
            assertEquals(more.getString(texts[i - 5]), about.getStringExtra("content"));
        }
    }

    @Test
    public void aboutShowsItsTextAndGoesBackUp() {
        Intent intent = new Intent().putExtra("heading", "Terms Of Use").putExtra("content", "Be kind.");
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        assertEquals("Terms Of Use", about.headingView.getText().toString());
        assertEquals("Be kind.", about.contentView.getText().toString());
        ViewGroup toolbar = about.toolbar;
        // The toolbar's navigation button is its ImageButton child, and clicking it must finish
        // About.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }
}
