/*
 * Base list adapter that diffs submitted lists off the main thread and binds each row through a
 * data binding. Subclasses create the binding for a new row in createBinding and fill it for an
 * item in bindItem. onBindViewHolder then flushes the binding at once, so the row shows the item's
 * values before it is drawn. An item callback can be stored through setItemCallback.
 */
package app.ui.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<T, V extends ViewDataBinding> extends ListAdapter<T, BindingViewHolder<V>> {

  /**
   * Stays null until setItemCallback is called.
   */
  public Function1<? super T, Unit> itemCallback;

  private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

  public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    super(createConfig(diffCallback));
  }

  // Diffing runs on a dedicated background thread.
  private static <T> AsyncDifferConfig<T> createConfig(DiffUtil.ItemCallback<T> diffCallback) {
    Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
    AsyncDifferConfig.Builder<T> builder = new AsyncDifferConfig.Builder<>(diffCallback);
    // All adapters share one single-thread executor, so each adapter's diff jobs run one at a time in
    // submission order.
    builder.setBackgroundThreadExecutor(DIFF_EXECUTOR);
    return builder.build();
  }

  public abstract void bindItem(V binding, T item);

  public abstract V createBinding(ViewGroup parent);

  public final void setItemCallback(Function1<? super T, Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    itemCallback = callback;
  }

  @Override
  public void onBindViewHolder(BindingViewHolder<V> bindingViewHolder, int position) {
    Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
    bindItem(bindingViewHolder.binding, getItem(position));
    // executePendingBindings applies the bound values now rather than on the next frame, so a
    // recycled row does not briefly show the previous item's data.
    bindingViewHolder.binding.executePendingBindings();
  }

  @Override
  public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    V createBinding = createBinding(parent);
    // Each holder keeps its binding so onBindViewHolder can reach the row's views without looking
    // them up.
    return new BindingViewHolder<>(createBinding);
  }
}
