/*
 * Helpers for OkHttp: reading a request body as UTF-8 text, and setting the token on the
 * AuthInterceptor held by an InterceptorProvider.
 */
package app.util

import app.network.interceptor.AuthInterceptor
import app.network.interceptor.InterceptorProvider
import okhttp3.Request
import okio.Buffer
import java.io.IOException

object NetworkUtils {

    @JvmStatic
    fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request without a body writes nothing, so the buffer stays empty.
            copy.body()?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    @JvmStatic
    fun updateAuthToken(
        interceptorManager: InterceptorProvider,
        newToken: String,
    ) {
        // The interceptor is looked up by the AuthInterceptor class name, and the cast throws if
        // the provider returns another type.
        val authInterceptor = interceptorManager.getInterceptor(AuthInterceptor::class.java.name)
        (authInterceptor as AuthInterceptor).token = newToken
    }
}
