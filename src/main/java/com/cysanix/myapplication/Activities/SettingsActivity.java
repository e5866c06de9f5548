package com.cysanix.myapplication.Activities;

import b.b.c.h_2;

/**
 * This class declares no members; it has only what it inherits from h_2.
 */
public class SettingsActivity extends h_2 {
}
