/*
 * Click listener shared by the list fragment's back button and its search view, choosing its
 * behavior from the action code it was built with. For the back button, a collapsed search view
 * means navigating up, while an expanded one is collapsed instead, so back first closes the
 * search. Opening the search hides the title.
 */
package app.ui.base;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

// Action 0 handles the back button, action 1 the opening of the search view.
public final class BaseListFragment$SearchClickListener implements View.OnClickListener {

  public final int action;
  /**
   * Kept as Object and cast to BaseListFragment on each click.
   */
  public final Object owner;

  public BaseListFragment$SearchClickListener(int action, Object owner) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    if (i != 0) {
      if (i != 1) {
        throw null;
      }
      ((BaseListFragment) this.owner).setTitleHidden(true);
      return;
    }
    SearchView searchView = BaseListFragment.requireBinding((BaseListFragment) this.owner).searchView;
    Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
    // isIconified is true while the search view is collapsed to its icon.
    if (searchView.isIconified()) {
      androidx.navigation.fragment.NavHostFragment.findNavController((BaseListFragment) this.owner).navigateUp();
      return;
    }
    SearchView searchView2 = BaseListFragment.requireBinding((BaseListFragment) this.owner).searchView;
    Intrinsics.checkNotNullExpressionValue(searchView2, "binding.searchView");
    searchView2.setIconified(true);
  }
}
