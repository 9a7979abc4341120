/*
 * Drives the medication flow against a shared backend: a prescription written through a stub
 * endpoint, pharmacy quotes for a delivery address, an order from a pharmacy that covers the whole
 * prescription, and its payment. Before each test, buildApp creates a new AppGraph, signs a
 * patient in and writes a fresh two-item prescription, so prescriptionId is valid in every test.
 * The address helper saves an address through the same use case the screens use, and the quotes
 * helper fetches the offers for that address. An order counts as paid only after the test stubs
 * the confirmation of its payment intent.
 */
package app.data.medication;

import static backend.AppGraph.failure;
import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.commons.exception.NoProvidersFoundException;
import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.FetchMedicationProvidersParams;
import com.beldemex.docademic.data.network.entities.GooglePlace;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.CreateMedsOrderParams;
import com.beldemex.docademic.domain.entities.CreateMedsPaymentIntentParams;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.Medication;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderIntent;
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.domain.entities.PrescriptionItem;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentIntent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.address.usecases.CreateAddressUseCase;
import app.usecase.meds.CancelMedsOrderUseCaseFactory;
import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.usecase.meds.FetchMedicationProviderListUseCase;
import app.usecase.meds.FetchPrescriptionOrdersUseCase;
import app.usecase.meds.FetchPrescriptionUseCase;
import app.usecase.meds.OrderMedsPaymentUseCase;
import app.usecase.meds.OrderMedsUseCase;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import backend.AppGraph;
import backend.Backend;
import kotlin.Pair;
import kotlin.Unit;

/** Jobs 27, 28, 30 and 31: a prescription, the pharmacies' quotes, an order and its payment. */
@RunWith(AndroidJUnit4.class)
public class MedicationJobsTest {
    private static Backend backend;
    private AppGraph app;
    /**
     * Repository that every medication use case in a test shares; taken from the graph once per
     * test.
     */
    private MedicationRepository meds;
    /**
     * Id that the stub returns for the prescription written in buildApp; it is replaced before
     * each test.
     */
    private String prescriptionId;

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
        meds = app.meds.get();
        Backend.Account patient = app.signIn();
        // The doctor's side writes the prescription.
        prescriptionId = app.stub("POST", "/stub/patients/" + patient.id + "/prescriptions",
                "{\"items\": [{\"medicationId\": \"med-paracetamol-500\", \"quantity\": 2}, {\"medicationId\": \"med-ibuprofen-400\", \"quantity\": 1}]}")
                .get("id").getAsString();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /** A delivery address saved as the address screens save it; its id. */
    private String address(String street, double lat, double lng) throws Exception {
        // Saves the address first, then reads the address list back to find its id.
        success(run(new CreateAddressUseCase(app.addresses.get()), new CreateAddressParameters("Home", street, null, null,
                "5511112222", "MX", new AddressLocation(lat, lng), "06600", "1", new GooglePlace("place-1"))));
        List<List<Address>> values = new ArrayList<>();
        // The list is delivered on the main looper; idling it flushes pending emissions so values
        // ends with the latest list.
        app.addresses.get().getAddresses().observeForever(values::add);
        ShadowLooper.idleMainLooper();
        // Matches on the formatted address equal to the street passed in; findFirst().get() throws
        // if no saved address has exactly that text, and if two do, the first match wins.
        return values.get(values.size() - 1).stream().filter(a -> a.getFormattedAddress().equals(street)).findFirst().get().getId();
    }

    private List<ListedMedicationProvider> quotes(String addressId) throws Exception {
        // The factory's get returns the provider-list use case here, hence the cast; each call
        // makes a new instance.
        FetchMedicationProviderListUseCase fetch = (FetchMedicationProviderListUseCase) new CancelMedsOrderUseCaseFactory(app.meds).get();
        Pair<List<ListedMedicationProvider>, String> quotes = success(run(fetch, new FetchMedicationProvidersParams(prescriptionId, addressId)));
        // For an address the pharmacies deliver to, the second element of the pair is expected to
        // be null; the first holds the quotes.
        assertNull(quotes.getSecond());
        return quotes.getFirst();
    }

    @Test
    public void aPrescriptionIsReadWithItsMedicationsAndNoOrdersYet() throws Exception {
        Pair<Boolean, List<PrescriptionItem>> prescription = success(run(new FetchPrescriptionUseCase(meds), prescriptionId));
        assertEquals(true, prescription.getFirst());
        assertEquals(2, prescription.getSecond().size());
        assertEquals("Paracetamol 500 mg", prescription.getSecond().get(0).getName());
        assertEquals(2, prescription.getSecond().get(0).getPrescribedQuantity());
        assertEquals(Collections.emptyList(), success(run(new FetchPrescriptionOrdersUseCase(meds), prescriptionId)));
    }

    @Test
    public void thePharmaciesThatDeliverToTheAddressQuoteItCheapestFirst() throws Exception {
        List<ListedMedicationProvider> quotes = quotes(address("Av. Paseo de la Reforma 222", 19.4285, -99.1620));
        assertTrue(quotes.size() >= 2);
        // Each neighbouring pair must be non-decreasing in total, so the list is cheapest first;
        // with totals 80, 95, 95 the loop checks 80 <= 95 and then 95 <= 95.
        for (int i = 1; i < quotes.size(); i++) {
            assertTrue(quotes.get(i - 1).getProvider().getTotal() <= quotes.get(i).getProvider().getTotal());
        }
        assertEquals("MXN", quotes.get(0).getCurrency());

        // An address in Madrid, far from the Mexico City one, where no pharmacy is expected to
        // deliver; the fetch must fail with NoProvidersFoundException rather than return an empty
        // list.
        String farAway = address("Gran Vía 1, Madrid", 40.4168, -3.7038);
        FetchMedicationProviderListUseCase fetch = (FetchMedicationProviderListUseCase) new CancelMedsOrderUseCaseFactory(app.meds).get();
        assertTrue(failure(run(fetch, new FetchMedicationProvidersParams(prescriptionId, farAway))) instanceof NoProvidersFoundException);
    }

    @Test
    public void anOrderIsPaidOnceItsPaymentIsConfirmed() throws Exception {
        // Registers a card first, so that the order created below picks it up as its payment
        // method.
        CreatePaymentMethodUseCase addCard = (CreatePaymentMethodUseCase) new PaymentSyncUseCaseFactory(() -> app.context, app.paymentMethods).get();
        success(run(addCard, Card.create("4242424242424242", 12, 2030, "123")));
        PaymentMethod card = ((List<PaymentMethod>) success(run(new GetPaymentMethodsUseCase(app.paymentMethods.get()), Unit.INSTANCE))).get(0);
        String addressId = address("Av. Paseo de la Reforma 222", 19.4285, -99.1620);
        // A pharmacy that sells the whole prescription.
        ListedMedicationProvider pharmacy = quotes(addressId).stream()
                .filter(quote -> quote.getProvider().getMedications().size() == 2).findFirst().get();
        List<MedicationOrderIntentProduct> products = new ArrayList<>();
        // Orders every medication the chosen pharmacy offers, each at its maximum amount and
        // listed price.
        for (Medication medication : pharmacy.getProvider().getMedications()) {
            products.add(new MedicationOrderIntentProduct(medication.getId(), medication.getName(), medication.getMaxAmount(), medication.getPrice()));
        }

        MedicationOrderIntent order = success(run(new OrderMedsUseCase(meds), new CreateMedsOrderParams(prescriptionId,
                new OrderPrescriptionParams(pharmacy.getProvider().getId(), addressId, products))));
        // The order carries the patient's saved card even though none was passed in, and its
        // checkout total must equal the quote's total to within 0.001.
        assertEquals(card.getId(), order.getPaymentMethod().getId());
        assertEquals(pharmacy.getProvider().getTotal(), order.getCheckout().getTotal(), 0.001);
        PaymentIntent intent = success(run(new OrderMedsPaymentUseCase(meds), new CreateMedsPaymentIntentParams(prescriptionId,
                order.getId(), new OrderPrescriptionPaymentParams(card.getId()))));
        // The intent's client secret is expected to begin with the intent id.
        assertTrue(intent.getClientSecret().startsWith(intent.getId()));
        // Before the intent is confirmed, asking to confirm the payment returns a detail with no
        // order number, so the order is still unpaid.
        assertNull(((MedicationOrderDetail) success(run(new ConfirmMedsPaymentUseCase(meds), new Pair<>(prescriptionId, order.getId())))).getOrderNumber());

        // Stripe confirms the payment.
        app.stub("POST", "/stub/payment_intents/" + intent.getId() + "/confirm", null);
        // After the confirmation, the same call returns a detail with a PO- order number and the
        // chosen pharmacy as its store.
        MedicationOrderDetail detail = success(run(new ConfirmMedsPaymentUseCase(meds), new Pair<>(prescriptionId, order.getId())));
        assertTrue(detail.getOrderNumber().startsWith("PO-"));
        assertEquals(pharmacy.getProvider().getName(), detail.getStore().getName());
        List<PrescriptionOrder> orders = success(run(new FetchPrescriptionOrdersUseCase(meds), prescriptionId));
        // The prescription's only order is expected with status 1, and the prescription's flag,
        // which was true while no order existed, must now read false.
        assertEquals(1, orders.get(0).getStatus());
        assertEquals(false, ((Pair<?, ?>) success(run(new FetchPrescriptionUseCase(meds), prescriptionId))).getFirst());
    }
}
