package app.network.interceptor;

import app.preferences.PreferenceStorage;

import j.u.c.Intrinsics;

import java.io.IOException;

import javax.inject.Inject;

import r.Interceptor;
import r.Request;
import r.Response;
import r.j0.h.RealInterceptorChain;

/**
 * Sets Authorization from an in-memory token, a stored fallback or a temporary token. Marker
 * headers on the request choose which one.
 */
public final class AuthInterceptor implements Interceptor
{
    public String token;
    public String tempToken;
    public final PreferenceStorage preferenceStorage;

    @Inject
    public AuthInterceptor(final PreferenceStorage preferenceStorage) {
        Intrinsics.e(preferenceStorage, "preferenceStorage");
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        // Assumes the chain is a RealInterceptorChain. Any other implementation fails with
        // ClassCastException.
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final Request request = realInterceptorChain.request;
        Intrinsics.d((Object)request, "chain.request()");
        final Request.Builder builder = new Request.Builder(request);
        Intrinsics.d((Object)builder, "request.newBuilder()");
        // Requests marked No-Authentication or Temp-Token skip the normal token. The in-memory
        // token wins, and the stored fallback is used only when non-empty.
        if (request.headers.c("No-Authentication") == null && request.headers.c("Temp-Token") == null) {
            final String token = this.token;
            if (token != null) {
                Intrinsics.c((Object)token);
                builder.headers.a("Authorization", token);
            }
            else {
                final String tokenFallback = this.preferenceStorage.getTokenFallback();
                if (tokenFallback.length() > 0) {
                    builder.headers.a("Authorization", tokenFallback);
                }
            }
        }
        // Temp-Token requests use tempToken. If tempToken is null, they get no Authorization from
        // this interceptor.
        if (request.headers.c("Temp-Token") != null) {
            final String tempToken = this.tempToken;
            if (tempToken != null) {
                Intrinsics.c((Object)tempToken);
                builder.headers.a("Authorization", tempToken);
            }
        }
        final Response response = realInterceptorChain.b(builder.a(), realInterceptorChain.b, realInterceptorChain.c);
        Intrinsics.d((Object)response, "chain.proceed(requestBuilder.build())");
        return response;
    }
}
