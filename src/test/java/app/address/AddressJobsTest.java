/*
 * Integration tests for the address repository and its use cases against a stub backend that is
 * started once for the class. Each test builds a fresh AppGraph, signs in, and closes the graph
 * afterwards. Use cases run through AppGraph.run, and the tests compare the value returned by
 * success with true. stored reads the repository's LiveData to see what the local store holds
 * after each step.
 */
package app.address;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.GooglePlace;
import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.Country;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.address.mapper.AddressRepository;
import app.address.usecases.CreateAddressUseCase;
import app.address.usecases.GetAddressListUseCase;
import app.address.usecases.SaveAddressUseCase;
import app.address.usecases.UpdateAddressUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Pair;

/** Jobs 44-47: the patient's delivery addresses, on the backend and in the local store. */
@RunWith(AndroidJUnit4.class)
public class AddressJobsTest {
    private static Backend backend;
    private AppGraph app;
    private AddressRepository addresses;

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
        addresses = app.addresses.get();
        app.signIn();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /**
     * Shared input for all three tests: a labelled address with country code MX, a location and a
     * place id.
     */
    static CreateAddressParameters home() {
        return new CreateAddressParameters("Home", "Av. Paseo de la Reforma 222, Juárez, CDMX", "Depto. 4B", "Ring twice",
                "5511112222", "MX", new AddressLocation(19.4285, -99.1620), "06600", "222", new GooglePlace("place-reforma-222"));
    }

    private List<Address> stored() {
        List<List<Address>> values = new ArrayList<>();
        LiveData<List<Address>> live = addresses.getAddresses();
        // Collects every emission in order, so the last element is the store's latest contents.
        live.observeForever(values::add);
        // Running the main looper's pending tasks lets the LiveData deliver to the observer before
        // the list is read.
        ShadowLooper.idleMainLooper();
        // Throws IndexOutOfBoundsException if nothing was delivered, which fails the test rather
        // than reading an empty result.
        return values.get(values.size() - 1);
    }

    @Test
    public void aNewAddressIsStoredAndTheListComesBackFromTheBackend() throws Exception {
        assertEquals(true, success(run(new CreateAddressUseCase(addresses), home())));
        List<Address> list = stored();
        assertEquals(1, list.size());
        Address address = list.get(0);
        assertEquals("Home", address.getLabel());
        // The stored address carries a full Country expanded from the MX code given at creation.
        assertEquals(new Country("México", "MX", "52"), address.getCountry());

        // Only the local copy is cleared here. Fetching the list again must restore an equal list
        // from the backend, which relies on Address equality.
        addresses.clearStoredAddresses();
        assertTrue(stored().isEmpty());
        assertEquals(true, success(run(new GetAddressListUseCase(addresses), null)));
        assertEquals(list, stored());
    }

    @Test
    public void anAddressIsUpdatedOnTheBackendAndInTheStore() throws Exception {
        success(run(new CreateAddressUseCase(addresses), home()));
        Address address = stored().get(0);

        assertEquals(true, success(run(new UpdateAddressUseCase(addresses), new Pair<>(address.getId(),
                new UpdateAddressParameters("Office", "Piso 9", null, "5533334444", "MX")))));
        Address updated = stored().get(0);
        assertEquals("Office", updated.getLabel());
        assertEquals("Piso 9", updated.getInterior());
        assertEquals("5533334444", updated.getPhone());
        // The update parameters carry no formatted address, so it is expected to stay as it was
        // created.
        assertEquals(address.getFormattedAddress(), updated.getFormattedAddress());
    }

    @Test
    public void aDeletedAddressLeavesTheStoreAndTheBackend() throws Exception {
        success(run(new CreateAddressUseCase(addresses), home()));
        Address address = stored().get(0);

        // After SaveAddressUseCase runs with the stored address, the test expects the address gone
        // locally and still absent after a fresh fetch from the backend.
        assertEquals(true, success(run(new SaveAddressUseCase(addresses), address)));
        assertTrue(stored().isEmpty());
        assertEquals(true, success(run(new GetAddressListUseCase(addresses), null)));
        assertTrue(stored().isEmpty());
    }
}
