/*
 * Shows a heading and body text passed by the launching intent in the "heading" and "content"
 * extras, under a toolbar set as the action bar with an up arrow. Both extras are read with
 * getStringExtra, so a missing one gives null and its TextView shows no text.
 */
package com.cysanix.myapplication.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cysanix.myapplication.R;

public class About extends AppCompatActivity {

    public TextView headingView,contentView;
    public Toolbar toolbar;
    public Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        intent = getIntent();
        LinearLayout ll = findViewById(R.id.global_view_layout);

        headingView = findViewById(R.id.headingtxt);
        contentView = findViewById(R.id.contenttxt);
        toolbar = findViewById(R.id.toolbar_item);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        headingView.setText(intent.getStringExtra("heading"));
        contentView.setText(intent.getStringExtra("content"));

    }
}
