package app.domain.core;

import com.beldemex.docademic.commons.exception.UseCaseException;

/**
 * Use Cases returning direct objects.
 *
 * @param <P> the type of the input parameters.
 * @param <R> the type of the output object.
 */

public abstract class SyncUseCase<P, R> {

    /**
     * Any Exception from perform is wrapped in a UseCaseException named after the concrete class
     * and returned as Result.Error. Throwables that are not Exceptions still propagate.
     */
    public final Result<R> execute(P params) {
        Result result;
        try {
            result = new Result.Success<>(perform(params));
        } catch (Exception e) {
            String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            UseCaseException useCaseException = new UseCaseException(simpleName == null ? "" : simpleName, e);
            timber.log.Timber.e(useCaseException);
            result = new Result.Error(useCaseException);
        }
        return result;
    }

    public abstract R perform(P params) throws RuntimeException;
}
