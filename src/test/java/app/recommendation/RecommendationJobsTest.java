/*
 * Checks that recommendations written on the doctors' side reach the patient's Room store through
 * the sync and fetch use cases. They are written through the backend's stub endpoint. Both the
 * seen flag and the unseen count, observed through LiveData, must follow each step. Each test
 * signs in a new patient, so the backend holds no recommendations for that patient at the start.
 * LiveData values are read synchronously by idling the main looper.
 */
package app.recommendation;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.domain.entities.Recommendation;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.recommendation.usecase.FetchRecommendationUseCase;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.recommendation.usecase.ObserveRecommendationsByStateUseCase;
import app.recommendation.usecase.ObserveRecommendationsUseCase;
import app.recommendation.usecase.SetRecommendationSeenUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Unit;

/** Jobs 22-24 and 57: the doctors' recommendations, synced into the local store and marked seen. */
@RunWith(AndroidJUnit4.class)
public class RecommendationJobsTest {
    private static Backend backend;
    private AppGraph app;
    private RecommendationRepository recommendations;
    /**
     * The signed-in account, whose id addresses the stub endpoint.
     */
    private Backend.Account patient;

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
        recommendations = app.recommendations.get();
        patient = app.signIn();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /** The doctors' side writes a recommendation to the patient; its id. */
    private String recommend(String text) throws Exception {
        // The text is spliced into the JSON as it is, so the callers pass plain text without
        // quotes. Every recommendation carries the same fixed prescription.
        return app.stub("POST", "/stub/patients/" + patient.id + "/recommendations",
                "{\"recommendation\": \"" + text + "\", \"prescription\": \"Paracetamol 500 mg every 8 h\"}").get("id").getAsString();
    }

    /**
     * Observes forever, idles the main looper so pending values are dispatched, and returns the
     * last value delivered; if nothing arrived, values.get(-1) throws.
     */
    private static <T> T valueOf(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        ShadowLooper.idleMainLooper();
        return values.get(values.size() - 1);
    }

    @Test
    public void aFullPageIsSyncedIntoAnEmptyStoreThenOnlyTheNewest() throws Exception {
        GetRecommendationsUseCase sync = new GetRecommendationsUseCase(recommendations);
        // With nothing on the backend, the sync still succeeds and the store stays empty.
        assertEquals(true, success(run(sync, Unit.INSTANCE)));
        assertEquals(0, app.db.patientDao().count());

        recommend("Rest for two days");
        recommend("Drink plenty of water");
        assertEquals(true, success(run(sync, Unit.INSTANCE)));
        // Into an empty store, both recommendations are synced.
        assertEquals(2, app.db.patientDao().count());
        // The by-state observer emits 2 for the two stored recommendations.
        assertEquals(Integer.valueOf(2), valueOf(new ObserveRecommendationsByStateUseCase(recommendations).load(Unit.INSTANCE)));

        recommend("Come back if the fever stays");
        recommend("Avoid cold drinks");
        success(run(sync, Unit.INSTANCE));
        // The store holds 3 rather than 4, so this second sync added only one of the two new
        // recommendations.
        assertEquals(3, app.db.patientDao().count());
    }

    @Test
    public void anOpenedRecommendationIsFetchedStoredAndMarkedSeen() throws Exception {
        String id = recommend("Rest for two days");

        // Fetching by id stores the recommendation locally, so the observer below emits an equal
        // object.
        Recommendation fetched = success(run(new FetchRecommendationUseCase(recommendations), id));
        assertEquals("Rest for two days", fetched.getRecommendation());
        assertEquals("Paracetamol 500 mg every 8 h", fetched.getPrescription());
        assertFalse(fetched.getSeen());
        assertEquals(fetched, valueOf(new ObserveRecommendationsUseCase(recommendations).load(id)));
        // The fetched recommendation counts as unseen until it is marked.
        assertEquals(Integer.valueOf(1), valueOf(recommendations.observeUnseenCount()));

        // Marking it seen drops the unseen count to zero, and a fresh fetch reports seen as true.
        assertEquals(true, success(run(new SetRecommendationSeenUseCase(recommendations), fetched)));
        assertEquals(Integer.valueOf(0), valueOf(recommendations.observeUnseenCount()));
        assertTrue(((Recommendation) success(run(new FetchRecommendationUseCase(recommendations), id))).getSeen());
    }
}
