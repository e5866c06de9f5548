/*
 * Pairs a menu label with the drawable resource MenuAdapter shows beside it.
 */
package app.core;

/**
 * Model for the MenuItem
 */
public class MenuItem {
    public String label;
    public int iconRes;

    public MenuItem(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}
