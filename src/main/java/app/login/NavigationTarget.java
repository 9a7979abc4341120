/*
 * Navigation outcomes: validating the device, the main screen, or going back.
 */
package app.login;

public enum NavigationTarget {
    VALIDATE_DEVICE,
    MAIN,
    BACK
}
