/*
 * Binds the address list screen's views to an AddressListViewModel2. It observes the view model's
 * addresses, loading and selected LiveData and turns them into the visibility of the list, the add
 * button, the progress bar and an empty state made of the action button and title. Changes arrive
 * through setViewModel or onFieldChange, and each one sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views the set
 * bits affect. Clicks on the back image, the add button and the action button all go through
 * onItemClick, which turns them into navigation events on the view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import app.domain.core.Event;
import app.address.ui.AddressListViewModel2;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Set;

public class AddressBinding extends ListScreenBinding implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in observed field slots 0 to 3, 0x10 marks a new
     * view model and 0x20 a full invalidate. The constructor's invalidateAll() replaces the
     * all-ones start value with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FloatingActionButton addButton;
    /**
     * Attached in executeBindings: the first (id 2) goes on the action button, the second (id 3)
     * on the add button and the third (id 1) on the image view. onItemClick maps 1 to Back and
     * maps 2 and 3 to Add.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root layout at 0, the included error/retry binding
        // at 7, and the title and divider found by id at 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match observer slots 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4, (MaterialButton) bindings[5], (View) bindings[9], (ErrorRetryBinding) bindings[7], (AppCompatImageView) bindings[1], (ContentLoadingProgressBar) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8]);
        // Clears the view tags that mapBindings read to locate the bound views; the root is then
        // tagged with this binding instead.
        actionButton.setTag(null);
        if (this.errorRetryLayout != null) {
            // Makes the included layout's binding a child of this one, so its rebinds are driven
            // from here.
            setContainedBinding(this.errorRetryLayout);
        }
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        addButton = (FloatingActionButton) bindings[6];
        addButton.setTag(null);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        titleView.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        firstClickListener = new ItemClickListener(this, 2);
        secondClickListener = new ItemClickListener(this, 3);
        thirdClickListener = new ItemClickListener(this, 1);

        // Sets the full-invalidate bit and requests the first bind, which attaches the listeners
        // and computes every visibility.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root layout (index 0) includes error_retry_layout, and that layout's binding lands
        // at index 7.
        sIncludes.setIncludes(0, new String[]{"error_retry_layout"}, new int[]{7}, new int[]{R.layout.error_retry_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag take indices 8 and 9.
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow this
        // screen's lifecycle.
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls inside the masks that re-register all three LiveData and pass the
            // view model to the error/retry binding. It is not inside 0x20, so the click listeners
            // are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Property id 14 is the same id that setVariable accepts.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read when the click happens, so a click before setViewModel, or after
        // it was set to null, does nothing.
        AddressListViewModel2 view2 = viewModel;
        switch (position) {
            case 1:
                boolean viewModel = (view2 != null) ? true : false;
                if (viewModel) {
                    view2.navigation.setValue(new Event<>(AddressListViewModel2.Action.Back.INSTANCE));
                }
                break;
            // Ids 2 and 3, the action button and the add button, both log the same analytics pair
            // and navigate to Add.
            case 2:
                boolean view3 = (view2 != null) ? true : false;
                if (view3) {
                    view2.analytics.logKeyValue("address_add", "Clicked");
                    view2.navigation.setValue(new Event<>(AddressListViewModel2.Action.Add.INSTANCE));
                }
                break;
            case 3:
                boolean view4 = (view2 != null) ? true : false;
                if (view4) {
                    view2.analytics.logKeyValue("address_add", "Clicked");
                    view2.navigation.setValue(new Event<>(AddressListViewModel2.Action.Add.INSTANCE));
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean progressbarGone = false;
        int progressbarGone2 = 0;
        boolean listVm = false;
        int progressbarGone3 = 0;
        LiveData vmAddresses = null;
        List addresses = null;
        int addressesSize = 0;
        boolean formattedAddressesEmpty = false;
        Set selectedSize = null;
        boolean showErrorRetryAndEmpty = false;
        int progressbarGoneGroupListEmptyNotEmpty = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets fresh bits and its own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel2 vm1 = viewModel;
        int progressbarGoneGroupListEmptyNotEmptyGroupEmptyGroupListEmpty = 0;
        // 0x3b joins the addresses, loading and selected bits with the view-model and
        // full-invalidate bits; bit 0x4 is not part of it.
        if ((dirtyFlags & 0x3bL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                vmAddresses = vm1 != null ? vm1.addresses : null;
                // Moves observer slot 0 onto the current addresses LiveData; with a null view
                // model the slot is cleared and the list counts as empty.
                updateLiveDataRegistration(0, vmAddresses);

                addresses = vmAddresses != null ? (List) vmAddresses.getValue() : null;

                // A null LiveData, a null value or an empty list all give size 0, so the add
                // button stays hidden until at least one address exists.
                addressesSize = (addresses != null) ? addresses.size() : 0;

                listVm = addressesSize > 0;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (listVm) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                progressbarGone3 = listVm ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0L) {

                LiveData vm1Loading = vm1 != null ? vm1.loading : null;
                updateLiveDataRegistration(1, vm1Loading);

                // safeUnbox turns a null loading value into false, so the progress bar stays
                // hidden until the LiveData holds true.
                progressbarGone = ViewDataBinding.safeUnbox(vm1Loading != null ? (Boolean) vm1Loading.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (progressbarGone) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                progressbarGone2 = progressbarGone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                LiveData vm1Selected = vm1 != null ? vm1.selected : null;
                updateLiveDataRegistration(3, vm1Selected);

                selectedSize = vm1Selected != null ? (Set) vm1Selected.getValue() : null;

                // A null selection counts as not empty, which later hides both the list and the
                // empty state.
                formattedAddressesEmpty = selectedSize != null ? selectedSize.isEmpty() : false;
                if ((dirtyFlags & 0x39L) != 0L) {
                    if (formattedAddressesEmpty) {
                        // Bits 0x2000 and 0x8000 are set together only for an empty selection, and
                        // they open the next block.
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Runs only when the selection is empty. It reads the addresses again so the empty-state
        // check has the list size even when only the selected bit changed and the addresses branch
        // above was skipped.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (vm1 != null) {
                vmAddresses = vm1.addresses;
            }
            updateLiveDataRegistration(0, vmAddresses);
            if (vmAddresses != null) {
                addresses = (List) vmAddresses.getValue();
            }
            if (addresses != null) {
                addressesSize = addresses.size();
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                listVm = addressesSize > 0;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (listVm) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            // With an empty selection and zero addresses this is true. With an empty selection and
            // three addresses it stays false, and listVm is true.
            showErrorRetryAndEmpty = (dirtyFlags & 0x8000L) != 0L && addressesSize == 0;
        }

        if ((dirtyFlags & 0x39L) != 0L) {
            // The list and the empty state only show while nothing is selected
            if (!formattedAddressesEmpty) {
                listVm = false;
            }
            if (!formattedAddressesEmpty) {
                showErrorRetryAndEmpty = false;
            }

            if ((dirtyFlags & 0x39L) != 0L) {
                if (listVm) {

                    dirtyFlags |= 0x80L;
                } else {

                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                if (showErrorRetryAndEmpty) {

                    dirtyFlags |= 0x200L;
                } else {

                    dirtyFlags |= 0x100L;
                }
            }
            // With an empty selection and three addresses the list is VISIBLE and the empty state
            // GONE; with zero addresses it is the reverse; with any selected item both are GONE.
            progressbarGoneGroupListEmptyNotEmptyGroupEmptyGroupListEmpty = listVm ? View.VISIBLE : View.GONE;
            progressbarGoneGroupListEmptyNotEmpty = showErrorRetryAndEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Only bit 0x20, set by invalidateAll, attaches the listeners; they are final fields,
            // so attaching them once per full invalidate is enough.
            this.actionButton.setOnClickListener(firstClickListener);
            imageView.setOnClickListener(thirdClickListener);
            addButton.setOnClickListener(secondClickListener);
        }

        if ((dirtyFlags & 0x39L) != 0L) {
            // The action button and the title form the empty state and share one visibility.
            this.actionButton.setVisibility(progressbarGoneGroupListEmptyNotEmpty);
            recyclerView.setVisibility(progressbarGoneGroupListEmptyNotEmptyGroupEmptyGroupListEmpty);
            titleView.setVisibility(progressbarGoneGroupListEmptyNotEmpty);
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            // Runs on a new view model or a full invalidate; the included binding applies it
            // during executeBindingsOn below.
            this.errorRetryLayout.setViewModel(vm1);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            // Follows only the address count, not the selection.
            addButton.setVisibility(progressbarGone3);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            progressBar.setVisibility(progressbarGone2);
        }

        // Binds the included layout after this one's views, so its pending changes, including a
        // newly passed view model, are applied in the same pass.
        executeBindingsOn(errorRetryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error/retry binding counts as pending here too.
        if (errorRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all pending bits with 0x20, which every input mask in executeBindings
                // includes, so the next pass recomputes everything.
                mDirtyFlags = 0x20L;
        }
        errorRetryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own dirty bit
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 counts, and returning true makes the base class request a rebind.
                // Any other id leaves the flags untouched and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 14 is the only variable this layout accepts; other ids return false, so the caller
        // can tell the variable is not bound here.
        if (variableId == 14) {
            setViewModel((AddressListViewModel2) variable);
            return true;
        }
        return false;
    }
}
