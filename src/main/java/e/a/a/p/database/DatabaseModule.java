/*
 * Empty type that every database factory here takes and stores; it holds no state.
 */
package e.a.a.p.database;

public final class DatabaseModule {
}
