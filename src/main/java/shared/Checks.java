package shared;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * The Retrofit service creation that the compiler outlined from the service providers.
 */
public final class Checks {
    private Checks() {
    }

    public static Object createService(Retrofit retrofit, String name, Class<?> service, String expression) {
        Intrinsics.checkNotNullParameter(retrofit, name);
        Object created = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(created, expression);
        return created;
    }
}
