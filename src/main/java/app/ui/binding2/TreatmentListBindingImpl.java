/*
 * Binds a ListViewModel to a list screen and to an included error-retry layout through Android
 * data binding. Observer slots 0 to 5 hold canGoBack, items, loading, the included binding,
 * submitEnabled and selectedItems. A change in slot n sets bit 1<<n of dirtyFlags through
 * onFieldChange, setViewModel sets bit 64 and invalidateAll sets bit 128. executeBindings takes
 * and clears the flags under the lock, recomputes the values whose bits are set, updates the views
 * and then runs the included binding. Clicks return through onItemClick, which posts Event objects
 * to the view model's events LiveData.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.ui.medication.ListViewModel;

import java.util.List;
import java.util.Set;

public class TreatmentListBindingImpl extends ListScreenBinding2 implements ItemClickListener.ItemClickCallback {
    /**
     * Slot 8 of the 13-slot array holds the binding of the included error_retry_layout, which is
     * placed inside the root view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to slots 9 to 12 so that the superclass still
     * receives them.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backListener;
    public final View.OnClickListener goToProviderListListener;
    public final NestedScrollView scrollView;
    /**
     * Bits of 256 and above record which side of each boolean executeBindings took; of these,
     * 131072 (canGoBack true) is the only one read, and it decides whether submitEnabled is
     * consulted.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = fVar;
        fVar.setIncludes(0, new String[]{"error_retry_layout"}, new int[]{8}, new int[]{R.layout.error_retry_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLogo, 9);
        sparseIntArray.put(R.id.divider, 10);
        sparseIntArray.put(R.id.tvHeader, 11);
        sparseIntArray.put(R.id.treatmentList, 12);
    }

    public TreatmentListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, viewsWithIds));
    }

    // The layout's views are mapped once and handed to the superclass from that single array.
    private TreatmentListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observer slots used with updateLiveDataRegistration and
        // onFieldChange; bindings[8] holds the included layout's binding, not a view.
        super(dataBindingComponent, view, 6, (MaterialButton) bindings[7], (View) bindings[10], (View) bindings[6], (ErrorRetryBinding) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (RecyclerView) bindings[5], (ContentLoadingProgressBar) bindings[2], (RecyclerView) bindings[12], (MaterialTextView) bindings[11], (MaterialTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.dividerView.setTag(null);
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.leadingIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.itemsList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.itemsHeading.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries an id that onItemClick switches on: 2 for the provider-list action
        // and 1 for back.
        this.goToProviderListListener = new ItemClickListener(this, 2);
        this.backListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so that it observes with the same
        // lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ListViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized (this) {
            // Bit 64 is in every mask executeBindings checks except the listener mask 128, so a
            // new view model refreshes all derived values; 14 is the same id that setVariable
            // accepts.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.ui.click.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // A null view model turns either click into a no-op.
        if (i == 1) {
            ListViewModel listViewModel = this.viewModel;
            if (!(listViewModel != null)) {
                return;
            }
            listViewModel.events.setValue(new Event<>(ListViewModel.ListAction.BACK));
        } else if (i == 2) {
            ListViewModel listViewModel2 = this.viewModel;
            if (!(listViewModel2 != null)) {
                return;
            }
            listViewModel2.events.setValue(new Event<>(ListViewModel.ListAction.GO_TO_PROVIDER_LIST));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z = false;
        boolean z5 = false;
        boolean z6 = false;
        int i = 0;
        int i2 = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel listViewModel = this.viewModel;
        // 247 covers every bit except 8, so a change in the included binding alone skips this
        // recomputation.
        long j2 = j & 247;
        if (j2 != 0) {
            // 209 = canGoBack (1) + submitEnabled (16) + view model (64) + full pass (128),
            // because the back button's enabled state depends on both LiveData values.
            long j3 = j & 209;
            if (j3 != 0) {
                LiveData liveData = listViewModel != null ? listViewModel.canGoBack : null;
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean z8 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (j3 != 0) {
                    j = z8 ? j | 131072 : j | 65536;
                }
                z6 = z8;
            }
            long j4 = j & 194;
            if (j4 != 0) {
                LiveData liveData2 = listViewModel != null ? listViewModel.items : null;
                updateLiveDataRegistration(1, liveData2);
                List d = liveData2 != null ? (List) liveData2.getValue() : null;
                // A null list counts as not empty, so the list and its heading stay visible
                // (0). An empty list hides both (8).
                boolean z2 = d != null ? d.isEmpty() : false;
                if (j4 != 0) {
                    j = z2 ? j | 32768 : j | 16384;
                }
                i = z2 ? 8 : 0;
            }
            long j5 = j & 196;
            if (j5 != 0) {
                LiveData liveData3 = listViewModel != null ? listViewModel.loading : null;
                updateLiveDataRegistration(2, liveData3);
                boolean z9 = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if (j5 != 0) {
                    j = z9 ? j | 2048 : j | 1024;
                }
                z = z9;
            }
            long j6 = j & 224;
            if (j6 != 0) {
                LiveData liveData4 = listViewModel != null ? listViewModel.selectedItems : null;
                updateLiveDataRegistration(5, liveData4);
                Set d2 = liveData4 != null ? (Set) liveData4.getValue() : null;
                boolean z4;
                boolean z7;
                // An empty set gives i2 = 0, which shows backButton, the divider and the scroll
                // view while the included layout is gone. Two selected items give i2 = 8, which
                // hides those three and shows the included layout. A null set hides all four.
                if (d2 != null) {
                    z4 = d2.isEmpty();
                    z7 = d2.size() > 0;
                } else {
                    z4 = false;
                    z7 = false;
                }
                if (j6 != 0) {
                    j = z4 ? j | 8192 : j | 4096;
                }
                i2 = z4 ? 0 : 8;
                if ((j & 224) != 0) {
                    j = z7 ? j | 512 : j | 256;
                }
                z5 = z7;
            }
        }
        // submitEnabled is registered and read only when canGoBack was true, and the result is
        // canGoBack && submitEnabled; for example, true with a null submitEnabled gives false.
        if ((131072 & j) != 0) {
            LiveData liveData5 = listViewModel != null ? listViewModel.submitEnabled : null;
            updateLiveDataRegistration(4, liveData5);
            z6 = (z6 ? ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null) : false) & z6;
        }
        long j7 = j & 209;
        boolean z10 = (j7 == 0 || !z6) ? false : true;
        if (j7 != 0) {
            this.backButton.setEnabled(z10);
        }
        // The listeners never change, so they are attached on a full invalidation: backButton gets
        // the provider-list listener (id 2) and leadingIcon gets the back listener (id 1).
        if ((j & 128) != 0) {
            this.backButton.setOnClickListener(this.goToProviderListListener);
            this.leadingIcon.setOnClickListener(this.backListener);
        }
        if ((j & 224) != 0) {
            this.backButton.setVisibility(i2);
            this.dividerView.setVisibility(i2);
            this.includedToolbar.getRoot().setVisibility(z5 ? 0 : 8);
            this.scrollView.setVisibility(i2);
        }
        // 192 means a new view model or a full pass; the included binding gets the same view
        // model.
        if ((j & 192) != 0) {
            this.includedToolbar.setViewModel(listViewModel);
        }
        if ((j & 194) != 0) {
            this.itemsList.setVisibility(i);
            this.itemsHeading.setVisibility(i);
        }
        if ((j & 196) != 0) {
            this.loadingIndicator.setVisibility(z ? 0 : 8);
        }
        // Runs the included binding's pending work after this binding's own, on every pass.
        executeBindingsOn(this.includedToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, since this binding's pass runs it.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 and drops any pending bits; 128 is in every mask, so every value is
            // recomputed and the listeners are reattached.
            this.dirtyFlags = 128;
        }
        // Invalidates the included binding too, so that the next pass rebinds it fully.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // i is the observer slot, and a field id of 0, which is what a LiveData change reports,
        // sets bit 1<<i and returns true so that a rebind is scheduled. For example, a new loading
        // value (slot 2) sets 4, and mask 196 then updates loadingIndicator. Other field ids leave
        // the flags alone and return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            LiveData liveData = (LiveData) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32;
                                }
                                z = true;
                            }
                        } else {
                            LiveData liveData2 = (LiveData) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                }
                                z = true;
                            }
                        }
                    } else {
                        ErrorRetryBinding errorRetryBinding = (ErrorRetryBinding) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            z = true;
                        }
                    }
                } else {
                    LiveData liveData3 = (LiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        z = true;
                    }
                }
            } else {
                LiveData liveData4 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    z = true;
                }
            }
        } else {
            LiveData liveData5 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 matches the id that setViewModel notifies.
        if (variableId == 14) {
            setViewModel((ListViewModel) variable);
            return true;
        }
        return false;
    }
}
