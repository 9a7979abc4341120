/*
 * Provider that builds a new SyncAssistWorker.SyncAssistWorkerFactory on each get call. It hands
 * that factory three providers: one for NotifyAssistReadyUseCase, one for InterceptorProvider and
 * one for ConfigSource.
 */
package app.work.factory;

import com.beldemex.docademic.work.SyncAssistWorker;

import app.assist.usecase.NotifyAssistReadyUseCase;
import app.config.ConfigSource;
import app.network.interceptor.InterceptorProvider;

import javax.inject.Provider;

public final class SyncAssistWorkerFactoryProvider implements Provider {
    public final Provider<NotifyAssistReadyUseCase> repository;
    public final Provider<InterceptorProvider> useCase;
    public final Provider<ConfigSource> preferences;

    public SyncAssistWorkerFactoryProvider(
            Provider<NotifyAssistReadyUseCase> repository,
            Provider<InterceptorProvider> useCase,
            Provider<ConfigSource> preferences) {
        this.repository = repository;
        this.useCase = useCase;
        this.preferences = preferences;
    }

    @Override
    public Object get() {
        // The providers themselves are passed, not their values, so nothing is resolved here.
        return new SyncAssistWorker.SyncAssistWorkerFactory(repository, useCase, preferences);
    }
}
