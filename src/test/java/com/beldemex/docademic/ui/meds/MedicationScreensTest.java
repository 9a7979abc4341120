/*
 * Exercises medication ordering through MainActivity's navigation host. Setup signs a patient in
 * and turns on the DOC_MEDS_ENABLED remote-config flag. Through graph.stub it creates a two-item
 * prescription and a recommendation that names it. It also saves one address and one card through
 * the app's own use cases, and grants location permissions. openPrescription and
 * chooseCompleteQuote walk the path the tests share: drawer, recommendation, prescription, saved
 * address, then a quote. The assertions read the screens' visible texts, joined by texts(). Unlike
 * LoginScreens.until, this until also moves the main looper's clock forward.
 */
package com.beldemex.docademic.ui.meds;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.GooglePlace;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.ui.address.AddressListFragment;
import com.beldemex.docademic.ui.recommendations.RecommendationDetailFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.model.Card;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.address.usecases.CreateAddressUseCase;
import app.ui.binding2.ListActionBinding;
import app.ui.binding2.MedicationItemBinding;
import app.ui.binding2.MenuScreenBinding;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationProviderListAdapter;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import backend.AppGraph;
import backend.Backend;

/** Jobs 27-31 (and the address picker, job 48): a prescription ordered from a recommendation, through the main screen's screens. */
@RunWith(AndroidJUnit4.class)
public class MedicationScreensTest {
    /**
     * Fresh for each test; the graph below is built on it.
     */
    private Backend backend;
    private AppGraph graph;
    /**
     * Set only by openPrescription, so every test must call that first; waitFor reads it.
     */
    private MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
        // Medication orders are switched on from the Remote Config console.
        FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache.put(Collections.singletonMap("DOC_MEDS_ENABLED", "true"));
        // Orders need a signed-in patient, and the prescription paths use this account's id.
        Backend.Account ana = graph.signIn("ana@example.com");
        // The doctor's side writes a prescription and a recommendation that names it.
        String prescription = graph.stub("POST", "/stub/patients/" + ana.id + "/prescriptions",
                "{\"items\": [{\"medicationId\": \"med-paracetamol-500\", \"quantity\": 2}, {\"medicationId\": \"med-ibuprofen-400\", \"quantity\": 1}]}")
                .get("id").getAsString();
        // The recommendation names the prescription by the id that came back from the previous
        // call, so it shows that prescription's medicines.
        graph.stub("POST", "/stub/patients/" + ana.id + "/recommendations", "{\"recommendation\": \"Rest\", \"prescription\": \"" + prescription + "\"}");
        // Saves the delivery address that the address list later shows first, and that the bridge
        // view model reports after it is picked.
        success(run(new CreateAddressUseCase(graph.addresses.get()), new CreateAddressParameters("Home", "Av. Paseo de la Reforma 222",
                null, null, "5511112222", "MX", new AddressLocation(19.4285, -99.1620), "06600", "1", new GooglePlace("place-1"))));
        // Saves a card as the payment method; the order detail later shows it as "Visa ending in
        // 4242".
        success(run((CreatePaymentMethodUseCase) new PaymentSyncUseCaseFactory(() -> graph.context, graph.paymentMethods).get(),
                Card.create("4242424242424242", 12, 2030, "123")));
        // Grants both location permissions to the app context before any screen opens.
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        // Empties the activated config map after the test, so the flag set in setup does not reach
        // a later test through the shared instance.
        FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache.put(Collections.emptyMap());
        graph.close();
        backend.stop();
    }

    /** Waits, turning the main looper and its clock, until the screens' work has brought this about. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Checks again every 5 ms and gives up after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            // Running the looper with a 10 ms advance also runs tasks posted with a delay, which a
            // plain idle of the main looper would leave waiting.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("not reached in time");
    }

    /** The screen the main nav host shows once it is on this destination. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T waitFor(int destinationId) throws InterruptedException {
        // The main activity's nav host, read from the activity set by openPrescription.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Reads the current destination with no null check, so the host must already show a
        // destination.
        until(() -> host.getNavController().getCurrentDestination().getId() == destinationId);
        // Takes the primary navigation fragment, which is the current destination's screen;
        // LoginScreens takes the last child fragment instead so that dialogs count.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a row of a list once it is laid out. */
    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // A row only has a view holder once the RecyclerView has bound and laid it out, so tapping
        // earlier would hit null.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The visible texts of a view, in order. */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Only shown TextViews count, each followed by '|'; a label and its value give, for
        // example, "Total|130.00 MXN|".
        if (view instanceof TextView && view.isShown()) text.append(((TextView) view).getText()).append('|');
        // Walks the children depth first, so texts come in layout order; a view that is not a
        // group has no children to walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** From the drawer: the recommendations, the one written, its prescription. */
    private PrescriptionFragment openPrescription() throws InterruptedException {
        // Each test opens its own main activity, with the patient signed in during setup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MenuScreenBinding) activity.binding.drawerContents).recommendationsRow.performClick();
        Fragment list = waitFor(R.id.recommendationListFragment);
        // The first row is the recommendation written during setup.
        tap(((ListActionBinding) DataBindingUtil.getBinding(list.getView())).recyclerView, 0);
        RecommendationDetailFragment detail = waitFor(R.id.recommendationDetailFragment);
        // The medicines button is tapped only once the recommendation has loaded.
        until(() -> detail.getViewModel().recommendation.getValue() != null);
        detail.getView().findViewById(R.id.btnMeds).performClick();
        PrescriptionFragment prescription = waitFor(R.id.prescriptionFragment);
        // Two rows, one for each item of the prescription written during setup.
        until(() -> prescription.binding.itemsList.getAdapter().getItemCount() == 2);
        return prescription;
    }

    /** Orders: the delivery address picked from the saved ones, then the quote of a pharmacy that has every medicine. */
    private MedicationListFragment chooseCompleteQuote(PrescriptionFragment prescription) throws InterruptedException {
        // On the prescription screen, the button named backButton leads forward to the list of
        // quotes.
        prescription.binding.backButton.performClick();
        MedicationProviderListFragment quotes = waitFor(R.id.medicationProviderListFragment);
        // Tapping the search input opens the saved addresses, where the delivery address is
        // picked.
        quotes.binding.searchInput.performClick();
        AddressListFragment addresses = waitFor(R.id.addressListFragment);
        tap(addresses.binding.recyclerView, 0);
        MedicationProviderListFragment quotesThere = waitFor(R.id.medicationProviderListFragment);
        RecyclerView list = quotesThere.binding.recyclerView;
        // The quotes for that address are expected to number three.
        until(() -> list.getAdapter().getItemCount() == 3);
        List<ListedMedicationProvider> shown = ((MedicationProviderListAdapter) list.getAdapter()).getCurrentList();
        // Picks the quote whose provider has both prescribed medicines and taps it at its position
        // in the adapter's current list.
        tap(list, shown.indexOf(shown.stream().filter(quote -> quote.getProvider().getMedications().size() == 2).findFirst().get()));
        return waitFor(R.id.medicationListFragment);
    }

    /** Job 27: a recommendation's prescription shows its medicines, none ordered yet, and no orders. */
    @Test
    public void aRecommendationsPrescriptionShowsItsMedicines() throws Exception {
        PrescriptionFragment prescription = openPrescription();
        // The texts of the whole screen, joined in order, so that one contains check can cover
        // each medicine's row.
        String shown = texts(prescription.binding.getRoot());
        // Each medicine shows how many of the prescribed amount were ordered (0 of 2, 0 of 1),
        // followed by its form and its name.
        assertTrue(shown, shown.contains("0 of 2 ordered|Tablets, box of 20|Paracetamol 500 mg|0 of 1 ordered|Tablets, box of 10|Ibuprofen 400 mg|"));
        // The secondary list holds the prescription's orders, and there are none yet.
        assertEquals(0, prescription.binding.secondaryList.getAdapter().getItemCount());
        assertTrue(prescription.binding.backButton.isEnabled());
    }

    /** Jobs 28, 48 and 29: the quotes for the picked address, a pharmacy's medicines, one amount lowered; the checkout orders those. */
    @Test
    public void theQuoteOfThePickedAddressIsOrderedInTheAmountsChosen() throws Exception {
        MedicationListFragment medicines = chooseCompleteQuote(openPrescription());
        ListedMedicationProvider quote = medicines.getViewModel().selectedMedicationProvider.getValue();
        // The bridge view model is taken with the activity as owner, so it is the one the screens
        // share, and it holds the address picked.
        assertEquals("Av. Paseo de la Reforma 222", new ViewModelProvider(activity, medicines.viewModelFactory)
                .get(MedicationBridgeViewModel2.class).address.getValue().getFormattedAddress());
        RecyclerView rows = medicines.binding.treatmentRecycler;
        until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // One paracetamol box of the two prescribed.
        ((MedicationItemBinding) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).quantityPicker.getChildAt(0).performClick();
        // The expected total is the provider's total less one unit of the first medicine; for a
        // total of 150.00 and a price of 20.00 this gives "130.00 MXN". Locale.US fixes the
        // decimal point.
        String total = String.format(Locale.US, "%.2f MXN", quote.getProvider().getTotal()
                - quote.getMedications().get(0).getMedication().getPrice());
        until(() -> texts(medicines.binding.getRoot()).contains("Total|" + total));

        // Here too the button named backButton leads forward, to the checkout.
        medicines.binding.backButton.performClick();
        MedicationCheckoutFragment checkout = waitFor(R.id.medicationCheckoutFragment);
        until(() -> checkout.getViewModel().orderIntent.getValue() != null);
        String shown = texts(checkout.binding.getRoot());
        // The regex requires paracetamol before ibuprofen, each with a quantity of 1, with any
        // text in between.
        assertTrue(shown, shown.matches(".*Paracetamol 500 mg\\|Quantity: 1\\|.*Ibuprofen 400 mg\\|Quantity: 1\\|.*"));
        assertTrue(shown, shown.contains("Total|" + total));
    }

    /** Jobs 30 and 31: paying is refused until Stripe confirms; then the order is shown, followed in its detail and listed on the prescription. */
    @Test
    public void aPaidOrderIsFollowedFromThePrescription() throws Exception {
        MedicationListFragment medicines = chooseCompleteQuote(openPrescription());
        medicines.binding.backButton.performClick();
        MedicationCheckoutFragment checkout = waitFor(R.id.medicationCheckoutFragment);
        // Paying needs the payment intent, so the test waits until it exists.
        until(() -> checkout.getViewModel().paymentIntent.getValue() != null);
        checkout.binding.termsCheckBox.performClick();
        checkout.binding.saveButton.performClick();
        // The confirm endpoint has not been set up yet, so this first attempt to pay ends in a
        // snackbar message.
        until(() -> checkout.getViewModel().snackbarMessage.getValue() != null);

        // Sets up the confirm endpoint for this payment intent's id, so that the second tap
        // succeeds.
        graph.stub("POST", "/stub/payment_intents/" + checkout.getViewModel().paymentIntent.getValue().getId() + "/confirm", null);
        checkout.binding.saveButton.performClick();
        MedicationOrderFragment order = waitFor(R.id.medicationOrderFragment);
        // The order screen is complete once its order number, starting "Order PO-", appears.
        until(() -> order.binding.fourthText.getText().toString().startsWith("Order PO-"));
        // The first image leads back to the prescription.
        order.binding.firstImage.performClick();
        PrescriptionFragment prescription = waitFor(R.id.prescriptionFragment);
        until(() -> prescription.binding.secondaryList.getAdapter().getItemCount() == 1);
        // No amount was lowered in this test, so both medicines now show as fully ordered.
        until(() -> texts(prescription.binding.itemsList).contains("2 of 2 ordered|Tablets, box of 20|Paracetamol 500 mg|1 of 1 ordered|"));

        tap(prescription.binding.secondaryList, 0);
        MedicationOrderDetailFragment detail = waitFor(R.id.medicationOrderDetailFragment);
        // The detail shows the same order number text as the order screen, followed by the saved
        // card.
        until(() -> texts(detail.binding.getRoot()).contains(order.binding.fourthText.getText() + "|Visa ending in 4242|"));
    }
}
