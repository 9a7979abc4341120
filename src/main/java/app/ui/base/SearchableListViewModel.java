/*
 * Base view model that fetches one list and republishes it filtered by a search query. The
 * constructor starts the fetch at once, with parameters from createParameters, and the fetch
 * writes its results into fetchDataUseCaseResult. Loading results show the loader; errors hide it,
 * raise the retry flag and post the exception; successes are forwarded to dataMediatorLiveData.
 * filteredDataSet listens to that success stream, applying getFilter when the query is non-empty,
 * and to the query itself through the query observer.
 */
package app.ui.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.domain.core.AsyncUseCase;
import app.domain.core.Result;
import app.util.StringResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public abstract class SearchableListViewModel<P, R> extends BaseViewModel {

  /**
   * Starts false and is set to true by an error result.
   */
  public final MutableLiveData<Boolean> _showRetry;
  public final MutableLiveData<Result<List<R>>> fetchDataUseCaseResult;
  public final MediatorLiveData<List<R>> filteredDataSet;
  public final AsyncUseCase<P, List<R>> fetchDataUseCase;
  /**
   * Computed once by createParameters on first access, which is the constructor's fetch call.
   */
  public final Lazy parameters$delegate;
  public final MediatorLiveData<Result.Success<List<R>>> dataMediatorLiveData;
  /**
   * Holds the current search text; its value is null until the first query arrives.
   */
  public final Lazy query$delegate;

  public SearchableListViewModel(AsyncUseCase<? super P, List<R>> fetchDataUseCase, StringResolver stringResolver) {
    super(stringResolver);
    Intrinsics.checkNotNullParameter(fetchDataUseCase, "fetchDataUseCase");
    Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
    this.fetchDataUseCase = (AsyncUseCase<P, List<R>>) fetchDataUseCase;
    final class ParametersProvider extends Lambda<P> implements Function0<P> {
      @Override
      public final P invoke() {
        return SearchableListViewModel.this.createParameters();
      }

      public ParametersProvider() {
        super(0);
      }
    }
    parameters$delegate = LazyKt.lazy(new ParametersProvider());
    _showRetry = new MutableLiveData<>(Boolean.FALSE);
    query$delegate = LazyKt.lazy(SearchableListViewModel$MutableLiveDataFactory.INSTANCE);
    MediatorLiveData<List<R>> mediatorLiveData = new MediatorLiveData<>();
    this.filteredDataSet = mediatorLiveData;
    MutableLiveData<Result<List<R>>> mutableLiveData = new MutableLiveData<>();
    this.fetchDataUseCaseResult = mutableLiveData;
    MediatorLiveData<Result.Success<List<R>>> mediatorLiveData2 = new MediatorLiveData<>();
    this.dataMediatorLiveData = mediatorLiveData2;
    // Runs during construction, so createParameters is called before any subclass field
    // initializer and must not depend on those fields.
    fetchDataUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), (P) parameters$delegate.getValue(),
        mutableLiveData);
    mediatorLiveData2.addSource(mutableLiveData, new Observer() {
      @Override
      public void onChanged(Object o) {
        Result result = (Result) o;
        // Only Loading, Success and Error are handled; any other result type is ignored.
        if (result instanceof Result.Loading) {
          SearchableListViewModel.this.showLoading();
        } else if (result instanceof Result.Success) {
          SearchableListViewModel.this.hideLoading();
          ((MutableLiveData) SearchableListViewModel.this.dataMediatorLiveData).setValue(result);
        } else if (result instanceof Result.Error) {
          SearchableListViewModel.this.hideLoading();
          SearchableListViewModel.this._showRetry.setValue(Boolean.TRUE);
          SearchableListViewModel.this.postError(((Result.Error) result).exception);
        }
      }
    });
    mediatorLiveData.addSource((MutableLiveData) query$delegate.getValue(),
        new SearchableListViewModel$QueryObserver<>(this));
    mediatorLiveData.addSource(mediatorLiveData2, new Observer() {
      @Override
      public void onChanged(Object o) {
        Result.Success success = (Result.Success) o;
        List data = (List) success.data;
        Object query = ((MutableLiveData) SearchableListViewModel.this.query$delegate.getValue()).getValue();
        // Filtering applies only to a non-empty string query and non-null data; for example, query
        // "ab" keeps just the items whose predicate returns true, while an empty or unset query
        // publishes the full list.
        if (query instanceof String && !((String) query).isEmpty() && data != null) {
          Function1 filter = SearchableListViewModel.this.getFilter((String) query);
          List filtered = new ArrayList();
          for (Object item : data) {
            // Boolean.TRUE.equals counts a null predicate result as a rejection.
            if (Boolean.TRUE.equals(filter.invoke(item))) {
              filtered.add(item);
            }
          }
          data = filtered;
        }
        ((MutableLiveData) SearchableListViewModel.this.filteredDataSet).postValue(data);
      }
    });
    app.util.BindingUtils.map(mediatorLiveData2, SearchableListViewModel$ResultToListMapper.INSTANCE);
  }

  public abstract P createParameters();

  /**
   * Builds the predicate for a query; it is called again for each success that arrives while a
   * query is set.
   */
  public abstract Function1<R, Boolean> getFilter(String str);
}
