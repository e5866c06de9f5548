/*
 * Builds the "More" screen: a toolbar with a white "More" title is installed as the action bar,
 * then a vertical RecyclerView shows the menuItems array through MenuAdapter. The array is an
 * instance field set up before onCreate runs, so it is already filled when the adapter is built.
 */
package com.cysanix.myapplication.Activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MenuAdapter;
import app.core.MenuItem;

import com.cysanix.myapplication.R;

/**
 * The eight menu entries are fixed in the array below and handed to MenuAdapter in this order.
 */
public class MoreActivity extends AppCompatActivity {

    /**
     * Each entry pairs a label with a drawable resource, and two icons serve two entries each.
     */
    public MenuItem menuItems[] = {
            new MenuItem("Search More Jobs in Website", R.drawable.ic_how_to_use),
            new MenuItem("YouTube (Subscribe Us)", R.drawable.ic_youtube),
            new MenuItem("Telegram (Get Free Job Alerts)", R.drawable.ic_telegram),
            new MenuItem("Rate Us (on Play Store)", R.drawable.ic_rate_us),
            new MenuItem("Feedback (Happy to Hear from you)", R.drawable.ic_share),
            new MenuItem("About Us", R.drawable.ic_how_to_use),
            new MenuItem("Privacy Policy", R.drawable.terms_24),
            new MenuItem("Terms Of Use", R.drawable.terms_24)
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        //toolbar
        Toolbar tb = findViewById(R.id.toolbar_item);
        tb.setTitleTextColor(Color.WHITE);
        tb.setTitle("More");
        getDelegate().setSupportActionBar(tb);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        MenuAdapter menuAdapter = new MenuAdapter(menuItems);

        // RecyclerView may skip a relayout of itself on adapter changes, which fits a Java array
        // whose length cannot change.
        recyclerView.setHasFixedSize(true);

        // Rows stack top to bottom in array order, since reverseLayout is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(menuAdapter);
    }
}
