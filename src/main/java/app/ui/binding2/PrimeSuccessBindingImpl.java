/*
 * Binds a PrimeStateViewModel to a success banner whose content area is enabled only while the
 * view model is not loading; tapping the content area posts a HOME event. The title comes from an
 * HTML string resource and is set once. setViewModel raises dirty bit 0x2, a change to the loading
 * LiveData raises 0x1 and invalidateAll raises 0x4. executeBindings clears the flags and reapplies
 * whatever they cover.
 */
package app.ui.binding2;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.BR;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.factory.prime.PrimeStateViewModel;
import app.ui.click.ItemClickListener;

public class PrimeSuccessBindingImpl extends PromotionalBannerBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Finds slots 3 to 6 by id; slots 1 and 2, the content layout and the title text, are the
    // bound views.
    sViewsWithIds.put(R.id.tvNext, 3);
    sViewsWithIds.put(R.id.ivArrow, 4);
    sViewsWithIds.put(R.id.ivSuccess, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  // General variable that helps to determine what flags are dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback4;

  public PrimeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PrimeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the loading LiveData in slot 0.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[6]);
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created with id 1 before invalidateAll, so the first full pass can attach it to
    // contentLayout.
    this.mCallback4 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable PrimeStateViewModel ViewModel) {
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
    PrimeStateViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The click id is ignored; with no view model a tap does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.events.setValue(new Event<>(PrimeStateViewModel.SuccessViewAction.HOME));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrimeStateViewModel viewModel = mViewModel;
    boolean viewModelLoadingGetValue = false;
    boolean viewModelLoadingGetValue2 = false;
    LiveData<Boolean> viewModelLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

    // Mask 0x7 covers loading changes, a new view model and a full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Points observed slot 0 at the current view model's loading LiveData, or drops it when
        // there is no view model.
        updateLiveDataRegistration(0, viewModelLoading);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
        viewModelLoadingGetValue2 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())))
        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue2);
    }

    // Example: loading true gives enabled false. Loading false or null, or no view model, unboxes
    // to false and gives enabled true.
    if ((dirtyFlags & 0x7L) != 0) {
      this.contentLayout.setEnabled(viewModelLoadingGetValue);
    }
    // Bit 0x4 comes only from invalidateAll, so the listener and the HTML title are applied once,
    // not on every loading change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.contentLayout.setOnClickListener(mCallback4);
      TextView titleText = this.titleText;
      // The resource is parsed as HTML, so its markup becomes styled text in the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, Html.fromHtml(titleText.getResources().getString(R.string.prime_success_message)));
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
        // Assigns 0x4, which the 0x7 check also covers, so a full pass refreshes the enabled state
        // as well.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 tells the base
    // class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /** Sets the layout variable with that id; false for an id the layout does not have. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 14 matches the id setViewModel notifies; a value of another type fails the cast.
    if (variableId == 14) {
      setViewModel((app.factory.prime.PrimeStateViewModel) variable);
      return true;
    }
    return false;
  }
}
