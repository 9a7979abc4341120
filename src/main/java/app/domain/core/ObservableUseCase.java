package app.domain.core;

import com.beldemex.docademic.commons.exception.UseCaseException;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

/**
 * Use Cases returning [LiveData].
 *
 * @param <P> the type of the input parameters.
 * @param <R> the type of the output object.
 */

public abstract class ObservableUseCase<P, R> {

    /**
     * Only exceptions thrown while the LiveData is built are caught. They yield a LiveData holding
     * one Result.Error named after the concrete use case.
     */
    public final LiveData<Result<R>> observe(P params) {
        LiveData liveData;
        try {
            liveData = androidx.lifecycle.Transformations.map(load(params), ToResultMapper.INSTANCE);
        } catch (Exception e) {
            String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            liveData = new androidx.lifecycle.MutableLiveData<>(new Result.Error(new UseCaseException(simpleName == null ? "" : simpleName, e)));
        }
        return liveData;
    }

    public abstract LiveData<R> load(P params) throws RuntimeException;

    /**
     * Wraps every loaded value into a successful [Result].
     */
    public static final class ToResultMapper<I, O> implements Function {
        public static final ToResultMapper INSTANCE = new ToResultMapper();

        /**
         * Each value is wrapped as it is, so a null value becomes a Success holding null.
         */
        @Override
        public Object apply(Object value) {
            return new Result.Success<>(value);
        }
    }
}
