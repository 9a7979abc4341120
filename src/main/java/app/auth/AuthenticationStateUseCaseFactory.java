/*
 * Builds an AuthenticationStateUseCase on each get call by pulling one instance from each of its
 * three providers. Whether those instances are shared or new depends on how each provider is
 * bound, not on this class.
 */
package app.auth;

import app.network.interceptor.InterceptorProvider;
import app.patient.PatientRepository;

import javax.inject.Provider;

public final class AuthenticationStateUseCaseFactory implements Provider {
    public final Provider<PatientRepository> patientRepositoryProvider;
    public final Provider<InterceptorProvider> interceptorManagerProvider;
    public final Provider<CheckTokenExpirationUseCase> tokenExpirationUseCaseProvider;

    public AuthenticationStateUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider, Provider<InterceptorProvider> interceptorManagerProvider, Provider<CheckTokenExpirationUseCase> tokenExpirationUseCaseProvider) {
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.interceptorManagerProvider = interceptorManagerProvider;
        this.tokenExpirationUseCaseProvider = tokenExpirationUseCaseProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved only when get is called, so no dependency is created until a use
        // case is requested, and each call returns a new use case.
        PatientRepository patientRepository = patientRepositoryProvider.get();
        InterceptorProvider interceptorManager = interceptorManagerProvider.get();
        CheckTokenExpirationUseCase tokenExpirationUseCase = tokenExpirationUseCaseProvider.get();
        return new AuthenticationStateUseCase(patientRepository, interceptorManager, tokenExpirationUseCase);
    }
}
