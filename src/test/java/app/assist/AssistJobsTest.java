/*
 * Integration tests for the assist flow against a stub backend that is started once per class,
 * with a fresh signed-in AppGraph for each test. requestDoctor requests the first service offered
 * at one location and returns the assist the app stored. checkStatus fetches the status and stores
 * it as the app does, and backendState reads the backend's open assists. Calls to the stub's take
 * and end endpoints play the doctor's side, so each test moves an assist through its states and
 * checks both the local row and the backend.
 */
package app.assist;

import static backend.AppGraph.await;
import static backend.AppGraph.failure;
import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.commons.exception.NetworkCallException;
import com.beldemex.docademic.data.network.entities.AssistLocation;
import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.data.network.entities.Device;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.DocService;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.stream.Collectors;

import app.assist.mapping.AssistRepository;
import app.assist.rating.HangUpUseCaseFactory;
import app.assist.usecase.AssistPairFactory;
import app.assist.usecase.AssistRepositoryFactory;
import app.assist.usecase.RateAssistDto;
import app.assist.usecase.RequestAssistDto;
import app.assist.usecase.RequestAssistFactory;
import app.assist.usecase.SetAssistFinishedUseCaseFactory;
import app.assist.usecase.StartCallUseCaseFactory;
import app.db.entity.DBAssist;
import app.presentation.LocationUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Unit;

/** Jobs 11-16 and 19: the services where the patient is, and an assist from the queue to its rating. */
@RunWith(AndroidJUnit4.class)
public class AssistJobsTest {
    private static Backend backend;
    private AppGraph app;
    private AssistRepository assists;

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
        assists = app.assists.get();
        app.signIn();
    }

    @After
    public void closeApp() {
        app.close();
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private List<DocService> servicesAt(Location location) throws Exception {
        // The value returned by success is the list of services that the use case produced for
        // that location.
        return success(run(new LocationUseCase(app.docServices.get()), location));
    }

    /** Asks for a general-medicine assist from Mexico City, as the home screen does; the stored assist. */
    private DBAssist requestDoctor() throws Exception {
        // Index 0 is the first service, which the services test expects to be of type Doctors.
        DocService doctors = servicesAt(at(19.4326, -99.1332)).get(0);
        // The request reuses the service's id and type, the same coordinates, and the device id
        // from AppGraph.
        AssistRequest request = new AssistRequest(doctors.getId(), doctors.getType(), new AssistLocation(19.4326, -99.1332),
                new Device(AppGraph.DEVICE_ID, "push-token", 1));
        assertEquals(true, success(run(new AssistPairFactory(app.assists, app.assistMappers).get(), new RequestAssistDto(doctors, request))));
        // The stored assist is read back through locationDao's getLocation, the same call the
        // tests use after every step.
        return app.db.locationDao().getLocation();
    }

    /** The status check the app makes on a push or from its sync worker, stored as it stores it. */
    private Assist checkStatus() throws Exception {
        // The update is awaited too, so the local row reflects the status before any assertion
        // reads it.
        Assist assist = await(continuation -> assists.checkAssistStatus(continuation));
        await(continuation -> assists.updateAssist(assist, continuation));
        return assist;
    }

    /** The assist's state on the backend, as the doctors' side lists it; null once it is no longer open. */
    private String backendState(String id) throws Exception {
        // Scans every open assist that the stub lists and returns the state of the one with this
        // id.
        for (JsonElement assist : app.stub("GET", "/stub/assistances", null).getAsJsonArray("data")) {
            if (assist.getAsJsonObject().get("id").getAsString().equals(id)) return assist.getAsJsonObject().get("state").getAsString();
        }
        // No match means the backend no longer lists the assist as open, which the rating test
        // expects at its end.
        return null;
    }

    @Test
    public void theServicesOfferedWhereThePatientIsAreListed() throws Exception {
        List<DocService> services = servicesAt(at(19.4326, -99.1332));
        assertEquals(List.of("Doctors", "Psychologists", "HomeVisit"), services.stream().map(DocService::getType).collect(Collectors.toList()));
        assertEquals(2, services.get(0).getMembership().getAvailableVisits());
        assertFalse(services.get(0).getMembership().getBusinessRules().isUnlimited());
        // A second location offers two of the three services. A third offers none, which comes
        // back as an empty list rather than a failure.
        assertEquals(List.of("Doctors", "Psychologists"),
                servicesAt(at(20.6597, -103.3496)).stream().map(DocService::getType).collect(Collectors.toList()));
        assertTrue(servicesAt(at(40.4168, -3.7038)).isEmpty());
    }

    @Test
    public void aRequestedAssistWaitsInTheQueueUntilADoctorTakesIt() throws Exception {
        DBAssist queued = requestDoctor();
        assertEquals(DBAssist.AssistState.QUEUE, queued.state);
        assertEquals("General medicine", queued.service.name);
        Assist status = checkStatus();
        assertEquals(Assist.State.QUEUE, status.getState());
        assertEquals(queued.assistId, status.getId());
        // The status carries the queue place, here 1, and the same id as the stored assist.
        assertEquals(Integer.valueOf(1), status.getQueuePlace());

        // Plays the doctor taking the assist, after which the next status check reports READY.
        app.stub("POST", "/stub/assistances/" + queued.assistId + "/take", null);
        Assist ready = checkStatus();
        assertEquals(Assist.State.READY, ready.getState());
        assertEquals("Ana López", ready.getDoc().getName());
        // checkStatus stored the new state, so the local row now shows READY, and its tokbox
        // apiKey is filled in.
        assertEquals(DBAssist.AssistState.READY, app.db.locationDao().getLocation().state);
        assertEquals("46000000", app.db.locationDao().getLocation().tokbox.apiKey);
    }

    @Test
    public void aReadyAssistIsCalledAndAfterTheCallRated() throws Exception {
        String id = requestDoctor().assistId;
        app.stub("POST", "/stub/assistances/" + id + "/take", null);
        checkStatus();

        // Starting the call moves both the local row and the backend to CALL.
        assertEquals(true, success(run(new StartCallUseCaseFactory(app.assists).get(), Unit.INSTANCE)));
        assertEquals(DBAssist.AssistState.CALL, app.db.locationDao().getLocation().state);
        assertEquals("CALL", backendState(id));

        // The stub ends the call on the backend before the hang-up runs, after which the local row
        // waits for a rating.
        app.stub("POST", "/stub/assistances/" + id + "/end", null);
        success(run(new HangUpUseCaseFactory(app.assists).get(), Unit.INSTANCE));
        assertEquals(DBAssist.AssistState.RATING, app.db.locationDao().getLocation().state);
        // A rating of 4.5 with a comment finishes the assist, after which the backend no longer
        // lists it.
        assertEquals(true, success(run(new RequestAssistFactory(app.assists, new SetAssistFinishedUseCaseFactory(app.assists)).get(),
                new RateAssistDto(4.5f, "Very kind"))));
        assertNull(backendState(id));
    }

    @Test
    public void aQueuedAssistBlocksAnotherUntilItIsCancelled() throws Exception {
        String id = requestDoctor().assistId;
        // A second request, for the service at index 1, is refused while the first assist is
        // queued.
        Throwable refused = failure(run(new AssistPairFactory(app.assists, app.assistMappers).get(), new RequestAssistDto(
                servicesAt(at(19.4326, -99.1332)).get(1), new AssistRequest("psychologists", "Psychologists",
                new AssistLocation(19.4326, -99.1332), new Device(AppGraph.DEVICE_ID, "push-token", 1)))));
        // The refusal is a NetworkCallException whose localeKey is assist_in_progress, and the
        // stored assist keeps the first id.
        assertEquals("assist_in_progress", ((NetworkCallException) refused).localeKey);
        assertEquals(id, app.db.locationDao().getLocation().assistId);

        // Running the use case from AssistRepositoryFactory returns both the local row and the
        // status from the backend to NORMAL.
        assertEquals(true, success(run(new AssistRepositoryFactory(app.assists).get(), Unit.INSTANCE)));
        assertEquals(DBAssist.AssistState.NORMAL, app.db.locationDao().getLocation().state);
        assertEquals(Assist.State.NORMAL, checkStatus().getState());
    }
}
