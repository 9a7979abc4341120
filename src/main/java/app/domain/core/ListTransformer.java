package app.domain.core;

import java.util.List;

/**
 * A Transformer that maps a whole list of inputs to a list of outputs.
 */
public interface ListTransformer<I, O> extends Transformer<List<? extends I>, List<? extends O>> {
}
