/*
 * Suspending use case that refreshes the wallet through WalletRepository.
 */
package app.assist.usecase;

import app.repository.mtc.WalletRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MtcUseCase extends AsyncUseCase<Unit, Object> {
    public final WalletRepository mtcRepository;

    @Inject
    public MtcUseCase(WalletRepository mtcRepository) {
        Intrinsics.checkNotNullParameter(mtcRepository, "mtcRepository");
        this.mtcRepository = mtcRepository;
    }

    @Override
    public Object execute(Unit unit, Continuation<? super Object> continuation) {
        // The Unit input is ignored and not null-checked; the caller's continuation goes straight
        // to refreshWallet, whose return, a value or the suspension marker, is passed back
        // unchanged.
        return this.mtcRepository.refreshWallet(continuation);
    }
}
