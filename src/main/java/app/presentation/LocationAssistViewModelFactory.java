/*
 * Provider that builds a new AssistViewModel2 on each get() call from four injected providers:
 * cancel and call assist use cases, a string resolver and an analytics listener.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.assist.usecase.CallAssistUseCase;
import app.assist.usecase.CancelAssistUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class LocationAssistViewModelFactory implements Provider {
  public final Provider<CancelAssistUseCase> assistUseCase;

  public final Provider<CallAssistUseCase> assistSubmitUseCase;

  public final Provider<StringResolver> stringResolver;

  public final Provider<AnalyticsListener> dataSource;

  public LocationAssistViewModelFactory(Provider<CancelAssistUseCase> assistUseCase,
      Provider<CallAssistUseCase> assistSubmitUseCase, Provider<StringResolver> stringResolver,
      Provider<AnalyticsListener> dataSource) {
    this.assistUseCase = assistUseCase;
    this.assistSubmitUseCase = assistSubmitUseCase;
    this.stringResolver = stringResolver;
    this.dataSource = dataSource;
  }

  @Override
  public Object get() {
    CancelAssistUseCase arg0 = assistUseCase.get();
    CallAssistUseCase arg1 = assistSubmitUseCase.get();
    StringResolver arg2 = stringResolver.get();
    AnalyticsListener arg3 = dataSource.get();
    // The cancel use case goes first and the call use case second. Swapping the two providers
    // would compile only if the constructor accepted both types in either slot, so keep this
    // order.
    AssistViewModel2 instance = new AssistViewModel2(arg0, arg1, arg2, arg3);
    return instance;
  }
}
