/*
 * Observable use case that hands back the WalletRepository's wallet LiveData for a Unit input,
 * with no mapping or caching of its own.
 */
package app.assist.usecase;

import androidx.lifecycle.LiveData;

import app.repository.mtc.WalletRepository;
import app.domain.core.ObservableUseCase;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MtcLiveDataUseCase extends ObservableUseCase<Unit, Object> {
    public final WalletRepository mtcRepository;

    @Inject
    public MtcLiveDataUseCase(WalletRepository mtcRepository) {
        Intrinsics.checkNotNullParameter(mtcRepository, "mtcRepository");
        this.mtcRepository = mtcRepository;
    }

    @Override
    public LiveData load(Unit unit) {
        // A null argument throws before the repository is read.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.mtcRepository.getWallet();
    }
}
