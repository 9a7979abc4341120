/*
 * Exercises the Prime subscription flow against a shared backend: plans listed by location and by
 * A/B group, a subscription paid with a card through a payment intent, a change of the
 * subscription's card, and cancellation. Each test builds a new AppGraph and seeds Firebase Remote
 * Config with the app's defaults plus a variant_a offer before anything reads them. A subscription
 * becomes active only after the test stubs the Stripe confirmation of its intent. The profile
 * helper reads the current state back after each step.
 */
package app.data.prime;

import static backend.AppGraph.failure;
import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.commons.exception.NetworkCallException;
import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams;
import com.beldemex.docademic.domain.entities.Patient;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.domain.entities.PrimeProduct;
import com.beldemex.docademic.domain.entities.PrimeProfileProduct;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentIntent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import app.assist.usecase.PatientUseCase;
import app.config.AppConfigDefaults;
import app.config.FirebaseConfigSource;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import app.usecase.prime.CancelPrimeSubscriptionUseCase;
import app.usecase.prime.GetPrimeProductsUseCase;
import app.usecase.prime.GetPrimeProfileUseCase;
import app.usecase.prime.PrimeStatusUseCaseFactory;
import app.usecase.prime.SubscribeToPrimePlanUseCase;
import app.usecase.prime.UpdateSubscriptionPaymentMethodUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Pair;
import kotlin.Unit;

/** Jobs 38-43: the Prime plans, a subscription paid through Stripe, its card and its cancellation. */
@RunWith(AndroidJUnit4.class)
public class PrimeJobsTest {
    private static Backend backend;
    private AppGraph app;
    /**
     * Billing repository that the subscription use cases share within one test.
     */
    private PrimeBillingRepository prime;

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
        prime = app.prime.get();
        // The defaults the application gives Remote Config, with an offer for one A/B group.
        Map<String, Object> defaults = new HashMap<>(AppConfigDefaults.defaults);
        defaults.put("variant_a", "half_price");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    @After
    public void closeApp() {
        app.close();
    }

    private List<PrimeProduct> plansAt(double latitude, double longitude) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Here the factory's get returns the plans use case, which reads its config through a new
        // FirebaseConfigSource.
        GetPrimeProductsUseCase plans = (GetPrimeProductsUseCase) new PrimeStatusUseCaseFactory(app.prime, app.patients,
                FirebaseConfigSource::new).get();
        // Unlike the other use cases in this class, this one runs in the background rather than
        // through run.
        return success(AppGraph.runInBackground(plans, location));
    }

    private PaymentMethod addCard(String number) throws Exception {
        CreatePaymentMethodUseCase create = (CreatePaymentMethodUseCase) new PaymentSyncUseCaseFactory(() -> app.context, app.paymentMethods).get();
        success(run(create, Card.create(number, 12, 2030, "123")));
        List<PaymentMethod> cards = success(run(new GetPaymentMethodsUseCase(app.paymentMethods.get()), Unit.INSTANCE));
        // Picks the saved card whose last digits end the number passed in, so with two cards saved
        // each number selects its own.
        return cards.stream().filter(card -> number.endsWith(card.getLastDigits())).findFirst().get();
    }

    private PrimeProfileProduct profile() throws Exception {
        // This use case takes null as its parameter.
        return success(run(new GetPrimeProfileUseCase(prime), null));
    }

    @Test
    public void thePlansOfThePatientsRegionAreListedAndAnAbGroupGetsItsOffer() throws Exception {
        app.signIn();
        List<PrimeProduct> mexico = plansAt(19.4326, -99.1332);
        assertEquals(List.of("prime_monthly_mxn", "prime_yearly_mxn"), mexico.stream().map(PrimeProduct::getId).collect(Collectors.toList()));
        assertEquals("MXN", mexico.get(0).getCurrency());
        // The first Mexican plan is expected to include a free trial; coordinates in New York give
        // a USD plan instead.
        assertTrue(mexico.get(0).isFreeTrial());
        assertEquals("USD", plansAt(40.7128, -74.0060).get(0).getCurrency());

        // A patient of a partner company in A/B group "variant_a".
        app.close();
        app = new AppGraph(backend);
        app.signIn("staff-" + UUID.randomUUID() + "@bancohorizonte.example");
        assertEquals(List.of("prime_yearly_mxn", "prime_monthly_mxn_half_price"),
                plansAt(19.4326, -99.1332).stream().map(PrimeProduct::getId).collect(Collectors.toList()));
    }

    @Test
    public void aSubscriptionStartsOnlyOnceItsPaymentIsConfirmed() throws Exception {
        app.signIn();
        PaymentMethod card = addCard("4242424242424242");
        PaymentIntent intent = success(run(new SubscribeToPrimePlanUseCase(prime), new Pair<>("prime_monthly_mxn", card.getId())));
        // Subscribing returns the intent but leaves the profile inactive until the payment is
        // confirmed.
        assertFalse(profile().isActive());

        // Stripe confirms the payment.
        app.stub("POST", "/stub/payment_intents/" + intent.getId() + "/confirm", null);
        PrimeProfileProduct active = profile();
        assertTrue(active.isActive());
        // Once confirmed, the profile reports trialing and holds the card used, and both the
        // patient and the stored wallet row show Prime.
        assertEquals("trialing", active.getInfo());
        assertEquals(card, active.getPaymentMethod());
        assertTrue(((Patient) success(run(new PatientUseCase(app.patients.get()), Unit.INSTANCE))).isPrime());
        assertTrue(app.db.walletSource().getWalletInfo().prime);
    }

    @Test
    public void theSubscriptionsCardIsChangedThenTheSubscriptionCancelled() throws Exception {
        app.signIn();
        PaymentMethod visa = addCard("4242424242424242");
        PaymentIntent intent = success(run(new SubscribeToPrimePlanUseCase(prime), new Pair<>("prime_yearly_mxn", visa.getId())));
        // Confirms the yearly plan's payment, so there is an active subscription whose card can
        // then be changed.
        app.stub("POST", "/stub/payment_intents/" + intent.getId() + "/confirm", null);

        PaymentMethod mastercard = addCard("5555555555554444");
        success(run(new UpdateSubscriptionPaymentMethodUseCase(prime), new UpdateSubscriptionPaymentMethodParams(mastercard.getId())));
        assertEquals(mastercard, profile().getPaymentMethod());

        // The first cancel succeeds; a second one fails with no_subscription because nothing is
        // left to cancel.
        assertEquals(true, success(run(new CancelPrimeSubscriptionUseCase(prime), null)));
        assertFalse(profile().isActive());
        assertFalse(((Patient) success(run(new PatientUseCase(app.patients.get()), Unit.INSTANCE))).isPrime());
        Throwable refused = failure(run(new CancelPrimeSubscriptionUseCase(prime), null));
        assertEquals("no_subscription", ((NetworkCallException) refused).localeKey);
    }
}
