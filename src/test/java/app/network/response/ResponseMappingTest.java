/*
 * Checks how backend replies reach callers. A call without a session fails with unauthorized and
 * starts the login screen with a request to clear data. Any other refusal fails with the backend's
 * error code and leaves the session alone. The response mapper rejects replies with no body, or
 * with no data unless null data is allowed. One backend is shared across the class, and each test
 * gets a new AppGraph.
 */
package app.network.response;

import static backend.AppGraph.await;
import static backend.AppGraph.failure;
import static backend.AppGraph.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.commons.exception.EmptyBodyException;
import com.beldemex.docademic.commons.exception.NetworkCallException;
import com.beldemex.docademic.commons.exception.NoDataInBodyException;
import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.data.network.services.PatientService;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.assist.usecase.MtcUseCase;
import app.di.network.services.PatientServiceFactory;
import app.usecase.payment.DeletePaymentMethodUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Unit;
import retrofit2.Response;

/** Job 9 and the HTTP plumbing every REST job stands on: how a refused or empty reply reaches the caller. */
@RunWith(AndroidJUnit4.class)
public class ResponseMappingTest {
    private static Backend backend;
    private AppGraph app;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void buildApp() {
        app = new AppGraph(backend);
    }

    @After
    public void closeApp() {
        app.close();
    }

    @Test
    public void aCallWithoutASessionIsRefusedAndOpensTheLoginToClearTheData() throws Exception {
        // There is no signIn here, so the wallet call goes out without a session.
        Throwable refused = failure(run(new MtcUseCase(app.wallet.get()), Unit.INSTANCE));
        assertEquals("unauthorized", ((NetworkCallException) refused).localeKey);

        // The next started activity that Robolectric recorded is the login screen the refusal
        // opened.
        Intent login = shadowOf(app.context).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("should_clear_data", false));
        // NEW_TASK combined with CLEAR_TASK, so the login screen replaces whatever task was open.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void anotherRefusalReachesTheCallerWithItsErrorCodeAndKeepsTheSession() throws Exception {
        app.signIn();
        // An id the backend does not know, so the delete is refused with payment_method_not_found.
        Throwable refused = failure(run(new DeletePaymentMethodUseCase(app.paymentMethods.get()),
                new PaymentMethod("pm_unknown", "4242", "Visa")));
        assertEquals("payment_method_not_found", ((NetworkCallException) refused).localeKey);
        // No activity is started, so this refusal does not end the session.
        assertNull(shadowOf(app.context).getNextStartedActivity());
    }

    @Test
    public void aReplyWithoutBodyOrWithoutDataIsAnErrorUnlessNullDataIsAllowed() throws Exception {
        Backend.Account account = app.signIn();
        PatientService service = (PatientService) new PatientServiceFactory(() -> app.retrofit).get();
        // Calls the suspend service method directly through await to get the raw Retrofit
        // Response, with no use case in between.
        Response<NoDataResponse> noData = await(continuation -> service.sendCode(new SendCodeRequest(account.id), continuation));

        // The boolean allows null data: with true, the mapper passes null data to the lambda, and
        // with false, the same reply throws NoDataInBodyException.
        assertEquals("kept", app.responses.map(noData, true, (response, data) -> data == null ? "kept" : "data"));
        assertThrows(NoDataInBodyException.class, () -> app.responses.map(noData, false, (response, data) -> data));
        // A successful reply with no body at all throws EmptyBodyException, even when null data is
        // allowed.
        assertThrows(EmptyBodyException.class, () -> app.responses.map(Response.success((NoDataResponse) null), true, (response, data) -> data));
    }
}
