/*
 * Wraps the PartnerLoginLinkUseCase from its provider in a new PartnerLoginLinkHandler on each
 * get(), so every caller gets its own handler around whichever use case the provider returns.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import app.deeplink.PartnerLoginLinkHandler;
import app.domain.login.PartnerLoginLinkUseCase;

public final class PartnerLoginLinkProvider implements Provider {

    public final AppModule module;
    public final Provider<PartnerLoginLinkUseCase> partnerLoginLinkUseCaseProvider;

    public PartnerLoginLinkProvider(AppModule module, Provider<PartnerLoginLinkUseCase> partnerLoginLinkUseCaseProvider) {
        this.module = module;
        this.partnerLoginLinkUseCaseProvider = partnerLoginLinkUseCaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        PartnerLoginLinkUseCase partnerLoginLinkUseCase = partnerLoginLinkUseCaseProvider.get();
        Objects.requireNonNull(module);
        // A null use case throws here, before the handler exists; the module must also be
        // non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerLoginLinkUseCase, "partnerLoginLinkUseCase");
        return new PartnerLoginLinkHandler(partnerLoginLinkUseCase);
    }
}
