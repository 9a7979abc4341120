package app.ui.base;

import androidx.lifecycle.Observer;

import app.domain.core.Result;

import l.a.l0;

public final class SearchableListViewModel$QueryObserver<T> implements Observer<String> {

  public final SearchableListViewModel<?, ?> viewModel;

  public SearchableListViewModel$QueryObserver(SearchableListViewModel<?, ?> viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(String str) {
    // This is null until data has loaded. The current list is captured together with the query for
    // filtering.
    Result.Success success = viewModel.dataMediatorLiveData.getValue();
    j.a.a.a.w0.m.j1.a_2.a1(j.a.a.a.w0.m.j1.a_2.e(l0.b_4), null, null, new SearchFilterAction(success, null, this, str), 3, null);
  }
}
