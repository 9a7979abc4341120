/*
 * Checks the headers the app's OkHttp client adds to each request. The client is built through the
 * same providers the app uses: an interceptor array over shared preferences, a chain provider
 * around it, and the client around that. A final interceptor answers with an empty 200 and records
 * the request as it arrived, so each test sends a call and inspects what the app's interceptors
 * added. The tests cover the session token, a stored fallback token, a temporary token for marked
 * requests, and lookup of interceptors by class name.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.commons.exception.InvalidInterceptorNameException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.util.Locale;

import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.InterceptorProvider;
import app.preferences.SharedPreferenceStorage;
import app.util.NetworkUtils;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The headers the app's HTTP client puts on each call, built as the app builds it. */
@RunWith(AndroidJUnit4.class)
public class AuthHeadersTest {
    private SharedPreferenceStorage preferences;
    private InterceptorProvider interceptors;
    private OkHttpClient client;
    /**
     * Last request the answering interceptor received; call returns it after each execution.
     */
    private Request sent;

    @Before
    public void buildClient() {
        preferences = new SharedPreferenceStorage(ApplicationProvider.getApplicationContext());
        Interceptor[] array = (Interceptor[]) new InterceptorArrayProvider(() -> preferences).get();
        interceptors = (InterceptorProvider) new InterceptorChainProvider(() -> array).get();
        OkHttpClient appClient = (OkHttpClient) new HttpClientProvider(() -> interceptors).get();
        // The last interceptor answers in place of the network and keeps the request it got.
        client = appClient.newBuilder().addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
        }).build();
    }

    private Request call(Request.Builder request) throws IOException {
        // Closing the response releases it; the URL never changes, so only the headers differ
        // between calls.
        client.newCall(request.url("https://backend.example/v1/patients").build()).execute().close();
        return sent;
    }

    @Test
    public void theSessionTokenWinsOverTheStoredFallback() throws IOException {
        preferences.setTokenFallback("stored");
        // With both tokens set, the session token is expected in Authorization.
        NetworkUtils.updateAuthToken(interceptors, "session");
        Request request = call(new Request.Builder());
        assertEquals("session", request.header("Authorization"));
        assertEquals("application/json", request.header("Content-Type"));
        assertEquals(Locale.getDefault().getLanguage(), request.header("Accept-Language"));
    }

    @Test
    public void withoutASessionTokenTheStoredFallbackIsSentAndAnEmptyOneIsNot() throws IOException {
        // Fresh preferences give no Authorization header until a fallback token is stored.
        assertNull(call(new Request.Builder()).header("Authorization"));
        preferences.setTokenFallback("stored");
        assertEquals("stored", call(new Request.Builder()).header("Authorization"));
    }

    @Test
    public void markedRequestsGetTheTemporaryTokenOrNone() throws IOException {
        NetworkUtils.updateAuthToken(interceptors, "session");
        AuthInterceptor auth = (AuthInterceptor) interceptors.getInterceptor(AuthInterceptor.class.getName());
        // A request marked Temp-Token gets no Authorization while no temporary token is set, even
        // though a session token exists.
        assertNull(call(new Request.Builder().header("Temp-Token", "true")).header("Authorization"));
        auth.tempToken = "temporary";
        Request temp = call(new Request.Builder().header("Temp-Token", "true"));
        // Exactly one Authorization header is sent: the temporary token replaces the session token
        // rather than being added beside it.
        assertEquals(1, temp.headers("Authorization").size());
        assertEquals("temporary", temp.header("Authorization"));
        // No-Authentication removes the header altogether.
        assertNull(call(new Request.Builder().header("No-Authentication", "true")).header("Authorization"));
    }

    @Test
    public void anUnknownInterceptorNameIsRefused() {
        // Only the names of the app's own interceptors resolve; any other class name throws.
        assertThrows(InvalidInterceptorNameException.class, () -> interceptors.getInterceptor("okhttp3.Cache"));
    }
}
