/*
 * Lazy initializer for the view model's query LiveData; each call returns a new MutableLiveData
 * whose value stays null until the first query is set.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchableListViewModel$MutableLiveDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {

  /**
   * Holds no state, so a single shared instance is reused.
   */
  public static final SearchableListViewModel$MutableLiveDataFactory INSTANCE = new SearchableListViewModel$MutableLiveDataFactory();

  public SearchableListViewModel$MutableLiveDataFactory() {
    super(0);
  }

  @Override
  public MutableLiveData<String> invoke() {
    return new MutableLiveData<>();
  }
}
