package com.cysanix.myapplication.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Jobs tab's screen; like SettingsActivity it declares no members of its own.
 */
public class QualificationActivity extends AppCompatActivity {
}
