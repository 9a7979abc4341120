/*
 * Runs the eligibility check as an async use case and returns its suspending result.
 */
package app.usecase.settings;

import app.domain.core.AsyncUseCase;
import app.eligibility.EligibilityChecker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class FetchSettingsUseCase extends AsyncUseCase {

  public final EligibilityChecker repository;

  @Inject
  public FetchSettingsUseCase(EligibilityChecker settingsRepository) {
    Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
    repository = settingsRepository;
  }

  @Override
  public Object execute(Object parameters, Continuation continuation) {
    // Ignores the parameters, so any value, even null, may be passed in.
    return repository.isEligible(continuation);
  }
}
