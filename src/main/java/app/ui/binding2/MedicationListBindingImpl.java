/*
 * Binds a MedicationListViewModel to the medication list layout. The view model's loading LiveData
 * drives the progress bar, and its selectedMedicationProvider LiveData drives the provider name,
 * the formatted total and whether the back button is enabled. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings reads and clears them under the object lock, then recomputes
 * only the groups whose bits are set. Clicks come back through onItemClick, which posts an Event
 * to the view model's medicationListEvent.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.ui.medication.MedicationListViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.MedicationProvider;

/**
 * Bits in mDirtyFlags: 1 means the loading data changed, 2 the selected provider changed, 4 a new
 * view model and 8 a full rebind. The field starts at -1, but the constructor's invalidateAll
 * replaces that with 8 before the first pass.
 */
public class MedicationListBindingImpl extends TreatmentListBinding implements ItemClickListener.ItemClickCallback {

    // views
    public final ConstraintLayout rootLayout;

    // variables
    public long mDirtyFlags = -1L;

    // listeners
    public final View.OnClickListener addClickListener;
    public final android.view.View.OnClickListener removeClickListener;

    // binding view ids with index map
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Views without binding tags get fixed slots 6 to 10 in the mapped array; slots 0 to 5
        // come from the layout's tagged views, with slot 0 the root layout.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.space, 6);
        viewIdIndexMap.put(R.id.divider, 7);
        viewIdIndexMap.put(R.id.medicationList, 8);
        viewIdIndexMap.put(R.id.view2, 9);
        viewIdIndexMap.put(R.id.tvTotal, 10);
    }

    public MedicationListBindingImpl(DataBindingComponent root, View rootView) {
        // 11 is the array size, which covers slots 0 through 10.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 11, null, viewIdIndexMap));
    }

    // the views are mapped once and then handed to the base constructor
    private MedicationListBindingImpl(DataBindingComponent root, View rootView, Object[] bindings) {
        // 2 is the number of LiveData slots, matching ids 0 and 1 in updateLiveDataRegistration
        // and onFieldChange. The casts decide which slot feeds each base field, for example slot 5
        // the back button and slot 1 the icon view.
        super(root, rootView, 2,
                (MaterialButton) bindings[5],
                (View) bindings[7],
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[8],
                (ContentLoadingProgressBar) bindings[3],
                (Space) bindings[6],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[4],
                (View) bindings[9]);

        ((TreatmentListBinding)this).backButton.setTag(null);
        ((TreatmentListBinding)this).iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once mapping has used it.
        rootLayout.setTag(null);
        ((TreatmentListBinding)this).progressBar.setTag(null);
        ((TreatmentListBinding)this).tvMedications.setTag(null);
        ((TreatmentListBinding)this).tvTotal.setTag(null);
        // binding tag with parent view saved with app tag
        rootView.setTag(R.id.dataBinding, this);

        // The integer is the id onItemClick receives: 1 posts BACK and 2 posts SHOW_PAYMENTS.
        // executeBindings puts the id-2 listener on the back button and the id-1 listener on the
        // icon view.
        addClickListener = new ItemClickListener(this, 1);
        removeClickListener = new ItemClickListener(this, 2);
        // Sets bit 8 and requests a rebind; that first pass attaches both listeners and computes
        // every bound value.
        invalidateAll();

    }

    @Override
    public void setViewModel(MedicationListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks 13 and 14, so a new view model makes the next pass re-read
            // loading and the selected provider and re-register both observers.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                MedicationListViewModel viewModel = this.viewModel;

                // With no view model bound, the click is dropped instead of throwing.
                if (viewModel != null)
                    viewModel.medicationListEvent.setValue(new Event<>(MedicationListViewModel.MedicationListEvent.BACK));

                break;
            case 2:
                MedicationListViewModel viewModel1 = this.viewModel;

                if (viewModel1 != null)
                    viewModel1.medicationListEvent.setValue( new Event<>(MedicationListViewModel.MedicationListEvent.SHOW_PAYMENTS));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the same lock the setters use means a change that arrives
            // during this pass sets new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        MedicationListViewModel viewModel = this.viewModel;
        String providerName = null;
        boolean hasCartItems = false;
        int viewModelLoadingViewVISIBLEViewGONE;
        String totalText;

        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. For example, a loading
            // change alone leaves dirtyFlags at 1, so only the progress bar is updated.
            long loadingFlags = dirtyFlags & 13;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;

                if (viewModel != null)
                    viewModelLoading = viewModel.loading;
                else viewModelLoading = null;

                // Slot 0 observes the loading LiveData; passing null when there is no view model
                // drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // progress bar.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);

                if (loadingFlags != 0)
                    dirtyFlags |= isLoading ? 128 : 64;

                if (!isLoading) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    viewModelLoadingViewVISIBLEViewGONE = 8;
                } else {
                    viewModelLoadingViewVISIBLEViewGONE = 0;
                }
            } else {
                // This 0 is never applied, because without bits 1, 4 or 8 the visibility step at
                // the end is skipped.
                viewModelLoadingViewVISIBLEViewGONE = 0;
            }

            long providerFlags = dirtyFlags & 14;
            if (providerFlags != 0) {
                LiveData viewModelSelectedMedicationProvider;

                if (viewModel != null)
                    viewModelSelectedMedicationProvider = viewModel.selectedMedicationProvider;
                else viewModelSelectedMedicationProvider = null;

                updateLiveDataRegistration(1, viewModelSelectedMedicationProvider);

                ListedMedicationProvider listedProvider;
                if (viewModelSelectedMedicationProvider != null)
                    listedProvider = (ListedMedicationProvider) viewModelSelectedMedicationProvider.getValue();
                else listedProvider = null;

                String currency;
                MedicationProvider medicationProvider;
                int cartSize;
                double total;
                if (listedProvider != null) {
                    currency = listedProvider.getCurrency();
                    medicationProvider = listedProvider.getProvider();
                    cartSize = listedProvider.getCartSize();
                    total = listedProvider.getTotal();
                } else {
                    // With no selected provider the total is 0.0, the currency null, the name null
                    // and the cart size 0, so the back button ends up disabled.
                    total = 0.0;
                    currency = null;
                    medicationProvider = null;
                    cartSize = 0;
                }

                if (medicationProvider != null) {
                    providerName = medicationProvider.getName();
                }

                if (cartSize > 0) {
                    hasCartItems = true;
                } else {
                    hasCartItems = false;
                }

                // The total and currency go, in that order, into the medication_total_placeholder
                // string from tvTotal's resources; a null currency is still formatted.
                totalText = String.format(((TreatmentListBinding) this).tvTotal.getResources().getString(R.string.medication_total_placeholder),
                        Double.valueOf(total), currency);

                if (providerFlags != 0)
                    dirtyFlags |= hasCartItems ? 32 : 16;
            } else {
                totalText = null;
            }
        } else {
            // Reached only when none of bits 1, 2, 4 or 8 is set, for example when executeBindings
            // runs with nothing pending; no view is changed then.
            totalText = null;
            viewModelLoadingViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            // the button is only enabled while the cart holds items
            ((TreatmentListBinding)this).backButton.setEnabled(hasCartItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((TreatmentListBinding)this).tvMedications, providerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((TreatmentListBinding)this).tvTotal, totalText);
        }
        // Listeners are attached only on a full rebind, bit 8. A new view model needs no rewiring
        // because onItemClick reads this.viewModel when the click happens.
        if ((8 & dirtyFlags) != 0) {
            ((TreatmentListBinding)this).backButton.setOnClickListener(removeClickListener);
            ((TreatmentListBinding)this).iconView.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            ((TreatmentListBinding)this).progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int typeOfBinding) {
        // fieldId is the registration slot: 0 for loading and 1 for the selected provider. Any
        // other slot returns false and marks nothing.
        switch (fieldId) {
            case 0:
                return onChangeViewModelLoading(((LiveData) object), typeOfBinding);
            case 1:
                return onChangeViewModelSelectedMedicationProvider(((LiveData) object), typeOfBinding);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        // Only change type 0 marks the binding dirty; any other type returns false and sets no
        // bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedMedicationProvider(LiveData<ListedMedicationProvider> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it, which drops other pending bits. Nothing is lost,
            // because 8 falls in masks 13 and 14, so every group is recomputed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14, the id setViewModel announces, is accepted; a non-null value of
        // another type fails the cast.
        if (variableId == 14) {
            setViewModel((MedicationListViewModel) variable);
            return true;
        }
        return false;
    }
}
