/*
 * Implements BottomNavigationView.b_2 with only an empty constructor and no methods.
 */
package app.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavListener implements BottomNavigationView.b_2 {

    public BottomNavListener() {
    }
}
