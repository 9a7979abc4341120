/*
 * Holds a mutable value whose validity check each subclass defines.
 */
package app.common;

public abstract class ValueHolder<T> {

    public T value;

    public abstract boolean isValid();

}
