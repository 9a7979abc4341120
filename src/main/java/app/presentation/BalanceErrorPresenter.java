package app.presentation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.Set;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.jvm.internal.Intrinsics;

/**
 * The token balance card of the home screen: the patient's balance, the balance errors of the
 * wallet view model and the explanation of the tokens.
 */
public final class BalanceErrorPresenter extends BaseViewModel {
    public final AnalyticsListener analytics;

    /** The activity's shared view models, set by the balance screen before use. */
    public PatientBridgeViewModel patientBridgeViewModel;
    public WalletViewModel mtcBridgeViewModel;
    /** Opens the dialog that explains the tokens. */
    public final MutableLiveData<Event<Boolean>> showQuestionDialog = new MutableLiveData<>();

    @Inject
    public BalanceErrorPresenter(StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /** Also the retry of the error layout: a failed balance update is tried again. */
    @Override
    public void onContextAvailable(Context context) {
        Set errorsShown = errors.getValue();
        WalletViewModel wallet = mtcBridgeViewModel;
        if (wallet != null && errorsShown != null && errorsShown.contains(WalletErrorType.MTC_BALANCE_ERROR)) {
            wallet.updateMTCBalance();
        }
    }
}
