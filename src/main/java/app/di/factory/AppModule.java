/*
 * Holds no state; each provider here that keeps one only requires it to be non-null.
 */
package app.di.factory;

public final class AppModule {}
