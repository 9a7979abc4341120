/*
 * Four named start targets. Declaration order fixes their ordinal values, so reordering changes
 * any stored or compared ordinal.
 */
package app.ui.navigation;

public enum StartDestination {
    LOGIN_ACTIVITY,
    REFRESH_THEN_MAIN_ACTIVITY,
    MAIN_ACTIVITY,
    UPDATE_ACTIVITY
}
