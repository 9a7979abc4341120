/*
 * Class without members, state or behaviour of its own.
 */
package app.util;

public final class EmptyHolder {
}
