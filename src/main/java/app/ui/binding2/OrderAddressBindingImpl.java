/*
 * Binds an AddressPickerViewModel to an order address screen: a progress bar, a search field
 * showing the selected address's postal code, a list and title, and an included error-retry
 * layout. Four fields are observed, raising dirty bits 0x1 to 0x8: loading in slot 0, the included
 * binding in slot 1, selectedAddress in slot 2 and selection in slot 3. setViewModel raises 0x10
 * and invalidateAll raises 0x20. executeBindings clears the flags, recomputes only the groups
 * whose bits are set, writes the views and then runs the included binding. Taps on the status icon
 * and the search field post add and retry events to the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.BR;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Address;

import java.util.Set;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.ui.medication.AddressPickerViewModel;

public class OrderAddressBindingImpl extends MedicationOrderListBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the inner ConstraintLayout, includes the error-retry layout, whose binding lands in
    // slot 7 of the 15-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
      new String[] {"error_retry_layout"},
      new int[] {7},
      new int[] {R.layout.error_retry_layout});
    sViewsWithIds = new SparseIntArray();
    // Finds slots 8 to 14 by id; slots 2 to 6 are the bound views cast in the constructor.
    sViewsWithIds.put(R.id.ivMeds, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.tvOrderNumber, 10);
    sViewsWithIds.put(R.id.addressPicker, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.bottomSpace, 13);
    sViewsWithIds.put(R.id.tvNoProviders, 14);
  }

  // General variable that helps to determine what flags are dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final NestedScrollView mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback1;

  public OrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private OrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed fields handled by onFieldChange. Slot 7 arrives as the
    // included layout's own binding, not as a view.
    super(bindingComponent, root, 4, (TextInputLayout) bindings[11], (Space) bindings[13], (View) bindings[9], (View) bindings[12], (ErrorRetryBinding) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (ContentLoadingProgressBar) bindings[3], (RecyclerView) bindings[6], (TextInputEditText) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[14], (MaterialTextView) bindings[10]);
    // Registers the included binding as observed slot 1, so its changes reach onChangeErrorLayout.
    setContainedBinding(this.errorLayout);
    this.statusIcon.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.searchInput.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ids 2 and 1 select the branch in onItemClick. Both listeners must exist before invalidateAll
    // queues the first pass that attaches them.
    this.mCallback2 = new ItemClickListener(this, 2);
    this.mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the included binding, so its LiveData are observed under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable AddressPickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of the 0x31, 0x34, 0x38 and 0x30 checks, so a new view model refreshes
      // every group and the error layout's view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int type, View callbackArg_0) {
    // Type 1 comes from the status icon's listener and posts ADD; type 2 comes from the search
    // field's listener and posts RETRY. Without a view model, either tap does nothing.
    switch (type) {
      case 1: {
        // localize variables for thread safety
        AddressPickerViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.events.setValue(new Event<>(AddressPickerViewModel.AddressPickerAction.AddAddressAction.ADD));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AddressPickerViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.events.setValue(new Event<>(AddressPickerViewModel.AddressPickerAction.RetryAction.RETRY));
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectedAddressPostal = null;
    Address viewModelSelectedAddressGetValue = null;
    LiveData<Address> viewModelSelectedAddress = null;
    LiveData<Set<String>> viewModelSelection = null;
    boolean viewModelSelectionGetValueIsEmpty = false;
    AddressPickerViewModel viewModel = mViewModel;
    boolean viewModelSelectedAddressIsNull = false;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    java.lang.String viewModelSelectedAddressStatusIconAndroidStringAddress_list_empty = null;
    int viewModelSelectionViewModelSelectionIsEmptyVISIBLEViewGONE = 0;
    int viewModelSelectionSizeVisibility = 0;
    LiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingGetValue = false;
    Set<String> viewModelSelectionGetValue = null;
    int viewModelSelectionGetValueSize = 0;

    // Mask 0x3d is the union of the three group masks below. Each group mask is its own field bit
    // plus 0x10 (view model) and 0x20 (invalidateAll).
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Each updateLiveDataRegistration call moves its slot to the current view model's
        // LiveData, or drops it when the view model is null.
        updateLiveDataRegistration(0, viewModelLoading);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
    if((dirtyFlags & 0x31L) != 0) {
      if(viewModelLoadingGetValue) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }
        // read viewModelLoadingGetValue ? View.VISIBLE : View.GONE
        viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
      // Handles the selected-address group; a null value later picks the empty-list string instead
      // of a postal code.
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.selectedAddress
          viewModelSelectedAddress = viewModel.selectedAddress;
        }
        updateLiveDataRegistration(2, viewModelSelectedAddress);

        if (viewModelSelectedAddress != null) {
          // read viewModel.selectedAddress.getValue()
          viewModelSelectedAddressGetValue = viewModelSelectedAddress.getValue();
        }

        // read viewModel.selectedAddress.getValue() == null
        viewModelSelectedAddressIsNull = (viewModelSelectedAddressGetValue) == (null);
    if((dirtyFlags & 0x34L) != 0) {
      if(viewModelSelectedAddressIsNull) {
            dirtyFlags |= 0x2000L;
      }
      else {
            // Bit 0x1000 in the local copy marks a present address; the check after this block
            // reads the postal code only when that bit is set.
            dirtyFlags |= 0x1000L;
      }
    }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.selection
          viewModelSelection = viewModel.selection;
        }
        updateLiveDataRegistration(3, viewModelSelection);

        if (viewModelSelection != null) {
          // read viewModel.selection.getValue()
          viewModelSelectionGetValue = viewModelSelection.getValue();
        }

        // A null set leaves isEmpty false and size 0, so the list, the title and the error layout
        // all end up GONE.
        if (viewModelSelectionGetValue != null) {
          // read viewModel.selection.getValue().isEmpty()
          viewModelSelectionGetValueIsEmpty = viewModelSelectionGetValue.isEmpty();
          // read viewModel.selection.getValue().size()
          viewModelSelectionGetValueSize = viewModelSelectionGetValue.size();
        }
    if((dirtyFlags & 0x38L) != 0) {
      if(viewModelSelectionGetValueIsEmpty) {
            dirtyFlags |= 0x800L;
      }
      else {
            dirtyFlags |= 0x400L;
      }
    }
        // read viewModel.selection.getValue().isEmpty() ? View.VISIBLE : View.GONE
        viewModelSelectionViewModelSelectionIsEmptyVISIBLEViewGONE = (viewModelSelectionGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    if((dirtyFlags & 0x38L) != 0) {
      if(viewModelSelectionGetValueSize>0) {
            dirtyFlags |= 0x80L;
      }
      else {
            dirtyFlags |= 0x40L;
      }
    }
        // read viewModel.selection.getValue().size() > 0 ? View.VISIBLE : View.GONE
        viewModelSelectionSizeVisibility = (viewModelSelectionGetValueSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
    }
    // Example: a present selected address sets 0x1000 and the postal code is read; an absent one
    // sets 0x2000 instead and the postal code stays null.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (viewModelSelectedAddressGetValue != null) {
          // read viewModel.selectedAddress.getValue().postal
          viewModelSelectedAddressPostal = viewModelSelectedAddressGetValue.getPostalCode();
        }
    }
    // The resource string is used only for a missing address; a present address with a null postal
    // code gives null text.
    if ((dirtyFlags & 0x34L) != 0) {
        // read (viewModel.selectedAddress.getValue() == null) ? @string/address_list_empty : viewModel.selectedAddress.getValue().postal
        viewModelSelectedAddressStatusIconAndroidStringAddress_list_empty = (viewModelSelectedAddressIsNull) ? (this.searchInput.getResources().getString(R.string.address_list_empty)) : (viewModelSelectedAddressPostal);
    }

    if ((dirtyFlags & 0x38L) != 0) {
      // The error layout is VISIBLE when the selection has at least one entry; the list and title
      // are VISIBLE when the selection is empty.
      this.errorLayout.getRoot().setVisibility(viewModelSelectionSizeVisibility);
      this.recyclerView.setVisibility(viewModelSelectionViewModelSelectionIsEmptyVISIBLEViewGONE);
      this.titleText.setVisibility(viewModelSelectionViewModelSelectionIsEmptyVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Gives the included layout the same view model, but only on a new view model or a full
      // pass.
      this.errorLayout.setViewModel(viewModel);
    }
    // Bit 0x20 is set only by invalidateAll, so both click listeners are attached once.
    if ((dirtyFlags & 0x20L) != 0) {
      this.statusIcon.setOnClickListener(mCallback1);
      this.searchInput.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSelectedAddressStatusIconAndroidStringAddress_list_empty);
    }
    // Runs the included binding's pending work in the same pass, after its view model was set
    // above.
    executeBindingsOn(errorLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work in the included binding, so flushing this binding flushes both.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidates the included binding too, so both redo all their bindings on the next pass.
        mDirtyFlags = 0x20L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls and setContainedBinding. Slot 1's
    // bit 0x2 is in no group mask, so an included-layout change only leads to executeBindingsOn.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeErrorLayout((ErrorRetryBinding) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedAddress((LiveData<Address>) object, fieldId);
      case 3 :
        return onChangeViewModelSelection((LiveData<Set<String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Any change to the LiveData arrives with BR._all. Returning true after setting the bit lets
    // the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorLayout(ErrorRetryBinding ErrorLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedAddress(LiveData<Address> ViewModelSelectedAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelection(LiveData<Set<String>> ViewModelSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 14 is the view model; any other id returns false.
    if (variableId == 14) {
      setViewModel((AddressPickerViewModel) variable);
      return true;
    }
    return false;
  }
}
