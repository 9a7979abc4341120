/*
 * Binds a medication provider screen to a MedicationOrderViewModel and forwards the model to a
 * contained binding held in toolbar. executeBindings observes providerLiveData and selectedItems
 * as local fields 0 and 2, writes the provider's name and address into two text views, and shows
 * or hides toolbar's root depending on whether the selected set is empty. The image view's click
 * listener posts a CLOSE event. Dirty bits are 1, 2 and 4 for local fields 0 to 2, 8 for a new
 * model and 16 for a full rebind; invalidateAll and hasPendingBindings also cover toolbar.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.MedicationProvider;

import java.util.Set;

import app.domain.core.Event;
import app.ui.medication.MedicationOrderViewModel;
import app.ui.click.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ProviderSelectionBinding extends ProfileHeaderBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Created with id 1, but onItemClick ignores the id, so every click it delivers posts CLOSE.
   */
  public final View.OnClickListener closeClickListener;

  /**
   * Read and written only inside synchronized (this); the constructor's invalidateAll replaces the
   * initial -1 with 16.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  /**
   * Declares one include: slot 4 of the 13 mapped slots holds the binding inflated from
   * error_retry_layout.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

  /**
   * Slots 5 to 12 hold views without expressions, e.g. btnNext at 11, which becomes the
   * MaterialButton argument.
   */
  public static final SparseIntArray viewIdsMap;

  static {
    includedLayouts.setIncludes(0, new String[] { "error_retry_layout" }, new int[] { 4 }, new int[] { R.layout.error_retry_layout });
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.bgGrey, 5);
    viewIdsMap.put(R.id.ivMeds, 6);
    viewIdsMap.put(R.id.space, 7);
    viewIdsMap.put(R.id.tvState, 8);
    viewIdsMap.put(R.id.ivProvider, 9);
    viewIdsMap.put(R.id.progressSpinner, 10);
    viewIdsMap.put(R.id.btnNext, 11);
    viewIdsMap.put(R.id.tvMessage, 12);
  }

  public ProviderSelectionBinding(DataBindingComponent c, View root) {
    this(c, root, ViewDataBinding.mapBindings(c, root, 13, includedLayouts, viewIdsMap));
  }

  private ProviderSelectionBinding(DataBindingComponent c, View root, Object[] b) {
    // 3 matches the local field ids 0 to 2 handled in onFieldChange.
    super(c, root, 3, (View)b[5], (MaterialButton)b[11], (ErrorRetryBinding)b[4],
        (AppCompatImageView)b[1], (AppCompatImageView)b[6], (AppCompatImageView)b[9],
        (ContentLoadingProgressBar)b[10], (Space)b[7], (MaterialTextView)b[3],
        (MaterialTextView)b[12], (MaterialTextView)b[2], (MaterialTextView)b[8]);
    ViewDataBinding includedBinding;

    includedBinding = this.toolbar;
    if (includedBinding != null) {
      // As a contained binding, toolbar routes its rebind requests through this binding.
      setContainedBinding(includedBinding);
    }

    this.firstImage.setTag(null);
    this.rootLayout = (ConstraintLayout)b[0];
    this.rootLayout.setTag(null);
    this.firstText.setTag(null);
    this.thirdText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.closeClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passes the owner down so toolbar's LiveData observers follow the same lifecycle.
    this.toolbar.setLifecycleOwner(owner);
  }

  @Override
  public void setViewModel(MedicationOrderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 8 is in masks 29, 25, 28 and 24, so a new model refreshes the provider text, toolbar's
      // visibility and toolbar's model.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public final void onItemClick(int v, View view) {
    // With no view model the click is ignored.
    if (this.viewModel != null) {
      MedicationOrderViewModel viewModel = this.viewModel;
      viewModel.events.setValue(new Event(MedicationOrderViewModel.Action.CLOSE));
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      // Snapshot and clear under the lock, so changes during this pass set bits for the next one.
      this.dirtyFlags = 0L;
    }
    MedicationOrderViewModel viewModel = this.viewModel;

    String provName = null;
    String provDetail = null;
    int error = View.VISIBLE;
    // 29 = 16 + 8 + 4 + 1; when none of these is dirty the defaults stay and only
    // executeBindingsOn runs.
    if ((flags & 29L) != 0) {
      if ((flags & 25L) != 0) {
        LiveData providerData;
        if (viewModel != null) {
          providerData = viewModel.providerLiveData;
        } else {
          providerData = null;
        }

        this.updateLiveDataRegistration(0, providerData);
        MedicationProvider provider = null;
        ListedMedicationProvider listedMedicationProvider;
        if (providerData != null) {
          listedMedicationProvider = (ListedMedicationProvider) providerData.getValue();
        } else {
          listedMedicationProvider = null;
        }

        // A null LiveData, value or provider leaves provName and provDetail null, which clears
        // both text views.
        if (listedMedicationProvider != null) {
          provider = listedMedicationProvider.getProvider();
        }
        if (provider != null) {
          provName = provider.getName();
          provDetail = provider.getAddress();
        }
      }

      if ((flags & 28L) != 0L) {
        LiveData selectedData;
        if (viewModel != null) {
          selectedData = viewModel.selectedItems;
        } else {
          selectedData = null;
        }

        this.updateLiveDataRegistration(2, selectedData);
        Set setItems;
        if (selectedData != null) {
          setItems = (Set) selectedData.getValue();
        } else {
          setItems = null;
        }
        // A null set counts as not empty, so toolbar's root stays VISIBLE; only an empty set gives
        // GONE.
        boolean isEmpty = false;
        if (setItems != null) {
          isEmpty = setItems.isEmpty();
        }

        if ((flags & 28L) != 0) {
          if (isEmpty) {
            flags |= 64L;
          } else {
            flags |= 32L;
          }
        }

        error = isEmpty ? View.GONE : View.VISIBLE;
      }
    }

    if ((flags & 28L) != 0) {
      // Applies the visibility to toolbar's root view, not to this layout's root.
      this.toolbar.getRoot().setVisibility(error);
    }

    if ((flags & 24L) != 0) {
      // 24 = 16 + 8: the model is passed on only for a new model or a full rebind.
      this.toolbar.setViewModel(viewModel);
    }

    if ((flags & 16L) != 0) {
      // 16 only: the close listener is attached on each full rebind.
      this.firstImage.setOnClickListener(this.closeClickListener);
    }

    if ((flags & 25L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, provName);
      TextViewBindingAdapter.setText(this.thirdText, provDetail);
    }

    // Runs toolbar's pending work after its model and visibility are set in this pass.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // With this binding's flags clear, the result depends on toolbar's pending state.
    return this.toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Also invalidates toolbar so both redo a full pass.
      this.dirtyFlags = 16L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Local field n sets bit 1 << n when fieldId is 0; returning true makes the framework schedule
    // a rebind.
    switch (localFieldId) {
      case 0:
        LiveData providerData = (LiveData)obj;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1L;
          }

          return true;
        }

        return false;
      case 1:
        ErrorRetryBinding errorBinding = (ErrorRetryBinding)obj;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 2L;
          }

          return true;
        }

        return false;
      case 2:
        LiveData selectedData = (LiveData)obj;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 4L;
          }

          return true;
        }

        return false;
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 14 is the view model variable id; any other id returns false.
    if (variableId == 14) {
      setViewModel((MedicationOrderViewModel) variable);
      return true;
    }
    return false;
  }
}
