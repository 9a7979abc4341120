/*
 * Builds a new FetchSettingsUseCase on each get call, using the EligibilityChecker that the
 * provider currently supplies.
 */
package app.usecase.settings;

import app.eligibility.EligibilityChecker;

import javax.inject.Provider;

public final class FetchSettingsUseCaseFactory implements Provider {

  public final Provider<EligibilityChecker> repositoryProvider;

  public FetchSettingsUseCaseFactory(Provider<EligibilityChecker> settingsRepositoryProvider) {
    repositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public Object get() {
    return new FetchSettingsUseCase(repositoryProvider.get());
  }
}
