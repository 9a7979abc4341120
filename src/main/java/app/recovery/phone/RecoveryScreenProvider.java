/*
 * Supplies PhoneRecoveryViewModel2 instances to whatever asks the injection graph for one. The
 * constructor only stores the six providers; nothing is fetched until get(), so each call pulls
 * its dependencies at that moment.
 */
package app.recovery.phone;

import app.assist.usecase.PatientUseCase;
import app.config.ConfigSource;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.usecase.phonerecovery.PhoneRecoveryConfirmUseCase;
import app.usecase.phonerecovery.PhoneVerifyUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Each get() builds a new PhoneRecoveryViewModel2 from all six providers.
 */
public final class RecoveryScreenProvider implements Provider {

    /**
     * Each of the six provider fields is read only in get().
     */
    public final Provider<StringResolver> sessionSource;

    public final Provider<PhoneRecoveryConfirmUseCase> loginProvider;

    public final Provider<PhoneVerifyUseCase> countryProvider;

    public final Provider<ConfigSource> accountProvider;

    public final Provider<GetRecommendationsUseCase> tokenProvider;

    public final Provider<PatientUseCase> settingsProvider;

    public RecoveryScreenProvider(Provider<StringResolver> sessionSource, Provider<PhoneRecoveryConfirmUseCase> loginProvider, Provider<PhoneVerifyUseCase> countryProvider, Provider<ConfigSource> accountProvider, Provider<GetRecommendationsUseCase> tokenProvider, Provider<PatientUseCase> settingsProvider) {
        this.sessionSource = sessionSource;
        this.loginProvider = loginProvider;
        this.countryProvider = countryProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the constructor's order: string resolver, confirm use case, verify use
        // case, config source, recommendations use case, patient use case. The types differ, so a
        // reordering here or in PhoneRecoveryViewModel2 stops compiling rather than silently
        // swapping values.
        return new PhoneRecoveryViewModel2(sessionSource.get(),
                loginProvider.get(),
                countryProvider.get(),
                accountProvider.get(),
                tokenProvider.get(),
                settingsProvider.get());
    }
}
