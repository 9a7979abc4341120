/*
 * Provider returning a new MtcUseCase per get(), each built with the WalletRepository its provider
 * gives at that time.
 */
package app.assist.usecase;

import app.repository.mtc.WalletRepository;

import javax.inject.Provider;

public final class MtcUseCaseFactory implements Provider<MtcUseCase> {
    public final Provider<WalletRepository> mtcRepositoryProvider;

    public MtcUseCaseFactory(Provider<WalletRepository> mtcRepositoryProvider) {
        this.mtcRepositoryProvider = mtcRepositoryProvider;
    }

    @Override
    public MtcUseCase get() {
        return new MtcUseCase(mtcRepositoryProvider.get());
    }
}
