/*
 * Reacts to incoming push messages by their collapse key. Messages whose key is check_status have
 * their data map handed to an UpdateAssistCoroutine, which runs on the IO dispatcher and gets this
 * handler as its first argument. This gives it access to the injected interceptor provider,
 * patient repository, use cases and notification helper. Messages with any other collapse key, or
 * none, are ignored. The handler only starts the work and does not wait for it to finish.
 */
package app.push;

import com.google.firebase.messaging.RemoteMessage;

import app.assist.usecase.NotifyAssistReadyUseCase;
import app.network.interceptor.InterceptorProvider;
import app.patient.PatientRepository;
import app.recommendation.usecase.FetchRecommendationUseCase;
import app.util.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;

import kotlinx.coroutines.Dispatchers;

public final class PushMessageHandler implements RemoteMessageListener {
  public final FetchRecommendationUseCase fetchRecommendationUseCase;

  public final InterceptorProvider interceptorManager;

  public final NotifyAssistReadyUseCase checkAssistStatusUseCase;

  public final NotificationHelper notificationUtil;

  public final PatientRepository patientRepository;

  @Inject
  public PushMessageHandler(InterceptorProvider interceptorManager, PatientRepository patientRepository, FetchRecommendationUseCase fetchRecommendationUseCase, NotifyAssistReadyUseCase checkAssistStatusUseCase, NotificationHelper notificationHelper) {
    Intrinsics.checkNotNullParameter(interceptorManager, "interceptorManager");
    Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
    Intrinsics.checkNotNullParameter(fetchRecommendationUseCase, "fetchRecommendationUseCase");
    Intrinsics.checkNotNullParameter(checkAssistStatusUseCase, "checkAssistStatusUseCase");
    Intrinsics.checkNotNullParameter(notificationHelper, "notificationUtil");
    this.interceptorManager = interceptorManager;
    this.patientRepository = patientRepository;
    this.fetchRecommendationUseCase = fetchRecommendationUseCase;
    this.checkAssistStatusUseCase = checkAssistStatusUseCase;
    this.notificationUtil = notificationHelper;
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
    String collapseKey = remoteMessage.getCollapseKey();
    if (collapseKey != null) {
      // The branch is taken only when the key passes both the hash comparison and the equals check
      // against check_status.
      if (collapseKey.hashCode() == 90681097 && collapseKey.equals("check_status")) {
        // The data map is read on the calling thread and passed on as it is, before the coroutine
        // starts.
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Each qualifying message starts its own coroutine in a new scope, and the returned job is
        // not kept, so nothing here can cancel or await it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateAssistCoroutine(this, data).execute(scope, continuation));
      }
    }
  }
}
