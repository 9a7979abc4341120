package app.ui.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.domain.core.AsyncUseCase;
import app.domain.core.Result;
import app.util.StringResolver;

import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q.a.g1.s2;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\b&\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003B)\u0012\u0018\u0010\u001f\u001a\u0014\u0012\u0004\u0012\u00028\0\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\r0\u001c\u0012\u0006\u0010*\u001a\u00020)\u00a2\u0006\u0004\b+\u0010,J\u000f\u0010\u0004\u001a\u00028\0H$\u00a2\u0006\u0004\b\u0004\u0010\u0005J#\u0010\n\u001a\u000e\u0012\u0004\u0012\u00028\u0001\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u0007\u001a\u00020\u0006H$\u00a2\u0006\u0004\b\n\u0010\u000bR%\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\r0\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011R(\u0010\u0015\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\r0\u00130\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u000fR#\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00168B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR(\u0010\u001f\u001a\u0014\u0012\u0004\u0012\u00028\0\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\r0\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u001d\u0010\"\u001a\u00028\08B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\u0018\u001a\u0004\b!\u0010\u0005R(\u0010&\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\r0#0\u00168\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u001c\u0010(\u001a\b\u0012\u0004\u0012\u00020\t0\u00168\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010%\u00a8\u0006-", d2 = {"Le/a/a/a/h/d;",
        "P", "R", "Le/a/a/a/h/f;", "r", "()Ljava/lang/Object;", "", "query", "Lkotlin/Function1;", "", "q",
        "(Ljava/lang/String;)Lj/u/b/l;", "Lo/q/z;", "", "k", "Lo/q/z;", "getFilteredDataSet", "()Lo/q/z;",
        "filteredDataSet", "Le/a/a/q/c/j$c;", "m", "dataMediatorLiveData", "Lo/q/b0;", "j", "Lj/f;", "get_query",
        "()Lo/q/b0;", "_query", "Le/a/a/q/c/b;", "n", "Le/a/a/q/c/b;", "fetchDataUseCase", "h", "getParameters",
        "parameters", "Le/a/a/q/c/j;", "l", "Lo/q/b0;", "fetchDataUseCaseResult", "i", "_showRetry", "Le/a/a/w/r;",
        "stringResolver", "<init>", "(Le/a/a/q/c/b;Le/a/a/w/r;)V", "app_release"}, mv = {1, 4, 1})
public abstract class SearchableListViewModel<P, R> extends BaseViewModel {

  public final MutableLiveData<Boolean> _showRetry;
  public final MutableLiveData<Result<List<R>>> fetchDataUseCaseResult;
  public final MediatorLiveData<List<R>> filteredDataSet;
  public final AsyncUseCase<P, List<R>> fetchDataUseCase;
  public final Lazy parameters$delegate;
  public final MediatorLiveData<Result.Success<List<R>>> dataMediatorLiveData;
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
    parameters$delegate = s2.G1(new ParametersProvider());
    _showRetry = new MutableLiveData<>(Boolean.FALSE);
    query$delegate = s2.G1(SearchableListViewModel$MutableLiveDataFactory.INSTANCE);
    MediatorLiveData<List<R>> mediatorLiveData = new MediatorLiveData<>();
    this.filteredDataSet = mediatorLiveData;
    MutableLiveData<Result<List<R>>> mutableLiveData = new MutableLiveData<>();
    this.fetchDataUseCaseResult = mutableLiveData;
    MediatorLiveData<Result.Success<List<R>>> mediatorLiveData2 = new MediatorLiveData<>();
    this.dataMediatorLiveData = mediatorLiveData2;
    fetchDataUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), (P) parameters$delegate.getValue(),
        mutableLiveData);
    mediatorLiveData2.addSource(mutableLiveData, new Observer() {
      @Override
      public void onChanged(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Loading) {
          SearchableListViewModel.this.showLoading();
        } else if (result instanceof Result.Success) {
          SearchableListViewModel.this.hideLoading();
          ((MutableLiveData) SearchableListViewModel.this.dataMediatorLiveData).l(result);
        } else if (result instanceof Result.Error) {
          SearchableListViewModel.this.hideLoading();
          SearchableListViewModel.this._showRetry.l(Boolean.TRUE);
          SearchableListViewModel.this.handleError(((Result.Error) result).exception);
        }
      }
    });
    mediatorLiveData.addSource((MutableLiveData) query$delegate.getValue(),
        new SearchableListViewModel$QueryObserver<>(this));
    mediatorLiveData.addSource(mediatorLiveData2, new Observer() {
      @Override
      public void onChanged(Object o) {
        Result.Success success = (Result.Success) o;
        ((MutableLiveData) SearchableListViewModel.this.filteredDataSet).i(success.data);
      }
    });
    app.util.BindingUtils.map(mediatorLiveData2, SearchableListViewModel$ResultToListMapper.INSTANCE);
  }

  public abstract P createParameters();

  public abstract Function1<R, Boolean> getFilter(String str);
}
