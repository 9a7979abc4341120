/*
 * Provider creating a new MtcLiveDataUseCase on every get(), with the WalletRepository fetched
 * from its provider at call time.
 */
package app.assist.usecase;

import app.repository.mtc.WalletRepository;

import javax.inject.Provider;

public final class MtcLiveDataUseCaseFactory implements Provider<MtcLiveDataUseCase> {
    public final Provider<WalletRepository> mtcRepositoryProvider;

    public MtcLiveDataUseCaseFactory(Provider<WalletRepository> mtcRepositoryProvider) {
        this.mtcRepositoryProvider = mtcRepositoryProvider;
    }

    @Override
    public MtcLiveDataUseCase get() {
        return new MtcLiveDataUseCase(mtcRepositoryProvider.get());
    }
}
