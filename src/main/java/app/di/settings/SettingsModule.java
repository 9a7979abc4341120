/*
 * Empty module object that the settings factory receives and only null-checks.
 */
package app.di.settings;

public final class SettingsModule {
}
