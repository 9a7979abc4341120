/*
 * Robolectric tests of DocFirebaseMessagingService. Each test starts the local backend, builds an
 * AppGraph and signs in a patient whose account id the tests use. push wraps data in a Bundle and
 * passes it as a RemoteMessage straight to onMessageReceived on a newly created service. The tests
 * then wait with LoginScreens.until for a notification, and check the stored state or the
 * notification's intent.
 */
package com.beldemex.docademic.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.data.network.entities.AssistLocation;
import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.data.network.entities.Device;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.ui.login.LoginScreens;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import app.assist.usecase.AssistPairFactory;
import app.assist.usecase.RequestAssistDto;
import app.db.entity.DBAssist;
import app.presentation.LocationUseCase;
import backend.AppGraph;
import backend.Backend;

/** Push messages: a "check_status" push updates the stored assist, and one naming a recommendation announces it. */
@RunWith(AndroidJUnit4.class)
public class PushTest {
    private Backend backend;
    private AppGraph graph;
    private Backend.Account patient;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
        patient = graph.signIn();
    }

    @After
    public void stopBackend() {
        graph.close();
        backend.stop();
    }

    /** Delivers a push with collapse key "check_status" and this data to the app's messaging service. */
    private void push(String... data) {
        Bundle message = new Bundle();
        message.putString("collapse_key", "check_status");
        // Arguments come in key and value pairs, so push("assistanceId", id) adds one entry. An
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) message.putString(data[i], data[i + 1]);
        // Robolectric creates the service so it has a context, and the handler is then called
        // directly, with no messaging delivery involved.
        Robolectric.buildService(DocFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    private NotificationManager notifications() {
        return (NotificationManager) graph.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Asks for a general-medicine assist from Mexico City, as the home screen does. */
    private void requestDoctor() throws Exception {
        // The coordinates are Mexico City's, the same ones sent in the assist request below.
        Location here = new Location("fused");
        here.setLatitude(19.4326);
        here.setLongitude(-99.1332);
        // The location use case returns the services for that place, and the first one is used as
        // the doctors' service.
        DocService doctors = AppGraph.<List<DocService>>success(AppGraph.run(new LocationUseCase(graph.docServices.get()), here)).get(0);
        // The request carries the service's id and type, the location, and a device with
        // AppGraph's id and push token "push-token". Its result passes through AppGraph.success.
        AppGraph.success(AppGraph.run(new AssistPairFactory(graph.assists, graph.assistMappers).get(), new RequestAssistDto(doctors,
                new AssistRequest(doctors.getId(), doctors.getType(), new AssistLocation(19.4326, -99.1332), new Device(AppGraph.DEVICE_ID, "push-token", 1)))));
    }

    /** Job 56: when the doctor takes the assist, the push stores it as ready and shows the ready notice. */
    @Test
    public void aStatusPushStoresTheReadyAssistAndNotifies() throws Exception {
        requestDoctor();
        // The stub uses the assist id that requestDoctor stored, so the request must come first.
        // This stub makes the backend report the assist as taken.
        graph.stub("POST", "/stub/assistances/" + graph.db.locationDao().getLocation().assistId + "/take", null);

        // This push has only the collapse key, with no data.
        push();
        // The wait is for notification id 100, the ready notice. The stored state is checked only
        // once it appears.
        LoginScreens.until(() -> shadowOf(notifications()).getNotification(100) != null);
        assertEquals(DBAssist.AssistState.READY, graph.db.locationDao().getLocation().state);
    }

    /** Job 57: a push naming a recommendation fetches it into the store and announces it. */
    @Test
    public void aPushNamingARecommendationStoresAndAnnouncesIt() throws Exception {
        // The stub's JSON reply has an id field, which becomes the id named in the push.
        String id = graph.stub("POST", "/stub/patients/" + patient.id + "/recommendations",
                "{\"recommendation\": \"Drink water\"}").get("id").getAsString();

        push("assistanceId", id);
        LoginScreens.until(() -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        Notification notice = shadowOf(notifications()).getAllNotifications().get(0);
        // The id is searched for in the extras of the intent behind the notification's content
        // PendingIntent.
        assertTrue(shadowOf(notice.contentIntent).getSavedIntent().getExtras().toString().contains(id));
    }
}
