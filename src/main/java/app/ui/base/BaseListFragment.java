/*
 * Base screen for a searchable list: a title, a back button, a search view, a progress bar and a
 * RecyclerView, all from one shared layout. Subclasses supply the adapter factory, the view model
 * and the title, and the adapter is created lazily on first use. onCreateView inflates the binding
 * and wires the back, search and close listeners; onViewCreated attaches the adapter, applies
 * bottom insets and observes the view model's filtered list and loading flag. Query text flows
 * from the search view into the view model's query LiveData, and each filtered result comes back
 * through submitList. requireBinding throws outside the span from onCreateView to onDestroyView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsListener;
import app.databinding.FragmentListBinding;

import com.beldemex.docademic.R;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public abstract class BaseListFragment<T, P> extends BaseFragment {

  /**
   * Lazy, so createAdapter runs on the first getAdapter call rather than in the constructor, and
   * the same adapter instance is kept across view recreations of this fragment.
   */
  public final Lazy adapter$delegate;
  public final Lazy viewModel$delegate;
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public FragmentListBinding binding;
  /**
   * Optional; if it is set before onViewCreated, it is passed to the adapter there.
   */
  public Function1<? super T, Unit> itemCallback;

  public BaseListFragment(AnalyticsListener analyticsHelper) {
    super(analyticsHelper);
    Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
    final class AdapterProvider extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return BaseListFragment.this.createAdapter();
      }

      public AdapterProvider() {
        super(0);
      }
    }
    adapter$delegate = LazyKt.lazy(new AdapterProvider());
    final class ViewModelProvider extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return BaseListFragment.this.createViewModel();
      }

      public ViewModelProvider() {
        super(0);
      }
    }
    viewModel$delegate = LazyKt.lazy(new ViewModelProvider());
  }

  public abstract BaseListAdapter<T, ? extends ViewDataBinding> createAdapter();

  public abstract SearchableListViewModel<P, T> createViewModel();

  // Throws if the binding has not been inflated yet.
  public static final FragmentListBinding requireBinding(BaseListFragment fragment) {
    FragmentListBinding listSearchBinding = fragment.binding;
    if (listSearchBinding != null) {
      return listSearchBinding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  // The title is hidden while the search view is expanded.
  public final void setTitleHidden(boolean hidden) {
    TextView textView = requireBinding(this).tvTitle;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    // 4 is View.INVISIBLE, so the title keeps its space and the toolbar does not shift; 0 is
    // View.VISIBLE.
    textView.setVisibility(hidden ? 4 : 0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_list;
  }

  public abstract int getTitleResId();

  public final BaseListAdapter<T, ? extends ViewDataBinding> getAdapter() {
    return (BaseListAdapter) adapter$delegate.getValue();
  }

  public abstract SearchableListViewModel<P, T> getViewModel();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with attachToParent false; the fragment framework attaches the returned root.
    FragmentListBinding inflate = FragmentListBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "FragmentListBinding.infl…flater, container, false)");
    inflate.setLifecycleOwner(getViewLifecycleOwner());
    inflate.setViewModel(inflate.getViewModel());
    binding = inflate;
    // Action 0 makes the back button close an open search before navigating up.
    inflate.backButton.setOnClickListener(new BaseListFragment$SearchClickListener(0, this));
    FragmentListBinding listSearchBinding = binding;
    if (listSearchBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Change and submit do the same thing: they store the text as the view model's query, which
    // refilters the list, and scroll to the top so the first match is visible.
    final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
      @Override
      public boolean onQueryTextChange(String str) {
        // Null text is ignored; returning true marks the event as handled either way.
        if (str != null) {
          SearchableListViewModel<P, T> viewModel = getViewModel();
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(str, "query");
          ((MutableLiveData) viewModel.query$delegate.getValue()).setValue(str);
          BaseListFragment.requireBinding(BaseListFragment.this).recyclerView.scrollToPosition(0);
        }
        return true;
      }

      @Override
      public boolean onQueryTextSubmit(String str) {
        if (str != null) {
          SearchableListViewModel<P, T> viewModel = getViewModel();
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(str, "query");
          ((MutableLiveData) viewModel.query$delegate.getValue()).setValue(str);
          BaseListFragment.requireBinding(BaseListFragment.this).recyclerView.scrollToPosition(0);
        }
        return true;
      }
    }

    listSearchBinding.searchView.setOnQueryTextListener(new SearchQueryListener());
    FragmentListBinding listSearchBinding2 = binding;
    if (listSearchBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Action 1 hides the title when the search view expands.
    listSearchBinding2.searchView.setOnSearchClickListener(new BaseListFragment$SearchClickListener(1, this));
    FragmentListBinding listSearchBinding3 = binding;
    if (listSearchBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Restores the title when the search closes; returning false lets the search view still run
    // its own close handling.
    listSearchBinding3.searchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
      @Override
      public final boolean onClose() {
        setTitleHidden(false);
        return false;
      }
    });
    FragmentListBinding listSearchBinding4 = binding;
    if (listSearchBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerView = listSearchBinding4.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    FragmentListBinding listSearchBinding5 = binding;
    if (listSearchBinding5 != null) {
      TextView textView = listSearchBinding5.tvTitle;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
      // The title text comes from the subclass's string resource.
      textView.setText(requireContext().getText(getTitleResId()));
      FragmentListBinding listSearchBinding6 = binding;
      if (listSearchBinding6 != null) {
        return listSearchBinding6.getRoot();
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public void onDestroyView() {
    FragmentListBinding listSearchBinding = binding;
    if (listSearchBinding != null) {
      // Detaching the adapter lets the RecyclerView release its views, so the lazily held adapter,
      // which outlives the view, does not keep them.
      listSearchBinding.recyclerView.setAdapter(null);
    }
    // Cleared so the destroyed view hierarchy is not retained; requireBinding throws from here
    // until the next onCreateView.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Function1<? super T, Unit> callback = itemCallback;
    if (callback != null) {
      getAdapter().setItemCallback(callback);
    }
    FragmentListBinding listSearchBinding = binding;
    if (listSearchBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerView = listSearchBinding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
    recyclerView.setAdapter(getAdapter());
    FragmentListBinding listSearchBinding2 = binding;
    if (listSearchBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerView2 = listSearchBinding2.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
    // Bottom padding grows by the system bottom inset, so the last row can scroll clear of the
    // navigation bar.
    app.util.BindingUtils.applyPaddingInsets(recyclerView2, BaseListFragment$InsetsPaddingHandler.INSTANCE);
    // Each new filtered list is diffed against the current one on the adapter's background
    // executor before the rows update.
    getViewModel().filteredDataSet.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object o) {
        List list = (List) o;
        BaseListFragment.this.getAdapter().submitList(list);
      }
    });
    getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object o) {
        Boolean isLoading = (Boolean) o;
        ProgressBar progressBar = BaseListFragment.requireBinding(BaseListFragment.this).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space once loading ends.
        progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);
      }
    });
    FragmentListBinding listSearchBinding3 = binding;
    if (listSearchBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The view model and lifecycle owner are bound here, once the view exists, so layout
    // expressions can read and follow the view model.
    listSearchBinding3.setViewModel(getViewModel());
    FragmentListBinding listSearchBinding4 = binding;
    if (listSearchBinding4 != null) {
      listSearchBinding4.setLifecycleOwner(getViewLifecycleOwner());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
