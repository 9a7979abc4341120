/*
 * Creates a new LocationUseCase on each get() call, using the DocServiceRepository the provider
 * returns at that moment; nothing is cached here.
 */
package app.presentation;

import app.data.docservice.DocServiceRepository;

import javax.inject.Provider;

public final class LocationUseCaseFactory implements Provider {
    public final Provider<DocServiceRepository> docServiceRepositoryProvider;

    public LocationUseCaseFactory(Provider<DocServiceRepository> docServiceRepositoryProvider) {
        this.docServiceRepositoryProvider = docServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        return new LocationUseCase(this.docServiceRepositoryProvider.get());
    }
}
