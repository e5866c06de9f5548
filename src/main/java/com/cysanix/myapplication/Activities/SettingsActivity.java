package com.cysanix.myapplication.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class declares no members; it has only what it inherits from AppCompatActivity.
 */
public class SettingsActivity extends AppCompatActivity {
}
