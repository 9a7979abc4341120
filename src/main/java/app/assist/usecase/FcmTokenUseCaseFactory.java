/*
 * Stateless provider that creates a new FcmTokenUseCase per get(); InstanceHolder lazily holds one
 * shared factory.
 */
package app.assist.usecase;

import javax.inject.Provider;

public final class FcmTokenUseCaseFactory implements Provider<FcmTokenUseCase> {

    public static final class InstanceHolder {
        public static final FcmTokenUseCaseFactory INSTANCE = new FcmTokenUseCaseFactory();
    }

    @Override
    public FcmTokenUseCase get() {
        return new FcmTokenUseCase();
    }
}
