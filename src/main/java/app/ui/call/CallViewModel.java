/*
 * Runs the patient's side of a video consult over an OpenTok session. The assist reaches the
 * assist mediator through AssistLiveDataUseCase. Once connect() has been called and the assist
 * carries Tokbox credentials, one session is built and connected, and SessionEvents then publishes
 * the patient's camera and microphone and subscribes to the doctor's stream. Toggles replace the
 * immutable StreamState, are pushed to the publisher and the speakerphone, and are applied again
 * when the publisher is created. hangUp() drops the session and runs the hang-up use case, whose
 * success becomes the CallFinished command.
 */
package app.ui.call;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.commons.exception.UseCaseException;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.Tokbox;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.util.Set;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.assist.rating.RateAssistUseCase;
import app.assist.usecase.AssistLiveDataUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The consult with the doctor: the video session of the assist (its publisher, the doctor's
 * stream, camera, microphone and speaker) and the end of the call, which moves the assist to
 * rating.
 */
public final class CallViewModel extends BaseViewModel {
    public final AssistLiveDataUseCase assistLiveDataUseCase;
    /** The hang-up (HangUpUseCase): the assist moves to RATING unless it is finished already. */
    public final RateAssistUseCase hangUpUseCase;
    public final Context context;
    public final AnalyticsListener analytics;

    /** What the call screen is asked to do. */
    public interface Command {
        /** The patient ends the call. */
        final class EndCall implements Command {
            /**
             * The command carries no data, so this one object serves every event.
             */
            public static final EndCall INSTANCE = new EndCall();

            private EndCall() {
            }
        }

        /** The call is over and the assist moved on; the call screen closes. */
        final class CallFinished implements Command {
            public static final CallFinished INSTANCE = new CallFinished();

            private CallFinished() {
            }
        }
    }

    /** The chat's attachment buttons. */
    public interface Action {
        /**
         * Each action is a one-constant enum, so the screen tells them apart by type.
         */
        enum Camera implements Action {
            CAMERA
        }

        enum Attach implements Action {
            ATTACH
        }
    }

    /** The stored assist, with the doctor and the video session. */
    public final MediatorLiveData<Assist> assist = new MediatorLiveData<>();
    /**
     * Null until the session connects, and null again after disconnect.
     */
    public final MutableLiveData<Publisher> publisher = new MutableLiveData<>();
    /** The doctor's side of the call, once their stream arrives. */
    public final MutableLiveData<Subscriber> subscriber = new MutableLiveData<>();
    /** The errors shown, as the call screen's layout reads them. */
    public final LiveData<Set<HasMessage>> participants = errors;
    /**
     * Starts with the camera on, the speaker on and the microphone live; toggle() falls back to
     * the same defaults if the value is null.
     */
    public final MutableLiveData<StreamState> streamState = new MutableLiveData<>(new StreamState(true, true, false));
    public final MutableLiveData<Event<Command>> commands = new MutableLiveData<>();
    public final MutableLiveData<Event<Action>> action = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> hangUpResult = new MutableLiveData<>();

    /**
     * Set when a session is built and cleared when it is disconnected or fails before publishing;
     * it keeps connectIfReady from opening a second session.
     */
    private Session session;
    /**
     * Set by connect() and cleared by disconnect(), so assist updates after a hang-up don't rejoin
     * the call.
     */
    private boolean connectRequested;

    @Inject
    public CallViewModel(StringResolver stringResolver, AssistLiveDataUseCase assistLiveDataUseCase,
                         RateAssistUseCase hangUpUseCase, Context context, AnalyticsListener analytics) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(assistLiveDataUseCase, "assistLiveDataUseCase");
        Intrinsics.checkNotNullParameter(hangUpUseCase, "hangUpUseCase");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.assistLiveDataUseCase = assistLiveDataUseCase;
        this.hangUpUseCase = hangUpUseCase;
        this.context = context;
        this.analytics = analytics;
        // This source runs only while assist has an active observer, so the screen must observe
        // assist for the session to be joined. Each success retries the connection because the
        // Tokbox data may arrive after connect().
        assist.addSource(assistLiveDataUseCase.observe(Unit.INSTANCE), result -> {
            if (result instanceof Result.Success) {
                Assist value = (Assist) ((Result.Success) result).data;
                assist.setValue(value);
                connectIfReady();
            } else if (result instanceof Result.Error) {
                postError(((Result.Error) result).exception);
            }
        });
        // The hang-up result is attached to errors, so it is handled only while errors,
        // participants or title is observed; this listener never changes errors itself.
        errors.addSource(hangUpResult, result -> {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                commands.setValue(new Event<>(Command.CallFinished.INSTANCE));
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        });
    }

    /** The camera and the microphone, asked for when the call screen shows. */
    @Override
    public String[] getPermissions() {
        // Requested together through BaseViewModel.checkPermissions when the fragment attaches.
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /** Joins the assist's video session as soon as the assist names one. */
    public final void connect() {
        // The flag is set first, so if the assist has no Tokbox data yet, the assist observer
        // connects later on its own.
        connectRequested = true;
        connectIfReady();
    }

    private void connectIfReady() {
        Assist current = assist.getValue();
        Tokbox tokbox = current != null ? current.getTokbox() : null;
        // Any missing condition returns quietly; a second connect() while a session exists does
        // nothing.
        if (!connectRequested || session != null || tokbox == null) {
            return;
        }
        // Loading stays on until onConnected or an error hides it.
        showLoading();
        session = new Session.Builder(context, tokbox.getApiKey(), tokbox.getSessionId()).build();
        session.setSessionListener(new SessionEvents());
        session.connect(tokbox.getToken());
    }

    /** Switches the camera, the microphone or the speaker. */
    public final void toggle(StreamControl control) {
        Intrinsics.checkNotNullParameter(control, "control");
        StreamState current = streamState.getValue();
        // Example: from camera on, speaker on, not muted, toggling MUTE yields muted true, so
        // applyStreamState calls setPublishAudio(false).
        StreamState next = (current != null ? current : new StreamState(true, true, false)).toggle(control);
        streamState.setValue(next);
        applyStreamState(next);
    }

    private void applyStreamState(StreamState state) {
        // There is no publisher before the session connects, so only the speakerphone switches
        // now; onConnected applies the whole state later.
        Publisher current = publisher.getValue();
        if (current != null) {
            current.setPublishVideo(state.cameraOn);
            current.setPublishAudio(!state.muted);
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(state.speakerOn);
        }
    }

    /** Leaves the video session and moves the assist to rating. */
    public final void hangUp() {
        analytics.logKeyValue("call_end_button", "Clicked");
        disconnect();
        hangUpUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE, hangUpResult);
    }

    /**
     * The session and the flag are cleared before disconnecting, so later assist updates find no
     * request and cannot reconnect. Publisher and subscriber are nulled so the screen drops their
     * views.
     */
    private void disconnect() {
        Session current = session;
        session = null;
        connectRequested = false;
        if (current != null) {
            current.disconnect();
        }
        publisher.setValue(null);
        subscriber.setValue(null);
    }

    @Override
    public void onCleared() {
        // Only the session is disconnected; the LiveData are left as they are because the view
        // model is going away.
        Session current = session;
        session = null;
        if (current != null) {
            current.disconnect();
        }
        super.onCleared();
    }

    private void reportError(OpentokError error) {
        hideLoading();
        // The cause is not a NetworkException, so postError shows the default error message and
        // logs the OpenTok message.
        postError(new UseCaseException("CallViewModel", new IllegalStateException(error.getMessage())));
    }

    private final class SessionEvents implements Session.SessionListener {
        @Override
        public void onConnected(Session connected) {
            hideLoading();
            // The publisher is stored and given the current state before publishing, so toggles
            // made while connecting already apply.
            Publisher newPublisher = new Publisher.Builder(context).build();
            newPublisher.setPublisherListener(new PublisherEvents());
            publisher.setValue(newPublisher);
            StreamState state = streamState.getValue();
            if (state != null) {
                applyStreamState(state);
            }
            connected.publish(newPublisher);
        }

        @Override
        public void onDisconnected(Session disconnected) {
        }

        @Override
        public void onStreamReceived(Session received, Stream stream) {
            Subscriber newSubscriber = new Subscriber.Builder(context, stream).build();
            received.subscribe(newSubscriber);
            // Each received stream replaces the stored subscriber.
            subscriber.setValue(newSubscriber);
        }

        @Override
        public void onStreamDropped(Session dropped, Stream stream) {
            Subscriber current = subscriber.getValue();
            // Streams are compared by reference, so only the drop of the subscribed stream clears
            // it.
            if (current != null && current.getStream() == stream) {
                dropped.unsubscribe(current);
                subscriber.setValue(null);
            }
        }

        @Override
        public void onError(Session failed, OpentokError error) {
            // A session that fails before publishing is forgotten, so a later connect() or assist
            // update can build a new one; after publishing it is kept.
            if (failed == session && publisher.getValue() == null) {
                session = null;
            }
            reportError(error);
        }
    }

    private final class PublisherEvents implements PublisherKit.PublisherListener {
        @Override
        public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        }

        @Override
        public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        }

        @Override
        public void onError(PublisherKit publisherKit, OpentokError error) {
            // Publisher failures are reported the same way but leave the session as it is.
            reportError(error);
        }
    }
}
