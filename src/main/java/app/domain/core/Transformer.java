package app.domain.core;

public interface Transformer<I, O> {
    /**
     * This is a single-method interface, so a lambda can implement it.
     */
    O transform(I input);
}
