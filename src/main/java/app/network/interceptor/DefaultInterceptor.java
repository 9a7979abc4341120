package app.network.interceptor;

import app.util.NetworkUtils;

import j.u.c.Intrinsics;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import r.Interceptor;
import r.Request;
import r.Response;
import r.j0.h.RealInterceptorChain;

/**
 * Logs each call's URL and body, then sends the request as JSON with the device language.
 */
public final class DefaultInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final StringBuilder sb = new StringBuilder();
        sb.append("Api Call - ");
        final Request request = realInterceptorChain.request;
        sb.append(request.url);
        v.a.a_2.a(sb.toString());
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("with body -> - ");
        final Request request2 = realInterceptorChain.request;
        Intrinsics.d(request2, "chain.request()");
        sb2.append(NetworkUtils.bodyToString(request2));
        v.a.a_2.a(sb2.toString());
        final Request request3 = realInterceptorChain.request;
        Objects.requireNonNull(request3);
        final Request.Builder builder = new Request.Builder(request3);
        builder.headers.a("Content-Type", "application/json");
        final Locale default1 = Locale.getDefault();
        Intrinsics.d(default1, "Locale.getDefault()");
        // Only the language code is sent, not the region. For example, the locale es_MX gives
        // "es".
        builder.headers.a("Accept-Language", default1.getLanguage());
        final Response response = realInterceptorChain.b(builder.a(), realInterceptorChain.b, realInterceptorChain.c);
        Intrinsics.d(response, "chain.proceed(\n         \u2026       .build()\n        )");
        return response;
    }
}
