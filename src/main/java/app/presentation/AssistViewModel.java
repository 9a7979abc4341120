package app.presentation;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.DocService;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.assist.usecase.FcmTokenUseCase;
import app.auth.state.LocationTracker;
import app.domain.core.Event;
import app.domain.core.Result;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.ui.base.LocationErrorType;
import app.ui.base.LocationViewModel;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen: the services offered at the patient's location and the request of an assist
 * for one of them.
 */
public final class AssistViewModel extends LocationViewModel {
    public final LocationUseCase locationUseCase;
    public final FcmTokenUseCase fcmTokenUseCase;
    public final AnalyticsListener analytics;
    public final GetRecommendationsUseCase getRecommendationsUseCase;

    /** Result of the last services lookup for a location. */
    public final MutableLiveData<Result<List<DocService>>> servicesResult = new MutableLiveData<>();
    /** The services at the last location, asked again on each new location while observed. */
    public final MediatorLiveData<List<DocService>> services = new MediatorLiveData<>();
    /** True when no service is offered at the location. */
    public final MediatorLiveData<Boolean> showFragment = new MediatorLiveData<>();
    /** True once services are shown, which swaps the background art for the end icon. */
    public final MediatorLiveData<Boolean> showBackground = new MediatorLiveData<>();
    /** Taps on the menu icon of the home bar. */
    public final MutableLiveData<Event<Boolean>> clicks = new MutableLiveData<>();
    /** Sent when the lookup finds no service here. */
    public final MutableLiveData<Event<Boolean>> noServicesEvent = new MutableLiveData<>();

    /** The activity's shared view models, set by the home screen before use. */
    public AssistBridgeViewModel assistBridgeViewModel;
    public RecommendationBridgeViewModel recommendationBridgeViewModel;
    /** The service of the assist being requested. */
    public DocService requestedService;

    @Inject
    public AssistViewModel(LocationUseCase locationUseCase, FcmTokenUseCase fcmTokenUseCase,
                           LocationTracker locationTracker, StringResolver stringResolver,
                           AnalyticsListener analytics, GetRecommendationsUseCase getRecommendationsUseCase) {
        super(locationTracker, stringResolver);
        Intrinsics.checkNotNullParameter(locationUseCase, "locationUseCase");
        Intrinsics.checkNotNullParameter(fcmTokenUseCase, "fcmTokenUseCase");
        Intrinsics.checkNotNullParameter(locationTracker, "locationTracker");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(getRecommendationsUseCase, "getRecommendationsUseCase");
        this.locationUseCase = locationUseCase;
        this.fcmTokenUseCase = fcmTokenUseCase;
        this.analytics = analytics;
        this.getRecommendationsUseCase = getRecommendationsUseCase;
        showFragment.setValue(Boolean.FALSE);
        showBackground.setValue(Boolean.FALSE);
        services.addSource(lastKnownLocation, new LocationObserver<>(new LocationCallback(this)));
        services.addSource(servicesResult, result -> {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                hideError(ServiceListErrorType.SERVICE_LIST_ERROR);
                List<DocService> list = ((Result.Success<List<DocService>>) result).data;
                if (list == null) list = Collections.emptyList();
                services.setValue(list);
                showBackground.setValue(!list.isEmpty());
                showFragment.setValue(list.isEmpty());
                if (list.isEmpty()) noServicesEvent.setValue(new Event<>(Boolean.TRUE));
            } else if (result instanceof Result.Error) {
                hideLoading();
                showError(ServiceListErrorType.SERVICE_LIST_ERROR);
                postError(((Result.Error) result).exception);
            }
        });
        // The unseen-recommendations count of the home bar reads the synced table.
        getRecommendationsUseCase.executeAsLiveData(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE);
    }

    /**
     * The retry of the error layout: after a failed lookup the services are asked again for the
     * last location; without the location permission it is asked for again.
     */
    @Override
    public void onContextAvailable(Context context) {
        Location location = lastKnownLocation.getValue();
        Set errorsShown = errors.getValue();
        if (location != null && errorsShown != null && errorsShown.contains(ServiceListErrorType.SERVICE_LIST_ERROR)) {
            hideError(ServiceListErrorType.SERVICE_LIST_ERROR);
            locationUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), location, servicesResult);
        } else if (errorsShown != null && errorsShown.contains(LocationErrorType.MISSING_PERMISSIONS_ERROR)) {
            checkPermissions();
        }
    }

    /**
     * Requests an assist for the service: the push token is read first, then the request goes out
     * with it and the last location (PushTokenCompleteListener).
     */
    public final void requestAssist(DocService docService) {
        Intrinsics.checkNotNullParameter(docService, "docService");
        requestedService = docService;
        fcmTokenUseCase.execute(new PushTokenCompleteListener<>(this, docService));
    }

    /** Holds the view model for the location observer. */
    public static final class LocationCallback {
        public final AssistViewModel assistViewModel;

        public LocationCallback(AssistViewModel assistViewModel) {
            this.assistViewModel = assistViewModel;
        }
    }
}
