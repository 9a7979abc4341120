/*
 * Holds the injected interceptors and hands them out either by class name or all at once to an
 * OkHttp client builder. Lookup depends on array order: DefaultInterceptor's class name maps to
 * index 0 and AuthInterceptor's to index 1, so injection must supply them in that order.
 */
package app.network.interceptor;

import com.beldemex.docademic.commons.exception.InvalidInterceptorNameException;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptorRegistry implements InterceptorProvider
{
    /**
     * Kept as given. addInterceptors registers them in array order, which is the order in which
     * OkHttp runs them.
     */
    public final Interceptor[] interceptors;

    @Inject
    public InterceptorRegistry(final Interceptor... interceptors) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.interceptors = interceptors;
    }

    @Override
    public Interceptor getInterceptor(final String s) {
        try {
            Intrinsics.checkNotNullParameter(s, "name");
            final Interceptor[] interceptors = this.interceptors;
            // Class name of each interceptor mapped to its position in the injected array
            final Map indexByName = MapsKt.mapOf(new Pair[] { new Pair(DefaultInterceptor.class.getName(), 0), new Pair(AuthInterceptor.class.getName(), 1) });
            // Only the two fully qualified class names find an index. Any other name, e.g. a
            // simple class name, raises InvalidInterceptorNameException.
            final Object value = indexByName.get(s);
            if (value != null) {
                return interceptors[(int)value];
            }
            throw new InvalidInterceptorNameException(s);
        }
        catch (Throwable thrown) {
            // Passes every failure on unchanged, including the name exception, without declaring
            // checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void addInterceptors(final OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "clientBuilder");
        for (final Interceptor interceptor : this.interceptors) {
            // A null element stops registration, but the interceptors before it remain added to
            // the builder.
            if (interceptor == null) {
                throw new IllegalArgumentException("interceptor == null");
            }
            builder.addInterceptor(interceptor);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
