/*
 * The screens the login flow can send the user to, covering partners, sign-up and code entry.
 */
package app.login;

public enum LoginDestination {

  PARTNERS,
  SIGN_UP,
  LOGIN_CODE,
  PARTNERS_LOGIN;
}
