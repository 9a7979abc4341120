/*
 * Injectable class with no fields or behaviour beyond its constructor.
 */
package app.config;

import javax.inject.Inject;

public final class ConfigFactory {

    @Inject
    public ConfigFactory() {
    }
}
