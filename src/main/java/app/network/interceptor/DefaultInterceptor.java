/*
 * Logs the URL and body of each request through Timber, then forwards a copy that carries a JSON
 * Content-Type and an Accept-Language header set to the device's default language. It keeps no
 * state, so one instance can serve every call.
 */
package app.network.interceptor;

import app.util.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class DefaultInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final StringBuilder sb = new StringBuilder();
        sb.append("Api Call - ");
        final Request request = realInterceptorChain.request();
        sb.append(request.url());
        timber.log.Timber.d(sb.toString());
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("with body -> - ");
        final Request request2 = realInterceptorChain.request();
        Intrinsics.checkNotNullExpressionValue(request2, "chain.request()");
        // The body text is produced by NetworkUtils.bodyToString before the request proceeds down
        // the chain.
        sb2.append(NetworkUtils.bodyToString(request2));
        timber.log.Timber.d(sb2.toString());
        final Request request3 = realInterceptorChain.request();
        Objects.requireNonNull(request3);
        final Request.Builder builder = request3.newBuilder();
        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up carrying both values.
        builder.addHeader("Content-Type", "application/json");
        final Locale default1 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(default1, "Locale.getDefault()");
        // Sends only the language code, e.g. en for an English locale, without the country part.
        builder.addHeader("Accept-Language", default1.getLanguage());
        final Response response = realInterceptorChain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(\n         \u2026       .build()\n        )");
        return response;
    }
}
