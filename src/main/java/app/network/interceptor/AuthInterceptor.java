/*
 * Adds an Authorization header to each request passing through the OkHttp chain. The value comes
 * from one of two mutable token fields or from a stored fallback, chosen by marker headers on the
 * request. Requests carrying No-Authentication or Temp-Token skip the main token, and Temp-Token
 * requests get tempToken instead. The fields are set from outside and read on every call, so a
 * change only affects requests sent afterwards.
 */
package app.network.interceptor;

import app.preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor
{
    /**
     * Main token; while it is null, the fallback from preference storage is used instead.
     */
    public String token;
    public String tempToken;
    public final PreferenceStorage preferenceStorage;

    @Inject
    public AuthInterceptor(final PreferenceStorage preferenceStorage) {
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Casts to the concrete chain type, so a chain of any other class throws
        // ClassCastException.
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final Request request = realInterceptorChain.request();
        Intrinsics.checkNotNullExpressionValue((Object)request, "chain.request()");
        final Request.Builder builder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue((Object)builder, "request.newBuilder()");
        // The marker headers are only read, never removed, so they still go out with the request.
        if (request.header("No-Authentication") == null && request.header("Temp-Token") == null) {
            final String token = this.token;
            if (token != null) {
                Intrinsics.checkNotNull((Object)token);
                builder.addHeader("Authorization", token);
            }
            else {
                final String tokenFallback = this.preferenceStorage.getTokenFallback();
                // An empty stored fallback, which is its default, means no Authorization header is
                // added at all.
                if (tokenFallback.length() > 0) {
                    builder.addHeader("Authorization", tokenFallback);
                }
            }
        }
        // Temp-Token requests get the temporary token; if that field is null they are sent with no
        // Authorization header.
        if (request.header("Temp-Token") != null) {
            final String tempToken = this.tempToken;
            if (tempToken != null) {
                Intrinsics.checkNotNull((Object)tempToken);
                builder.addHeader("Authorization", tempToken);
            }
        }
        final Response response = realInterceptorChain.proceed(builder.build());
        Intrinsics.checkNotNullExpressionValue((Object)response, "chain.proceed(requestBuilder.build())");
        return response;
    }
}
