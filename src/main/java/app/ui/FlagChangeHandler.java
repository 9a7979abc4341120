/*
 * Kotlin one-argument callback that, when passed true, starts the wallet view model's
 * create-wallet-file use case in the view model's coroutine scope, with the activity as context.
 * False does nothing, and Unit is returned either way.
 */
package app.ui;

import com.beldemex.docademic.MainActivity;

import app.presentation.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FlagChangeHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public FlagChangeHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object _bool) {
        // Unboxing throws NullPointerException if the value is null.
        boolean bool = (Boolean) _bool;
        if (bool) {
            MainActivity mainActivity = this.activity;
            WalletViewModel viewModel = mainActivity.getWalletViewModel();
            MainActivity activity = this.activity;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(activity, "activity");
            viewModel.createWalletFileUseCase
                .executeAsLiveData(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), activity);
        }
        return Unit.INSTANCE;
    }
}
