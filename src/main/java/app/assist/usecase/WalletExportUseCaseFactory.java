/*
 * Stateless provider returning a new WalletExportUseCase per get(), with one shared factory kept
 * in InstanceHolder.
 */
package app.assist.usecase;

import javax.inject.Provider;

public final class WalletExportUseCaseFactory implements Provider<WalletExportUseCase> {

    public static final class InstanceHolder {
        public static final WalletExportUseCaseFactory INSTANCE = new WalletExportUseCaseFactory();
    }

    @Override
    public WalletExportUseCase get() {
        return new WalletExportUseCase();
    }
}
