/*
 * Distinguishes a login-code flow from a plain login; declaration order fixes the ordinals.
 */
package app.login;

public enum LoginMode {
    LOGIN_CODE,
    LOGIN
}
