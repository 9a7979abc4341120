/*
 * Robolectric UI tests of the home, queue, ready, call, chat, rating, drawer and background-sync
 * flows. Each test starts a fresh backend and graph, signs in, and usually sets a device location
 * before building MainActivity. The activity's controller is kept so the teardown can destroy the
 * activity before the backend stops. Helpers wait on nav destinations and read data bindings,
 * while graph.stub calls act for the doctors' side, taking an assist or listing states. The steps
 * chain: requestDoctor leads to the queue, doctorReady has a doctor take the request and brings
 * the app back to front, and the call and chat tests build CallActivity from the intent the ready
 * screen starts.
 */
package com.beldemex.docademic.ui.home;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.beldemex.docademic.CallActivity;
import com.beldemex.docademic.LauncherActivity;
import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.StartTest;
import com.beldemex.docademic.domain.entities.ChatMessage;
import com.beldemex.docademic.domain.entities.Tokbox;
import com.beldemex.docademic.ui.call.CallFragment;
import com.beldemex.docademic.ui.login.LoginScreens;
import com.beldemex.docademic.work.SyncAssistWorker;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;
import com.opentok.android.Publisher;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import app.assist.usecase.AssistRepositoryFactory;
import app.db.entity.DBPatient;
import app.domain.core.Result;
import app.ui.base.BindingViewHolder;
import app.ui.binding2.CallLayoutBinding;
import app.ui.binding2.DetailBinding;
import app.ui.binding2.DoctorDetailBinding;
import app.ui.binding2.ErrorRetryBinding;
import app.ui.binding2.HomeBindingBase;
import app.ui.binding2.MenuScreenBinding;
import app.ui.binding2.PartnerDetailBinding;
import app.ui.binding2.ProductDetailBinding;
import app.ui.binding2.ReviewBaseBinding;
import app.ui.binding2.SearchBaseBinding;
import app.ui.call.chat.ChatMessageAdapter;
import backend.AppGraph;
import kotlin.Unit;
import backend.Backend;

/** The home, assist, call and rating jobs driven through the main and call activities' screens, against the backend stand-in. */
@RunWith(AndroidJUnit4.class)
public class AssistScreensTest {
    /**
     * Latitude and longitude pairs fed to locateAt; at the first the home lists three services, at
     * the second it shows the no-services screen.
     */
    private static final double[] MEXICO_CITY = {19.4326, -99.1332};
    private static final double[] MADRID = {40.4168, -3.7038};
    private Backend backend;
    private AppGraph graph;
    /**
     * Kept so tests can pause, resume or destroy the activity and the teardown can end it; set to
     * null once a test has destroyed it itself.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        // Closed first, so that its view models' calls end with it rather than fail when the backend stops.
        if (main != null) main.pause().stop().destroy();
        graph.close();
        backend.stop();
    }

    /** Opens the main screen on a device whose location service knows it is at this place. */
    private MainActivity openAt(double[] place) {
        // The location is set before the activity is built, so the activity's first location read
        // already finds it.
        locateAt(place);
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The app may read the device's location, which is this place. */
    private void locateAt(double[] place) {
        // Without these grants the app asks for the permission instead, as the denied-permission
        // test shows.
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) graph.context.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider and gives it a last known fix at this place, stamped with the
        // current time.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(place[0]);
        here.setLongitude(place[1]);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The screen the activity's nav host shows once it is on this destination. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T waitFor(FragmentActivity activity, int hostId, int destinationId) throws InterruptedException {
        // Polls the host's NavController until its current destination is the wanted one, then
        // returns the primary navigation fragment as the shown screen, cast to the type the caller
        // assigns it to.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        LoginScreens.until(() -> host.getNavController().getCurrentDestination().getId() == destinationId);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T waitFor(FragmentActivity activity, int destinationId) throws InterruptedException {
        // Main activity screens sit in R.id.fragmentContainer; call activity screens are reached
        // through the three-argument form with R.id.callContainer.
        return waitFor(activity, R.id.fragmentContainer, destinationId);
    }

    private static <T extends ViewDataBinding> T binding(Fragment screen) {
        // Reads the data binding already attached to the fragment's root view; the caller's
        // assigned type picks the binding class.
        return DataBindingUtil.getBinding(screen.getView());
    }

    /** The home list's first row, once the list holds this many services. */
    private static DoctorDetailBinding firstService(HomeFragment home, int count) throws InterruptedException {
        // Waits for both the adapter count and at least one laid-out child, since the first row's
        // view holder is looked up right after; e.g. count 3 in Mexico City.
        RecyclerView list = ((HomeBindingBase) binding(home)).rvHomeList;
        LoginScreens.until(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return (DoctorDetailBinding) ((BindingViewHolder<?>) list.findViewHolderForAdapterPosition(0)).binding;
    }

    /**
     * Clicks the positive button of the most recent dialog, the confirmation shown after a cancel
     * tap.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The assist's state on the backend as the doctors' side lists it; null once withdrawn or rated. */
    private String backendState(String id) throws Exception {
        // Calls the backend's stub endpoint for the list of assists and scans its data array for
        // the matching id; no match returns null.
        for (JsonElement assist : graph.stub("GET", "/stub/assistances", null).getAsJsonArray("data")) {
            if (assist.getAsJsonObject().get("id").getAsString().equals(id)) return assist.getAsJsonObject().get("state").getAsString();
        }
        return null;
    }

    /** Asks for general medicine from Mexico City's home screen; the queue screen it leads to. */
    private QueueFragment requestDoctor() throws Exception {
        graph.signIn("ana@example.com");
        MainActivity activity = openAt(MEXICO_CITY);
        // Taps the first service's book button once the home lists three services, which moves the
        // app to the queue screen.
        firstService(waitFor(activity, R.id.homeFragment), 3).bookButton.performClick();
        QueueFragment queue = waitFor(activity, R.id.queueFragment);
        // The queue screen checks the status as it shows; that check is over before anything else happens.
        LoginScreens.until(() -> activity.getAssistBridgeViewModel().checkStatusResult.getValue() instanceof Result.Success);
        return queue;
    }

    /** A doctor takes the queued assist; the app, back in front, finds it on the ready screen. */
    private DetailBinding doctorReady() throws Exception {
        requestDoctor();
        // The stub take endpoint acts as a doctor taking the assist whose id the app stored in its
        // location table.
        graph.stub("POST", "/stub/assistances/" + graph.db.locationDao().getLocation().assistId + "/take", null);
        // Taking the activity through pause, stop, start and resume brings it back to front, after
        // which it lands on the ready screen.
        main.pause().stop().start().resume();
        DetailBinding ready = ((ReadyFragment) waitFor(main.get(), R.id.readyFragment)).binding;
        // Waits for the primary button to be enabled before returning, so callers can tap it right
        // away.
        LoginScreens.until(() -> ready.primaryButton.isEnabled());
        return ready;
    }

    /** Job 11: at the patient's location the services offered there are listed with their texts. */
    @Test
    public void theServicesOfferedWhereThePatientIsAreListed() throws Exception {
        graph.signIn("ana@example.com");
        HomeFragment home = waitFor(openAt(MEXICO_CITY), R.id.homeFragment);
        // Three services are listed here; the first is checked for its name, its visible book
        // button and its texts.
        DoctorDetailBinding doctors = firstService(home, 3);
        assertEquals("General medicine", doctors.doctor.getName());
        assertEquals(View.VISIBLE, doctors.bookButton.getVisibility());
        assertEquals("Talk to a doctor", doctors.ratingText.getText().toString());
        assertEquals("2 consults left", doctors.nameText.getText().toString());
        assertEquals("Call a doctor", doctors.bookButton.getText().toString());
    }

    /** Job 54: without the location permission the home says so; once it is granted, the retry lists the services. */
    @Test
    public void withoutTheLocationPermissionTheHomeListsTheServicesOnceItIsGranted() throws Exception {
        graph.signIn("ana@example.com");
        // No location permission is granted in this test, so the activity asks for it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = waitFor(main.get(), R.id.homeFragment);
        ShadowActivity.PermissionsRequest asked = shadowOf(main.get()).getLastRequestedPermission();
        // Answers the last permission request with both permissions denied, through the activity's
        // own result callback, as the system would.
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ErrorRetryBinding error = ((HomeBindingBase) binding(home)).homeHeader;
        // Polls for the error header to be visible with text, since the denied result is handled
        // asynchronously.
        LoginScreens.until(() -> error.getRoot().getVisibility() == View.VISIBLE && error.errorText.length() > 0);
        assertEquals("Allow access to your location to see the services near you.", error.errorText.getText().toString());
        // Once permission and location are set, the retry lists the same three services and hides
        // the error header.
        locateAt(MEXICO_CITY);
        error.retryButton.performClick();
        assertEquals("General medicine", firstService(home, 3).doctor.getName());
        assertEquals(View.GONE, error.getRoot().getVisibility());
    }

    /** Job 21: where no service is offered the no-services screen shows, and its links open the social networks. */
    @Test
    public void withNoServiceHereTheComingSoonScreenLinksTheSocialNetworks() throws Exception {
        graph.signIn("ana@example.com");
        MainActivity activity = openAt(MADRID);
        // No service is offered at this place, so the home navigates to the no-services screen.
        NoServicesFragment noServices = waitFor(activity, R.id.noServicesFragment);
        ((PartnerDetailBinding) binding(noServices)).socialMedia.secondIcon.performClick();
        // The second social icon starts a VIEW intent, which the shadow activity records instead
        // of launching.
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("twitter://user?screen_name=sampleclinic_official", twitter.getDataString());
    }

    /** Jobs 12, 13: a service tapped is requested and waits in the queue; the request cancelled returns home. */
    @Test
    public void aRequestWaitsInTheQueueUntilCancelled() throws Exception {
        ProductDetailBinding queue = binding(requestDoctor());
        // The assist id is read from the local location table, where the request stored it.
        String id = graph.db.locationDao().getLocation().assistId;
        // Polls until the queue shows position 1.
        LoginScreens.until(() -> "1".equals(queue.numberText.getText().toString()));
        assertEquals("Looking for a doctor", queue.messageText.getText().toString());
        assertEquals(View.GONE, queue.errorRetry.getRoot().getVisibility());
        // QUEUE while waiting; after the confirmed cancel, backendState returns null because the
        // backend no longer lists the assist.
        assertEquals("QUEUE", backendState(id));

        queue.cancelButton.performClick();
        confirmDialog();
        // The cancel leads back home; waiting for that screen also lets the withdrawal reach the
        // backend before it is checked.
        waitFor(main.get(), R.id.homeFragment);
        assertNull(backendState(id));
    }

    /** Jobs 14, 15: the doctor who took the assist shows on the ready screen; cancelling there withdraws it. */
    @Test
    public void theReadyScreenShowsTheDoctorAndCanCancel() throws Exception {
        DetailBinding ready = doctorReady();
        String id = graph.db.locationDao().getLocation().assistId;
        // The subtitle shows the name of the doctor who took the assist, and the footer shows the
        // ready text.
        assertEquals("Ana López", ready.subtitleText.getText().toString());
        assertEquals("Your doctor is ready", ready.footerText.getText().toString());

        // Tapping the title text cancels from this screen, behind the same confirmation dialog.
        ready.titleText.performClick();
        confirmDialog();
        waitFor(main.get(), R.id.homeFragment);
        assertNull(backendState(id));
    }

    /** Jobs 15, 16, 19: the video consult starts, the call joins and ends, and the consult is rated. */
    @Test
    public void aVideoConsultIsHeldThenRated() throws Exception {
        // The primary button starts a video consult: the main activity starts the call screen with
        // call_mode "video", and the backend state becomes CALL.
        doctorReady().primaryButton.performClick();
        String id = graph.db.locationDao().getLocation().assistId;
        Intent callIntent = StartTest.nextScreen(main.get());
        assertEquals("video", callIntent.getStringExtra("call_mode"));
        assertEquals("CALL", backendState(id));

        // Camera and audio are granted before the call activity is built, so its publisher view
        // can show the local video.
        shadowOf(graph.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CallActivity call = Robolectric.buildActivity(CallActivity.class, callIntent).setup().get();
        CallFragment callFragment = waitFor(call, R.id.callContainer, R.id.callFragment);
        CallLayoutBinding callScreen = binding(callFragment);
        // One child in the publisher view means the local stream is shown.
        LoginScreens.until(() -> callScreen.publisherView.getChildCount() == 1);
        assertEquals("Ana López", callScreen.doctorNameText.getText().toString());
        // The doctor joins the session: their video shows, and no error layout with it.
        Tokbox tokbox = callFragment.getViewModel().assist.getValue().getTokbox();
        // A second session built with the same API key, session id and token acts as the doctor;
        // publishing from it gives the app a stream to subscribe to.
        Session doctor = new Session.Builder(call, tokbox.getApiKey(), tokbox.getSessionId()).build();
        doctor.connect(tokbox.getToken());
        doctor.publish(new Publisher.Builder(call).build());
        LoginScreens.until(() -> callScreen.subscriberView.getChildCount() == 1);
        // Pending bindings are run so the error layout's visibility reflects the joined state
        // before it is checked.
        callScreen.executePendingBindings();
        assertEquals(View.GONE, callScreen.errorRetryLayout.getRoot().getVisibility());
        // Ending the call sends the app to the launcher activity.
        callScreen.endCallButton.performClick();
        Intent start = StartTest.nextScreen(call);
        assertEquals(LauncherActivity.class.getName(), start.getComponent().getClassName());

        // The launcher, started with that intent, starts the main activity, and the main activity
        // built from that intent shows the rate screen.
        Intent mainIntent = StartTest.nextScreen(Robolectric.buildActivity(LauncherActivity.class, start).setup().get());
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        ReviewBaseBinding rate = binding(waitFor(main.get(), R.id.rateFragment));
        // A rating of 4 with a comment, once submitted, finishes the consult: the ready screen
        // shows the finished text and the backend no longer lists the assist.
        rate.ratingBar.setRating(4);
        rate.commentInput.setText("Very kind");
        rate.submitButton.performClick();
        DetailBinding finished = ((ReadyFragment) waitFor(main.get(), R.id.readyFragment)).binding;
        LoginScreens.until(() -> "Your consult has finished.".equals(finished.footerText.getText().toString()));
        assertNull(backendState(id));
    }

    /** Jobs 15, 17: the consult started by chat only opens the chat, where the patient and the doctor write. */
    @Test
    public void aChatConsultCarriesTheMessagesBothWays() throws Exception {
        // The secondary button starts the chat-only consult; its intent carries call_mode "chat"
        // and opens the chat screen in the call activity.
        doctorReady().secondaryButton.performClick();
        String id = graph.db.locationDao().getLocation().assistId;
        Intent callIntent = StartTest.nextScreen(main.get());
        assertEquals("chat", callIntent.getStringExtra("call_mode"));
        CallActivity call = Robolectric.buildActivity(CallActivity.class, callIntent).setup().get();
        SearchBaseBinding chat = binding(waitFor(call, R.id.callContainer, R.id.onlyChatFragment));
        // The title shows the doctor's name and licence once the assist has loaded.
        LoginScreens.until(() -> "Ana López, licence 4821937".equals(chat.titleView.getText().toString()));

        chat.queryInput.setText("Hello, I have a headache");
        chat.sendButton.performClick();
        ChatMessageAdapter messages = (ChatMessageAdapter) chat.resultsList.getAdapter();
        // After sending, two messages show: the patient's at index 0 and a greeting at index 1.
        LoginScreens.until(() -> messages.getItemCount() == 2);
        ChatMessage sent = messages.getCurrentList().get(0);
        assertEquals("Hello! Your doctor will answer you here shortly.", messages.getCurrentList().get(1).getMessage());
        assertEquals("Hello, I have a headache", sent.getMessage());
        // The sent message carries the stored patient's id.
        assertEquals(graph.db.walletSource().getWalletInfo().patientId, sent.getPatient());
        // Adding a document to the Firestore collection "chat_" plus the assist id acts as the
        // doctor writing; the adapter picks it up as a third message.
        FirebaseFirestore.getInstance().collection("chat_" + id).add(Map.of("doctor", "Ana López",
                "message", "How long have you had it?", "date", Timestamp.now(), "seen", false));
        LoginScreens.until(() -> messages.getItemCount() == 3);
        assertTrue(messages.getCurrentList().stream().anyMatch(m -> m.isFromDoctor() && "How long have you had it?".equals(m.getMessage())));
        // The doctor's message leans to the start: its start space is the narrow one.
        int doctor = messages.getCurrentList().indexOf(messages.getCurrentList().stream().filter(ChatMessage::isFromDoctor).findFirst().get());
        // A view holder is created and bound by hand for the doctor's row, so the widths of its
        // spaces can be read without waiting for layout.
        var row = messages.createViewHolder(chat.resultsList, messages.getItemViewType(doctor));
        messages.bindViewHolder(row, doctor);
        assertTrue(row.itemView.findViewById(R.id.startSpace).getLayoutParams().width
                < row.itemView.findViewById(R.id.endSpace).getLayoutParams().width);
    }

    /** Job 18: two pictures attached in the chat within a second each reach it with their own image. */
    @Test
    public void picturesAttachedInTheChatKeepTheirOwnImage() throws Exception {
        doctorReady().secondaryButton.performClick();
        CallActivity call = Robolectric.buildActivity(CallActivity.class, StartTest.nextScreen(main.get())).setup().get();
        SearchBaseBinding chat = binding(waitFor(call, R.id.callContainer, R.id.onlyChatFragment));
        shadowOf(graph.context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // For each name, a file holding that name's bytes is written, the attach button is tapped,
        // and the started picker intent is answered with that file's URI.
        for (String picture : new String[]{"first", "second"}) {
            File file = new File(call.getCacheDir(), picture + ".jpg");
            Files.write(file.toPath(), picture.getBytes());
            chat.attachButton.performClick();
            shadowOf(call).receiveResult(shadowOf(call).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        ChatMessageAdapter messages = (ChatMessageAdapter) chat.resultsList.getAdapter();
        // Waits until two messages carry attachments.
        LoginScreens.until(() -> messages.getCurrentList().stream().filter(m -> m.getAttachment() != null).count() == 2);
        Set<String> images = new HashSet<>();
        for (ChatMessage message : messages.getCurrentList()) {
            if (message.getAttachment() == null) continue;
            // Each attachment URI's path is read back from Firebase Storage with a 1024-byte
            // limit; the contents must be the two different names, so neither upload replaced the
            // other.
            images.add(new String(FirebaseStorage.getInstance().getReference()
                    .child(Uri.parse(message.getAttachment()).getPath()).getBytes(1024).getResult()));
        }
        assertEquals(Set.of("first", "second"), images);
    }

    /**
     * Job 20: the drawer shows the stored profile. (The start's profile and balance fetches each
     * write the whole stored patient, so a value changed on the backend may be lost to the other.)
     */
    @Test
    public void theDrawerShowsTheProfile() throws Exception {
        Backend.Account ana = graph.signIn("ana@example.com");
        // The phone is changed on the backend account and in the stored patient, copied field by
        // field with only the phone replaced, so the drawer shows the new phone whichever write
        // lands last.
        ana.phone = "5598765432";
        DBPatient p = graph.db.walletSource().getWalletInfo();
        graph.db.walletSource().update(new DBPatient(p.dbId, p.patientId, p.name, p.birthDate, p.gender, ana.phone, p.email,
                p.company, p.companyName, p.companyABTestingKey, p.prime, p.pushToken, p.mtcBalance, p.credentials));
        MenuScreenBinding drawer = (MenuScreenBinding) openAt(MEXICO_CITY).binding.drawerContents;
        // Polled, since the drawer is filled asynchronously after the activity starts.
        LoginScreens.until(() -> "5598765432".equals(drawer.phoneText.getText().toString()));
        assertEquals("ana@example.com", drawer.emailText.getText().toString());
    }

    /** The sync worker for this work, made through the app's own WorkManager configuration and run to its end. */
    private ListenableWorker.Result runSyncWorker(UUID id) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(graph.context);
        // The work spec's input is read through a single-thread executor, off the main thread, and
        // awaited.
        androidx.work.Data input = Executors.newSingleThreadExecutor().submit(
                () -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(id.toString()).input).get();
        // The app context is a Configuration.Provider, so the worker factory and executors used
        // here are the app's own.
        Configuration configuration = ((Configuration.Provider) graph.context).getWorkManagerConfiguration();
        // The parameters mirror a scheduled run: the work's id and input, the "sync_assist" tag,
        // run attempt 0 and the configured executors.
        WorkerParameters parameters = new WorkerParameters(id, input, Collections.singletonList("sync_assist"),
                new WorkerParameters.RuntimeExtras(), 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(),
                configuration.getWorkerFactory(), null, null);
        // The worker is built through the app's factory, falling back to the default; startWork
        // returns a future that is polled until done.
        ListenableFuture<ListenableWorker.Result> result = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(graph.context, SyncAssistWorker.class.getName(), parameters).startWork();
        LoginScreens.until(result::isDone);
        return result.get();
    }

    /** The unique work "sync_assist" in this state, if any. */
    private WorkInfo syncWork(WorkInfo.State state) throws Exception {
        // Returns the first of the unique work's infos in the given state, or null when none is.
        return WorkManager.getInstance(graph.context).getWorkInfosForUniqueWork("sync_assist").get()
                .stream().filter(info -> info.getState() == state).findFirst().orElse(null);
    }

    /** Job 58: the main screen syncs a queued assist in the background; the worker syncs again while it is open and ends the sync once it is not. */
    @Test
    public void aQueuedAssistIsSyncedInTheBackgroundUntilItEnds() throws Exception {
        requestDoctor();
        // Requesting a doctor has the main screen enqueue the unique sync work.
        WorkInfo scheduled = syncWork(WorkInfo.State.ENQUEUED);
        // The activity is destroyed and main is cleared, so the worker runs with no screen open
        // and the teardown skips it.
        main.pause().stop().destroy();
        main = null;

        // The first run succeeds while the assist is still queued, and a new sync is enqueued
        // under a different id.
        assertEquals(ListenableWorker.Result.success(), runSyncWorker(scheduled.getId()));
        WorkInfo again = syncWork(WorkInfo.State.ENQUEUED);
        assertNotEquals(scheduled.getId(), again.getId());

        // A use case from AssistRepositoryFactory is run and must return true; after it, the
        // second worker run succeeds, leaves no enqueued sync, and its own work ends cancelled.
        assertEquals(true, success(run(new AssistRepositoryFactory(graph.assists).get(), Unit.INSTANCE)));
        assertEquals(ListenableWorker.Result.success(), runSyncWorker(again.getId()));
        assertNull(syncWork(WorkInfo.State.ENQUEUED));
        assertEquals(again.getId(), syncWork(WorkInfo.State.CANCELLED).getId());
    }
}
