/*
 * Builds a PushMessageHandler on demand for dependency injection. The constructor only stores the
 * module and five providers. Each get call asks every provider for one instance, in a fixed order,
 * and passes them all to the handler's constructor. No state is kept between calls, so every get
 * returns a new handler built from whatever the providers yield at that moment.
 */
package app.di.factory;

import app.assist.usecase.NotifyAssistReadyUseCase;
import app.network.interceptor.InterceptorProvider;
import app.patient.PatientRepository;
import app.push.PushMessageHandler;
import app.recommendation.usecase.FetchRecommendationUseCase;
import app.util.NotificationHelper;

import javax.inject.Provider;

public final class AssistViewModelFactory implements Provider {
  public final AppModule module;
  public final Provider<InterceptorProvider> interceptorManagerProvider;
  public final Provider<PatientRepository> patientRepositoryProvider;
  public final Provider<NotifyAssistReadyUseCase> checkAssistStatusProvider;
  public final Provider<FetchRecommendationUseCase> fetchRecommendationProvider;
  public final Provider<NotificationHelper> notificationUtilProvider;
  public AssistViewModelFactory(AppModule module,
      Provider<InterceptorProvider> interceptorManagerProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<NotifyAssistReadyUseCase> checkAssistStatusProvider,
      Provider<FetchRecommendationUseCase> fetchRecommendationProvider,
      Provider<NotificationHelper> notificationUtilProvider) {
    this.module = module;
    this.interceptorManagerProvider = interceptorManagerProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.checkAssistStatusProvider = checkAssistStatusProvider;
    this.fetchRecommendationProvider = fetchRecommendationProvider;
    this.notificationUtilProvider = notificationUtilProvider;
  }
  @Override
  public Object get() {
    InterceptorProvider interceptorManager = interceptorManagerProvider.get();
    PatientRepository patientRepository = patientRepositoryProvider.get();
    NotifyAssistReadyUseCase checkAssistStatusUseCase = checkAssistStatusProvider.get();
    FetchRecommendationUseCase fetchRecommendationUseCase = fetchRecommendationProvider.get();
    NotificationHelper notificationUtil = notificationUtilProvider.get();
    // The handler's constructor takes the recommendation use case before the assist-ready use
    // case, the reverse of the order the fields and locals are declared in; when editing, keep
    // this call matched to the constructor, not to the fields.
    return new PushMessageHandler(interceptorManager, patientRepository, fetchRecommendationUseCase, checkAssistStatusUseCase, notificationUtil);
  }
}
