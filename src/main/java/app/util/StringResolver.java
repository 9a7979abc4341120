/*
 * Looks up a display string by its string key.
 */
package app.util;

public interface StringResolver {
    String getString(String key);
}
