/*
 * Lets callers fetch one interceptor by name or install all of them on an OkHttp client builder.
 */
package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface InterceptorProvider
{
    Interceptor getInterceptor(final String name);

    void addInterceptors(final OkHttpClient.Builder clientBuilder);
}
