package app.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.Patient;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.preferences.PreferenceStorage;
import app.ui.base.BaseViewModel;
import app.ui.base.PermissionCallback;
import app.util.Preconditions;
import app.util.StringResolver;
import kotlin.jvm.internal.Intrinsics;

/**
 * The drawer menu: the patient's profile and balance, the rows that open other screens, the legal
 * and contact links and the social network links.
 */
public final class DrawerViewModel extends BaseViewModel implements PermissionCallback {
    public final ConfigSource config;
    public final AnalyticsListener analytics;
    public final PreferenceStorage preferenceStorage;

    /** The screens a menu row opens, in the order the main activity handles them. */
    public enum MenuDestination {
        PAYMENT_METHODS,
        ADDRESS_LIST,
        PRIME_PROFILE,
        RECOMMENDATIONS,
        RECOVERY
    }

    public final MutableLiveData<Event<MenuDestination>> menuNavigation = new MutableLiveData<>();
    /** Phone recovery is offered to patients who signed in with their phone. */
    public final MediatorLiveData<Boolean> showRecovery = new MediatorLiveData<>();
    /** The wallet export is offered to patients with a token balance. */
    public final MediatorLiveData<Boolean> showExportAccount = new MediatorLiveData<>();
    /** Addresses are used only by medication orders, which the remote config may turn off. */
    public final MutableLiveData<Boolean> showAddressList = new MutableLiveData<>();

    /** The activity's shared view models, set by the main activity before the drawer is bound. */
    public PatientBridgeViewModel patientBridgeViewModel;
    public WalletViewModel mtcBridgeViewModel;
    public RecommendationBridgeViewModel recommendationBridgeViewModel;

    @Inject
    public DrawerViewModel(StringResolver stringResolver, ConfigSource config, AnalyticsListener analytics,
                           PreferenceStorage preferenceStorage) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.config = config;
        this.analytics = analytics;
        this.preferenceStorage = preferenceStorage;
        showRecovery.setValue(Boolean.FALSE);
        showExportAccount.setValue(Boolean.FALSE);
        showAddressList.setValue(config.getBoolean("DOC_MEDS_ENABLED"));
    }

    /** Takes the patient view model the menu shows, and follows its patient. */
    public final void setPatientBridgeViewModel(PatientBridgeViewModel patientBridgeViewModel) {
        Intrinsics.checkNotNullParameter(patientBridgeViewModel, "patientBridgeViewModel");
        PatientBridgeViewModel previous = this.patientBridgeViewModel;
        if (previous != null) {
            showRecovery.removeSource(previous.patient);
            showExportAccount.removeSource(previous.patient);
        }
        this.patientBridgeViewModel = patientBridgeViewModel;
        showRecovery.addSource(patientBridgeViewModel.patient, new PatientObserver<>(this));
        showExportAccount.addSource(patientBridgeViewModel.patient, (Patient patient) ->
                showExportAccount.setValue(patient != null && patient.getMtcBalance() != null));
    }

    @Override
    public void openFacebook(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        analytics.logTag("facebook");
        open(context, "fb://page/" + config.getString("FACEBOOK_PAGE_ID"), "com.facebook.katana",
                Preconditions.concat("https://www.facebook.com/", config.getString("FACEBOOK_USER")));
    }

    @Override
    public void openTwitter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        analytics.logTag("twitter");
        String user = config.getString("TWITTER_USER");
        open(context, "twitter://user?screen_name=" + user, "com.twitter.android",
                Preconditions.concat("https://twitter.com/", user));
    }

    @Override
    public void openInstagram(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        analytics.logTag("instagram");
        String user = config.getString("INSTAGRAM_USER");
        open(context, "http://instagram.com/_u/" + user, "com.instagram.android",
                Preconditions.concat("https://www.instagram.com/", user));
    }

    /** Opens the link in the network's app, or in the browser when the app is missing. */
    private static void open(Context context, String appUrl, String appPackage, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        intent.setPackage(appPackage);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
