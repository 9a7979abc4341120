/*
 * Gives a type a message string, read through getMessage.
 */
package app.ui.base;

public interface HasMessage {
    String getMessage();
}
