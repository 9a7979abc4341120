/*
 * Empty module object that the repository factory receives and only null-checks.
 */
package app.di.address;

public final class AddressModule {
}
