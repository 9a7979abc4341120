/*
 * Binds an ActionViewModel to a screen with a list, a loading bar, an action button, a title, an
 * icon, a floating button and an included error-retry layout. Calling setViewModel, or a change in
 * one of three observed LiveData values (paymentMethods, loading, errors), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the flags, re-reads only the
 * values whose bits are set and updates visibility. Click listeners are wired once on full
 * invalidation and route through onItemClick into the view model. The included contentView gets
 * the same view model, lifecycle owner and invalidation, and is executed after this binding's own
 * pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ItemClickListener;
import app.domain.core.Event;
import app.ui.payments.ActionViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

public class PaymentMethodsBinding extends ButtonListBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FloatingActionButton mboundView6;
    @NonNull
    public final View.OnClickListener mCallback5;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;
    /**
     * Bits of pending work: 0x1 paymentMethods, 0x2 loading, 0x4 contentView, 0x8 errors, 0x10
     * view model set, 0x20 full invalidation. It starts at -1 (all bits) until the constructor's
     * invalidateAll overwrites it with 0x20. It is written only under synchronized (this).
     */
    public long mDirtyFlags = -1L;


    static {
        // One included layout: error_retry_layout sits at slot 7 inside the root at slot 0, in an
        // array of 10 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"error_retry_layout"},
            new int[]{7}, new int[]{R.layout.error_retry_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions still get slots (8 and 9), so the
        // constructor can hand them to the superclass.
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Locates all 10 slots in root, including the included layout's binding, and delegates to the
     * private constructor.
     */
    public PaymentMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PaymentMethodsBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // The 4 is the local field count, matching the observed slots used by
        // updateLiveDataRegistration and onFieldChange: 0 paymentMethods, 1 loading, 2
        // contentView, 3 errors. Each array index picks one view; for example, bindings[7] is the
        // included ErrorRetryBinding.
        super(
                bindingComponent,
                root,
                4,
                (MaterialButton) bindings[5],
                (View) bindings[9],
                (ErrorRetryBinding) bindings[7],
                (AppCompatImageView) bindings[1],
                (ContentLoadingProgressBar) bindings[2],
                (RecyclerView) bindings[3],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[8]
        );
        this.actionButton.setTag(null);
        // Makes this binding the container of contentView, so rebind requests from the included
        // layout go through this binding.
        setContainedBinding(this.contentView);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.loadingBar.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener's int is the case it selects in onItemClick. In executeBindings, 2 goes to
        // actionButton, 3 to the floating button and 1 to iconView.
        mCallback5 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 1);
        // Sets 0x20 and requests the first full bind.
        this.invalidateAll();
    }

    /**
     * Forwards the owner to contentView, so the included layout's LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model without observing it and marks 0x10, so every value derived from it is
     * read again. It notifies variable 14, the same id setVariable accepts. The views change only
     * when the requested rebind runs executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Each case reads viewModel at click time and does nothing while it is null, so the listeners
     * need no rewiring when the view model changes. Cases 2 and 3 both log the add key and post a
     * NAVIGATE_TO_NEW_PAYMENT_METHOD event. Case 1 posts NAVIGATE_BACK. Any other position is
     * ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                ActionViewModel vm = viewModel;
                boolean vmBoolean = vm != null;

                if (vmBoolean) {
                    vm.navigation.setValue(new Event<>(ActionViewModel.PaymentMethodsNavigation.NAVIGATE_BACK));
                    }
                    break;
                }
            case 2: {
                ActionViewModel vm = viewModel;
                boolean vmBoolean = vm != null;

                if (vmBoolean) {
                    vm.analyticsHelper.logKeyValue("payment_methods_add", "Clicked");
                    vm.navigation.setValue(new Event<>(ActionViewModel.PaymentMethodsNavigation.NAVIGATE_TO_NEW_PAYMENT_METHOD));
                    }
                    break;
                }
            case 3: {
                ActionViewModel vm = viewModel;
                boolean vmBoolean = vm != null;

                if (vmBoolean) {
                    vm.analyticsHelper.logKeyValue("payment_methods_add", "Clicked");
                    vm.navigation.setValue(new Event<>(ActionViewModel.PaymentMethodsNavigation.NAVIGATE_TO_NEW_PAYMENT_METHOD));
                    }
                    break;
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives during the pass
     * sets bits for the next pass instead of being lost. Each block runs only if its mask shares a
     * bit with the snapshot. For example, a change in loading alone (0x2) matches only 0x32 and
     * touches only loadingBar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.util.List<?> viewModelItemsValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.util.Set<?> viewModelSelectedIdsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean viewModelSelectedIdsValueIsEmpty = false;
        int viewModelItemsValueSize = 0;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> viewModelItems = null;
        int viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<? extends java.util.Set<?>> viewModelSelectedIds = null;
        boolean viewModelItemsValueSizeInt0 = false;
        boolean viewModelItemsValueSizeInt00 = false;
        int viewModelItemsValueSizeInt0VISIBLEGONE = 0;
        int viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0VISIBLEGONE = 0;
        int viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00VISIBLEGONE = 0;

        // A local copy keeps one view model reference for the whole pass.
        ActionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3bL) != 0) {


            // Mask 0x31 covers a paymentMethods change, a new view model or full invalidation. A
            // null view model or a null list leaves the size at 0, which hides the floating
            // button.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.paymentMethods;
                }
                // Registering slot 0 on each read moves the observer to the current LiveData, or
                // unregisters it when viewModelItems is null.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }

                if (viewModelItemsValue != null) {
                    // read viewModel.items.getValue().size()
                    viewModelItemsValueSize = viewModelItemsValue.size();
                }
                // read viewModel.items.getValue().size() > 0
                viewModelItemsValueSizeInt0 = viewModelItemsValueSize > 0;
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelItemsValueSizeInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewModel.items.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelItemsValueSizeInt0VISIBLEGONE = ((viewModelItemsValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0x32. A null loading value unboxes to false through safeUnbox, so the bar
            // becomes GONE instead of throwing.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0x39 also includes the paymentMethods bit 0x1, because the combined visibility
            // below needs both values. The value read is viewModel.errors, registered in slot 3. A
            // null set leaves isEmpty false, which hides the list, the title and the action
            // button.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIds
                    viewModelSelectedIds = viewModel.errors;
                }
                updateLiveDataRegistration(3, viewModelSelectedIds);

                if (viewModelSelectedIds != null) {
                    // read viewModel.selectedIds.getValue()
                    viewModelSelectedIdsValue = viewModelSelectedIds.getValue();
                }

                if (viewModelSelectedIdsValue != null) {
                    // read viewModel.selectedIds.getValue().isEmpty()
                    viewModelSelectedIdsValueIsEmpty = viewModelSelectedIdsValue.isEmpty();
                }
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelSelectedIdsValueIsEmpty) {
                        // An empty errors set marks 0x80 and 0x200, asking for the size > 0 and
                        // size == 0 checks below. A non-empty set skips them, since both combined
                        // values are false anyway.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            }
        }
        // the item count is only needed while nothing is selected
        if ((dirtyFlags & 0x280L) != 0) {

                // This block can run without the 0x31 block, for example when only errors changed
                // (0x8), so paymentMethods is read and registered again here.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.paymentMethods;
                }
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }

            if (viewModelItemsValue != null) {
                // read viewModel.items.getValue().size()
                viewModelItemsValueSize = viewModelItemsValue.size();
            }

            // Only the comparison whose bit was set is computed; the other keeps its false
            // default.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read viewModel.items.getValue().size() == 0
                    viewModelItemsValueSizeInt00 = viewModelItemsValueSize == 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    // read viewModel.items.getValue().size() > 0
                    viewModelItemsValueSizeInt0 = viewModelItemsValueSize > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelItemsValueSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Worked case: errors empty with 3 items makes itemList VISIBLE and the title and action
        // button GONE. Errors empty with 0 items gives the reverse. Any error hides all three.
        if ((dirtyFlags & 0x39L) != 0) {

            // selectedIds empty ? items.size() > 0 : false
            boolean viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0 = viewModelSelectedIdsValueIsEmpty ? viewModelItemsValueSizeInt0 : false;
            // selectedIds empty ? items.size() == 0 : false
            boolean viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00 = viewModelSelectedIdsValueIsEmpty ? viewModelItemsValueSizeInt00 : false;
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0VISIBLEGONE = ((viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00VISIBLEGONE = ((viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on full invalidation (0x20). They read viewModel when
        // clicked, so a new view model does not need them set again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback5);
            this.iconView.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // actionButton and titleText share one visibility, which is the opposite of itemList while
        // errors is empty.
        if ((dirtyFlags & 0x39L) != 0) {

            this.actionButton.setVisibility(viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00VISIBLEGONE);
            this.itemList.setVisibility(viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt0VISIBLEGONE);
            this.titleText.setVisibility(viewModelSelectedIdsValueIsEmptyViewModelItemsValueSizeInt00VISIBLEGONE);
        }
        // Hands the same view model to the included error-retry layout whenever it is set or the
        // binding is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.contentView.setViewModel(viewModel);
        }
        // The floating button depends only on the item count, not on errors.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(viewModelItemsValueSizeInt0VISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingBar.setVisibility(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueVISIBLEGONE);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass.
        executeBindingsOn(contentView);
    }

    /**
     * Counts contentView's pending work too, since executeBindings also runs it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x20 instead of ORing it, dropping narrower bits, because 0x20 alone drives every
     * block in executeBindings. The included layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        contentView.invalidateAll();
        super.requestRebind();
    }

    /**
     * Maps a registration slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. An
     * unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeContentView((ErrorRetryBinding) object, fieldId);
            case 3:
                return onChangeViewModelSelectedIds((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, marks the bit. Returning true lets the base class
     * request a rebind.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<?> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in no mask of executeBindings. The pass it triggers reaches views only through
     * executeBindingsOn(contentView).
     */
    private boolean onChangeContentView(ErrorRetryBinding contentView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIds(androidx.lifecycle.LiveData<?> viewModelSelectedIds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            // The cast throws ClassCastException for an object that is not an ActionViewModel;
            // null passes through.
            setViewModel((app.ui.payments.ActionViewModel) variable);
            return true;
        }
        return false;
    }
}
