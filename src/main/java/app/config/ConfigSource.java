/*
 * Reads typed configuration values by key name, one method per type.
 */
package app.config;

public interface ConfigSource {

    boolean getBoolean(String keyName);

    long getLong(String keyName);

    String getString(String keyName);
}
