/*
 * Maps a successful result to the list it carries by casting its data field; any input other than
 * a Result.Success fails with ClassCastException.
 */
package app.ui.base;

import app.domain.core.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchableListViewModel$ResultToListMapper extends Lambda implements Function1 {

  public static final SearchableListViewModel$ResultToListMapper INSTANCE = new SearchableListViewModel$ResultToListMapper();

  public SearchableListViewModel$ResultToListMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    return (List) ((Result.Success) obj).data;
  }
}
