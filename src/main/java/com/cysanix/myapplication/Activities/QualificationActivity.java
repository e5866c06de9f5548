package com.cysanix.myapplication.Activities;

import b.b.c.h_2;

/**
 * The Jobs tab's screen; like SettingsActivity it declares no members of its own.
 */
public class QualificationActivity extends h_2 {
}
