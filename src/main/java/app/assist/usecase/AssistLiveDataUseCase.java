/*
 * Exposes the assist stream held by AssistRepository as an observable use case with no real input;
 * callers pass Unit and get back the repository's LiveData as it is.
 */
package app.assist.usecase;

import androidx.lifecycle.LiveData;

import app.assist.mapping.AssistRepository;
import app.domain.core.ObservableUseCase;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AssistLiveDataUseCase extends ObservableUseCase<Unit, Object> {
    public final AssistRepository assistRepository;

    @Inject
    public AssistLiveDataUseCase(AssistRepository assistRepository) {
        Intrinsics.checkNotNullParameter(assistRepository, "assistRepository");
        this.assistRepository = assistRepository;
    }

    @Override
    public LiveData load(Unit unit) {
        // A null argument throws here, before the repository is touched; Unit itself carries no
        // data.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.assistRepository.observeAssist();
    }
}
