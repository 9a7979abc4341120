/*
 * The three stages of the login flow: code entry, sign-up and login.
 */
package app.login;

public enum LoginStep {

  LOGIN_CODE,
  SIGN_UP,
  LOGIN;
}
