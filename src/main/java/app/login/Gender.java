/*
 * Gender choices for registration; GenderErrorMapper turns NONE into an error.
 */
package app.login;

public enum Gender {
    MALE,
    FEMALE,
    NONE
}
