/*
 * Drives the checkout screen's progress indicator and action button from a CheckoutViewModel.
 * setViewModel raises dirty bit 0x2, a change to the view model's loading LiveData raises 0x1, and
 * invalidateAll raises 0x4. executeBindings later clears these bits and shows the progress bar
 * only while loading is true. A tap on the action icon goes through mCallback1 to onItemClick,
 * which posts a CHECKOUT event to the view model. The LiveData is watched in observed slot 0 and
 * re-registered on each pass, so it follows the current view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.BR;
import com.beldemex.docademic.R;

import app.address.ui.CheckoutViewModel;
import app.domain.core.Event;
import app.ui.click.ItemClickListener;

public class CheckoutBindingImpl extends ProgressContainerBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Finds slots 3 to 5 by id; slots 1 and 2, the action icon and the progress bar, are the bound
    // views set up in the constructor.
    sViewsWithIds.put(R.id.tvCheckoutTitle, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.autocomplete_fragment, 5);
  }

  // General variable that helps to determine what flags are dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;

  public CheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields; the one field, slot 0, is viewModel.loading.
    super(bindingComponent, root, 1, (FragmentContainerView) bindings[5], (View) bindings[4], (AppCompatImageView) bindings[1], (ContentLoadingProgressBar) bindings[2], (MaterialTextView) bindings[3]);
    this.actionIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll, so the listener exists when the first pass attaches it to
    // actionIcon.
    this.mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int type, View callbackArg_0) {
    // localize variables for thread safety
    CheckoutViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Reads mViewModel once. A tap with no view model set does nothing, and the click type is
    // ignored because mCallback1 is this binding's only listener.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.events.setValue(new Event<>(CheckoutViewModel.CheckoutEvent.CheckoutEventKind.CHECKOUT));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckoutViewModel viewModel = mViewModel;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingGetValue = false;
    LiveData<Boolean> viewModelLoading = null;

    // Mask 0x7 covers a new loading value, a new view model or a full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Points observed slot 0 at the current LiveData, so after setViewModel the old view
        // model's loading is no longer watched; a null here drops the observation.
        updateLiveDataRegistration(0, viewModelLoading);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelLoadingGetValue) {
            dirtyFlags |= 0x10L;
      }
      else {
            dirtyFlags |= 0x8L;
      }
    }
        // read viewModelLoadingGetValue ? View.VISIBLE : View.GONE
        viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Bit 0x4 is set only by invalidateAll, so the click listener is attached once at start and
    // not on every loading change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionIcon.setOnClickListener(mCallback1);
    }
    // Example: with loading null, or with no view model, the value unboxes to false and the
    // progress bar is GONE; with loading true it is VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x4, which the 0x7 check also covers, so a full pass rewrites
        // both the listener and the visibility.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // A LiveData change arrives with BR._all. Returning true after setting bit 0x1 lets the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 14 is the view-model variable, the same id setViewModel notifies.
    if (variableId == 14) {
      setViewModel((CheckoutViewModel) variable);
      return true;
    }
    return false;
  }
}
