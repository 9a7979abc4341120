/*
 * View model for the wallet screen. It starts a balance update on construction and maps that
 * update's results onto loading and error state from the base class. The update use case writes a
 * Result into updateBalanceMTCUseCaseResult, which _wallet observes as a mediator source. Success
 * and Error both end loading. Error also shows MTC_BALANCE_ERROR and posts the exception, while
 * Loading starts loading.
 */
package app.presentation;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.assist.usecase.MtcLiveDataUseCase;
import app.assist.usecase.MtcUseCase;
import app.assist.usecase.WalletExportUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import com.beldemex.docademic.domain.entities.EthWallet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class WalletViewModel extends BaseViewModel {
    public final MtcUseCase updateMTCBalanceUseCase;

    public final WalletExportUseCase createWalletFileUseCase;

    public final MutableLiveData<Result<Boolean>> isWalletCreatedUseCaseResult;

    /**
     * Written by the balance use case and read only through the _wallet mediator source below.
     */
    public final MutableLiveData<Result<Boolean>> updateBalanceMTCUseCaseResult;

    public final MutableLiveData<Result<Boolean>> createWalletUseCaseResult;

    /**
     * Mediator whose sources drive the loading and error state. Its own value is never set here.
     */
    public final MediatorLiveData<EthWallet> _wallet;

    public final MutableLiveData<Event<Boolean>> _createWalletFileEvent;

    @Inject
    public WalletViewModel(StringResolver stringResolver, MtcLiveDataUseCase fetchWalletUseCase,
                           MtcUseCase updateMTCBalanceUseCase, WalletExportUseCase createWalletFileUseCase) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(fetchWalletUseCase, "fetchWalletUseCase");
        Intrinsics.checkNotNullParameter(updateMTCBalanceUseCase, "updateMTCBalanceUseCase");
        Intrinsics.checkNotNullParameter(createWalletFileUseCase, "createWalletFileUseCase");
        this.updateMTCBalanceUseCase = updateMTCBalanceUseCase;
        this.createWalletFileUseCase = createWalletFileUseCase;
        this.isWalletCreatedUseCaseResult = new MutableLiveData<>();
        this.updateBalanceMTCUseCaseResult = new MutableLiveData<>();
        this.createWalletUseCaseResult = new MutableLiveData<>();
        this._wallet = new MediatorLiveData<>();
        this._createWalletFileEvent = new MutableLiveData<>();
        // The update starts before the source is attached. LiveData keeps the latest value, so an
        // earlier result is still delivered once _wallet becomes active.
        updateMTCBalance();
        // addSource throws if the same source is already attached with a different observer, so
        // any old link is removed first. Removing a source that was never added has no effect.
        this._wallet.removeSource(this.updateBalanceMTCUseCaseResult);
        // MediatorLiveData forwards source changes only while it has an active observer. These
        // state updates therefore happen only while something observes _wallet.
        this._wallet.addSource(this.updateBalanceMTCUseCaseResult, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> response) {
                WalletErrorType errorType = WalletErrorType.MTC_BALANCE_ERROR;
                // A null response matches no branch and changes nothing.
                if (response instanceof Result.Success) {
                    WalletViewModel.this.hideLoading();
                    WalletViewModel.this.hideError(errorType);
                } else if (response instanceof Result.Error) {
                    WalletViewModel.this.hideLoading();
                    WalletViewModel.this.showError(errorType);
                    // The error is flagged for display and the exception is also posted for the
                    // base class to handle.
                    WalletViewModel.this.postError(((Result.Error) response).exception);
                } else if (response instanceof Result.Loading) {
                    WalletViewModel.this.showLoading();
                }
            }
        });
    }

    @Override
    public void onCleared() {
        // All three sources are detached before the base class clears, so no source keeps calling
        // into a cleared view model.
        this._wallet.removeSource(this.createWalletUseCaseResult);
        this._wallet.removeSource(this.updateBalanceMTCUseCaseResult);
        this._wallet.removeSource(this.isWalletCreatedUseCaseResult);
        super.onCleared();
    }

    public final void updateMTCBalance() {
        // Runs in viewModelScope, so an update in progress is cancelled on clear. Takes Unit as
        // its input. Calling it again refreshes the balance, and each new result passes through
        // the observer above.
        this.updateMTCBalanceUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE, (MutableLiveData) this.updateBalanceMTCUseCaseResult);
    }
}
