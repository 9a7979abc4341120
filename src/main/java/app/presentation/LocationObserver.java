/*
 * Observer that reacts to a new Location by ending the assist view model's loading state and
 * running its location use case with that location.
 */
package app.presentation;

import android.location.Location;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObserver<T> implements Observer {
  public LocationObserver(AssistViewModel.LocationCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onChanged(Object t) {
    Location location = ((Location)t);
    // Loading ends before the use case starts, whatever the use case later reports.
    callback.assistViewModel.hideLoading();
    AssistViewModel assistViewModel = callback.assistViewModel;
    Intrinsics.checkNotNullExpressionValue(location, "location");
    // Results are posted into servicesResult. The work runs in the view model's scope, so it is
    // cancelled when that view model is cleared.
    assistViewModel.locationUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(assistViewModel), location, assistViewModel.servicesResult);
  }

  public final AssistViewModel.LocationCallback callback;
}
