/*
 * Drives the payment-method use cases against an in-process backend, with a signed-in patient in
 * every test. Cards enter through the create use case and come back through the list use case.
 * They are reordered by the save use case and removed by the delete use case. The last test calls
 * the repository's ephemeral-key request directly and waits for its listener. While waiting, it
 * idles Robolectric's main looper so that callbacks posted to the main thread can run.
 */
package app.payment;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.model.Card;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.DeletePaymentMethodUseCase;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import app.usecase.payment.SavePaymentMethodUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Unit;

/** Jobs 32-36: the patient's stored cards and the Stripe session's ephemeral key. */
@RunWith(AndroidJUnit4.class)
public class PaymentJobsTest {
    /**
     * Started once for the class, so cards are kept apart only because each test signs in a new
     * patient.
     */
    private static Backend backend;
    private AppGraph app;
    private PaymentMethodRepository methods;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void buildApp() throws Exception {
        app = new AppGraph(backend);
        methods = app.paymentMethods.get();
        // Each test starts with a session, so the payment calls run for a freshly signed-up
        // patient with no cards.
        app.signIn();
    }

    @After
    public void closeApp() {
        app.close();
    }

    private void addCard(String number) throws Exception {
        // The create use case comes from the sync factory, which also needs the application
        // context.
        CreatePaymentMethodUseCase create = (CreatePaymentMethodUseCase) new PaymentSyncUseCaseFactory(() -> app.context, app.paymentMethods).get();
        // Card.create takes the number, the expiry month, the expiry year and the CVC, and the use
        // case must report true.
        assertEquals(true, success(run(create, Card.create(number, 12, 2030, "123"))));
    }

    private List<PaymentMethod> listed() throws Exception {
        return success(run(new GetPaymentMethodsUseCase(methods), Unit.INSTANCE));
    }

    @Test
    public void aCardIsAddedThroughItsTokenAndListed() throws Exception {
        // A new patient starts with an empty list.
        assertEquals(Collections.emptyList(), listed());
        // A number written with spaces is accepted; the listing shows only its last four digits
        // and the brand Visa.
        addCard("4242 4242 4242 4242");
        List<PaymentMethod> list = listed();
        assertEquals(1, list.size());
        assertEquals("4242", list.get(0).getLastDigits());
        assertEquals("Visa", list.get(0).getBrand());
    }

    @Test
    public void theDefaultCardIsListedFirstAndADeletedCardIsGone() throws Exception {
        addCard("4242424242424242");
        addCard("5555555555554444");
        // Right after both are added, the first card added is listed first.
        PaymentMethod visa = listed().get(0);
        PaymentMethod mastercard = listed().get(1);

        // Saving a method makes it the default, which moves it to the front of the list.
        assertEquals(true, success(run(new SavePaymentMethodUseCase(methods), mastercard)));
        assertEquals(Arrays.asList(mastercard, visa), listed());
        assertEquals(true, success(run(new DeletePaymentMethodUseCase(methods), mastercard)));
        // After deleting the default, only the other card remains.
        assertEquals(Collections.singletonList(visa), listed());
    }

    @Test
    public void theStripeSessionGetsAnEphemeralKeyForThePatientsCustomer() throws Exception {
        // A one-element array lets the anonymous listener hand its reply back to the test's
        // thread.
        String[] reply = new String[1];
        // The first argument is the API version passed on to the key request.
        methods.createEphemeralKey("2020-03-02", new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String stripeResponseJson) {
                reply[0] = stripeResponseJson;
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, String message) {
                // A failure also fills the slot, so the wait below ends at once instead of running
                // out its five seconds.
                reply[0] = "failed: " + message;
            }
        });
        // Polls for up to five seconds, idling the main looper every 10 ms so queued callbacks get
        // to run.
        for (long end = System.currentTimeMillis() + 5000; reply[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        JsonObject key = JsonParser.parseString(reply[0]).getAsJsonObject();
        assertEquals("ephemeral_key", key.get("object").getAsString());
        // The key must be tied to a customer, and customer ids begin with cus_.
        assertTrue(key.getAsJsonArray("associated_objects").get(0).getAsJsonObject().get("id").getAsString().startsWith("cus_"));
    }
}
