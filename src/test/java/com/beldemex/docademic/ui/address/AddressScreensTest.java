/*
 * Robolectric UI tests of the saved-addresses flow. Each test starts a fresh backend and app graph
 * and seeds one address through the create-address use case. It then clears the local address
 * table, so the list must come from the backend, and opens the main activity and the drawer's
 * address row. Helpers shared with the payment-method tests find the current screen and swipe
 * rows, while LoginScreens.until polls until asynchronous loads settle. One test adds a place
 * picked in the search, with its details and a country code; the other renames the seeded address
 * and deletes it by swipe.
 */
package com.beldemex.docademic.ui.address;

import static com.beldemex.docademic.ui.payments.PaymentMethodScreensTest.openMain;
import static com.beldemex.docademic.ui.payments.PaymentMethodScreensTest.screen;
import static com.beldemex.docademic.ui.payments.PaymentMethodScreensTest.swipe;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.GooglePlace;
import com.beldemex.docademic.ui.countries.CountriesFragment;
import com.beldemex.docademic.ui.login.LoginScreens;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.address.usecases.CreateAddressUseCase;
import app.domain.core.Result;
import backend.AppGraph;
import backend.Backend;

/** The address jobs driven through the main activity's screens, from the drawer, against the backend stand-in. */
@RunWith(AndroidJUnit4.class)
public class AddressScreensTest {
    /**
     * Recreated before each test and stopped after it, so no test sees another's accounts or
     * addresses.
     */
    private Backend backend;
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        // The graph is built on the backend just started; the tests use it for sign-in, the
        // address use case's dependencies and the local database.
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        // The graph is closed before the backend stops, the reverse of the order they were made
        // in.
        graph.close();
        backend.stop();
    }

    /** The saved addresses screen opened from the drawer, once its list shows this many rows. */
    private static RecyclerView addresses(MainActivity main, int rows) throws InterruptedException {
        // screen(main) is generic, so the assigned type names the fragment expected. The list is
        // polled until its adapter count equals rows, e.g. 1 after seeding, 2 after the add and 0
        // after the swipe.
        AddressListFragment screen = screen(main);
        RecyclerView list = screen.binding.recyclerView;
        LoginScreens.until(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        // Runs pending main-looper tasks so the list has laid out and bound the row before its
        // view holder is looked up.
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Joins the two texts as "name / street", the form the assertions compare, e.g. the seeded
        // row gives "Home / " followed by its street.
        return ((TextView) row.findViewById(R.id.address_list_item_v2)).getText() + " / "
                + ((TextView) row.findViewById(R.id.address_list_item_v3)).getText();
    }

    /**
     * Writes into the EditText inside the TextInputLayout with that id, where a user's typing
     * would go.
     */
    private static void type(View screen, int fieldId, String text) {
        ((TextInputLayout) screen.findViewById(fieldId)).getEditText().setText(text);
    }

    /** A signed-in patient with one address saved on the backend only (as from another device). */
    private MainActivity savedHomeAddress() throws Exception {
        // Signs in before the use case runs, so the address is created for that account.
        graph.signIn("ana@example.com");
        // Creates the address on the backend through the app's own create-address use case and
        // passes its result to AppGraph.success.
        AppGraph.success(AppGraph.run(new CreateAddressUseCase(graph.addresses.get()), new CreateAddressParameters("Home",
                "Av. Reforma 222, CDMX", "Depto 4", "", "5512345678", "MX", new AddressLocation(19.43, -99.16), "06600", "222", new GooglePlace("place-1"))));
        // Clearing the local address table leaves the backend as the only source, so a listed row
        // shows that the list was fetched from there.
        graph.db.addressDao().deleteAll();
        MainActivity main = openMain(graph);
        // Opens the saved addresses screen from the drawer; callers then read it with
        // screen(main).
        main.binding.drawerContents.addressRow.performClick();
        return main;
    }

    /** Jobs 44-45: the backend's saved address is listed; a place picked in the search, with its details, is added. */
    @Test
    public void savedAddressesAreListedAndAPickedPlaceIsAdded() throws Exception {
        MainActivity main = savedHomeAddress();
        AddressListFragment list = screen(main);
        assertEquals("Home / Av. Reforma 222, CDMX", row(addresses(main, 1), 0));
        // This click opens the place search, the next screen the test reads.
        list.getView().findViewById(R.id.fragment_address_list_v5).performClick();

        // selectPlace on the autocomplete child fragment delivers a built Place as if it had been
        // chosen from the results, which moves the app on to the details form.
        AddressPlacesFragment places = screen(main);
        ((AutocompleteSupportFragment) places.getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment)).selectPlace(Place.builder()
                .setId("place-2").setAddress("Insurgentes Sur 1000, CDMX").setLatLng(new LatLng(19.37, -99.17)).build());
        AddressDetailsFragment details = screen(main);
        // The phone picker's country code button opens the countries list.
        details.binding.phonePicker.findViewById(R.id.countryCodeButton).performClick();
        CountriesFragment countries = screen(main);
        // Typed once the list has come: a list that comes later is shown whole.
        LoginScreens.until(() -> countries.binding.recyclerView.getAdapter().getItemCount() > 1);
        // The query "mex" is expected to narrow the list to one row, which the next poll waits for
        // before that row is tapped.
        countries.binding.searchView.setQuery("mex", false);
        LoginScreens.until(() -> countries.binding.recyclerView.getAdapter().getItemCount() == 1);
        // Tapping the single match goes back to the details form, whose view is then fetched again
        // through screen(main).
        countries.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        View form = ((AddressDetailsFragment) screen(main)).getView();
        type(form, R.id.fragment_address_details_v3, "Office");
        type(form, R.id.fragment_address_details_v5, "03100");
        type(form, R.id.fragment_address_details_v6, "1000");
        details.binding.phonePicker.getTextInputEditTextPhone().setText("5587654321");
        // Submitting saves the new address and returns to the list, which then holds the seeded
        // row at 0 and the new one at 1.
        form.findViewById(R.id.fragment_address_details_v7).performClick();

        LoginScreens.until(() -> screen(main) instanceof AddressListFragment);
        assertEquals("Office / Insurgentes Sur 1000, CDMX", row(addresses(main, 2), 1));
    }

    /** Jobs 46-47: a tapped address is edited; a swiped one is deleted. */
    @Test
    public void anAddressIsEditedAndDeletedBySwipe() throws Exception {
        MainActivity main = savedHomeAddress();
        // Tapping the seeded row opens its edit form, filled in with its saved name.
        addresses(main, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        AddressEditFragment edit = screen(main);
        View form = edit.getView();
        assertEquals("Home", ((TextInputLayout) form.findViewById(R.id.fragment_address_edit_details_v3)).getEditText().getText().toString());
        type(form, R.id.fragment_address_edit_details_v3, "Mom's");
        // Saving the edit returns to the list.
        form.findViewById(R.id.fragment_address_edit_details_v5).performClick();

        LoginScreens.until(() -> screen(main) instanceof AddressListFragment);
        RecyclerView list = addresses(main, 1);
        // The row count stays 1 across the edit, so the text itself is polled until the renamed
        // row is bound.
        LoginScreens.until(() -> row(list, 0).equals("Mom's / Av. Reforma 222, CDMX"));
        // Swiping row 0 deletes it; addresses(main, 0) then waits for the list to empty, and the
        // view model's delete result must end as a success.
        swipe(list, 0);
        addresses(main, 0);
        AddressListFragment screen = screen(main);
        LoginScreens.until(() -> screen.getViewModel().deleteAddressResult.getValue() instanceof Result.Success);
    }
}
