/*
 * Reacts to each new search query by handing the latest successful fetch result, the view model
 * and the query to a SearchFilterAction run in a coroutine on the IO dispatcher. Any job from the
 * previous query is cancelled first, so a burst of keystrokes leaves only the newest job running.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.domain.core.Result;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SearchableListViewModel$QueryObserver<T> implements Observer<String> {

  public final SearchableListViewModel<?, ?> viewModel;

  private Job filterJob;

  public SearchableListViewModel$QueryObserver(SearchableListViewModel<?, ?> viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(String str) {
    // Read when the query changes; it is null until a successful fetch has arrived.
    Result.Success success = viewModel.dataMediatorLiveData.getValue();
    if (filterJob != null) {
      filterJob.cancel((java.util.concurrent.CancellationException) null);
    }
    filterJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SearchFilterAction(success, (SearchableListViewModel) viewModel, str).perform(continuation));
  }
}
