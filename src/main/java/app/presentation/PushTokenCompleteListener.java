/*
 * Handles completion of a push-token lookup for an assist request. On success it combines the
 * chosen service, the view model's last known location and the token into a request. It then hands
 * that request to the bridge view model's submit use case, which writes its outcome to
 * submitResult. A failed lookup, a missing location or a request that could not be built each post
 * a UseCaseException instead.
 */
package app.presentation;

import android.location.Location;
import app.assist.usecase.RequestAssistDto;
import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.beldemex.docademic.commons.exception.LocationUnavailableException;
import com.beldemex.docademic.commons.exception.PushTokenRetrieveException;
import com.beldemex.docademic.commons.exception.UseCaseException;
import com.beldemex.docademic.data.network.entities.AssistLocation;
import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.data.network.entities.Device;
import com.beldemex.docademic.domain.entities.DocService;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenCompleteListener<TResult> implements OnCompleteListener<InstanceIdResult> {
  public final AssistViewModel viewModel;

  /**
   * Service the assist is requested for. Its id and type become the first two request fields.
   */
  public final DocService docService;

  public PushTokenCompleteListener(AssistViewModel viewModel, DocService docService) {
    this.viewModel = viewModel;
    this.docService = docService;
  }

  @Override
  public final void onComplete(Task<InstanceIdResult> task) {
    AssistBridgeViewModel assistBridgeViewModel;
    Intrinsics.checkNotNullParameter(task, "it");
    // A failed task posts an error and stops here.
    if (!task.isSuccessful()) {
      viewModel.postError(new UseCaseException("RetrievePushTokenUseCase", new PushTokenRetrieveException(task)));
      return;
    }
    // Without a last known location no request can be built. Location updates are started and the
    // error is posted right away; this completion does not wait for a fix.
    if (viewModel.lastKnownLocation.getValue() == null) {
      viewModel.requestLocationUpdates();
      viewModel.postError(new UseCaseException("RetrievePushTokenUseCase", new LocationUnavailableException()));
      return;
    }
    DocService docService = this.docService;
    // The location is read a second time here, and Intrinsics.checkNotNull throws if it is null at
    // this read.
    Object object = viewModel.lastKnownLocation.getValue();
    Intrinsics.checkNotNull(object);
    Intrinsics.checkNotNullExpressionValue(object, "lastKnownLocation.value!!");
    Intrinsics.checkNotNullParameter(docService, "docService");
    Intrinsics.checkNotNullParameter((Location)object, "lastKnownLocation");
    Intrinsics.checkNotNullParameter(task, "task");
    RequestAssistDto requestAssistDto = null;
    // Any failure while building the request, including a missing token, is logged and leaves
    // requestAssistDto null.
    try {
      String string = docService.getId();
      String string2 = docService.getType();
      double d = ((Location)object).getLatitude();
      double d2 = ((Location)object).getLongitude();
      AssistLocation assistLocation = new AssistLocation(d, d2);
      InstanceIdResult result = task.getResult();
      // A null result or token makes checkNotNull throw. The catch below logs it and leaves
      // requestAssistDto null.
      String token = result != null ? result.getToken() : null;
      Intrinsics.checkNotNull(token);
      Intrinsics.checkNotNullExpressionValue(token, "task.result?.token!!");
      Device device = new Device(null, token, 1);
      // Fields are service id, service type, coordinates, device. For example, latitude 19.4 and
      // longitude -99.1 become AssistLocation(19.4, -99.1).
      AssistRequest assistRequest = new AssistRequest(string, string2, assistLocation, device);
      requestAssistDto = new RequestAssistDto(docService, assistRequest);
    } catch (Exception exception) {
      Logger.error(exception);
    }
    if (requestAssistDto != null) {
      assistBridgeViewModel = viewModel.assistBridgeViewModel;
      // If assistBridgeViewModel has not been assigned, this throws an uninitialized-property
      // exception. It must be set on the view model before any completion arrives.
      if (assistBridgeViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("assistBridgeViewModel");
        throw null;
      }
      Intrinsics.checkNotNullParameter(requestAssistDto, "assistDTO");
      // Submission runs in the bridge view model's scope and is cancelled when that view model is
      // cleared.
      assistBridgeViewModel.submitUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(assistBridgeViewModel), requestAssistDto, assistBridgeViewModel.submitResult);
    } else {
      // Any build failure is reported with a LocationUnavailableException, including one caused by
      // the token.
      viewModel.postError(new UseCaseException("RetrievePushTokenUseCase", new LocationUnavailableException()));
    }
  }
}
