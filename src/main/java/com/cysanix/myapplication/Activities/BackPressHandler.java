package com.cysanix.myapplication.Activities;

/**
 * Called by DetailActivity once it has gone back in its page history or finished.
 */
public class BackPressHandler {
    /**
     * The caller has already acted on the back press, so nothing is left to do here.
     */
    public static void handle() {
    }
}
