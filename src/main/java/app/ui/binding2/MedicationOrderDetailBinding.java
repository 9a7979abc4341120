/*
 * Binds a medication order detail screen to MedicationOrderDetailViewModel. It observes three
 * LiveData sources (loading, medicationOrderDetail and errors) and records each change as a bit in
 * mDirtyFlags. executeBindings then turns the pending bits into text and visibility on the
 * DetailScreenBinding views. The errors set decides what is shown: entries show the included error
 * layout, an empty set shows the order content, and a null set hides both. The included
 * error_retry_layout binding is kept in step for lifecycle owner, view model, invalidation and
 * pending work, and a tap on logoView posts a BACK event.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.MedicationOrderAddress;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderStore;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import java.util.Set;

import app.domain.core.Event;
import app.ui.medication.MedicationOrderDetailViewModel;
import app.ui.click.ItemClickListener;

public class MedicationOrderDetailBinding extends DetailScreenBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Tells mapBindings that slot 0, the root, includes error_retry_layout, whose binding lands in
     * slot 15 of the 18-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and no binding expression, placed in slots 16 and 17.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback;
    /**
     * Pending-change bits. Setters, observers and invalidateAll set them, and executeBindings
     * reads and clears them under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"error_retry_layout"}, new int[]{15}, new int[]{R.layout.error_retry_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 16);
        sparseIntArray.put(R.id.divider, 17);
    }

    public MedicationOrderDetailBinding(DataBindingComponent component, View root) {
        // mapBindings walks root and returns 18 views or included bindings, which the private
        // constructor hands to the parent by slot index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private MedicationOrderDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (View) bindings[17], (View) bindings[13], (ErrorRetryBinding) bindings[15], (AppCompatImageView) bindings[1], (RecyclerView) bindings[8], (ContentLoadingProgressBar) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[12], (MaterialTextView) bindings[14], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[16], (MaterialTextView) bindings[9]);
        // -1 marks every bit pending until invalidateAll below replaces it with the initial-bind
        // bit 0x20.
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared once mapBindings has placed it in the array.
        this.divider.setTag(null);
        // Attach the included error layout to this binding
        ViewDataBinding includedBinding = this.errorRetryLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.logoView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.detailView.setTag(null);
        this.noteView.setTag(null);
        this.actionView.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onItemClick, which does not check it. executeBindings attaches this
        // listener to logoView on the first bind.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its own LiveData observers follow this
        // screen's lifecycle.
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MedicationOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 reruns every view-model branch in executeBindings, which re-registers the
            // three observers against the new view model. 14 is the id setVariable routes here.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        MedicationOrderDetailViewModel medicationOrderDetailViewModel = this.viewModel;
        boolean hasViewModel = medicationOrderDetailViewModel != null;
        // Whatever the click id, a click posts BACK; with no view model it does nothing.
        if (hasViewModel) {
            medicationOrderDetailViewModel.orderDetailEvent.setValue(new Event<>(MedicationOrderDetailViewModel.DetailEvent.BACK));
        }
    }

    @Override
    public void executeBindings() {
        // Bits 0x1-0x8 mark changed observed sources, 0x10 the view model, 0x20 the initial bind
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a change arriving during binding sets bits
        // for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MedicationOrderDetailViewModel medicationOrderDetailViewModel = this.viewModel;
        Set selectedProducts = null;
        androidx.lifecycle.MediatorLiveData<MedicationOrderDetail> orderDetailData = null;
        int contentVisibility = 0;
        int progressVisibility;
        String orderNumber;
        MedicationOrderStore store;
        String orderNumberText;
        String totalText;
        String storeName;
        String paymentText;
        int errorVisibility;
        boolean selectionEmpty;
        String addressText;
        MedicationOrderDetail orderDetail;
        String storeAddress;
        // 0x3d covers every source bit except 0x2. When none is set, the outer else leaves all
        // texts null and all visibilities 0, and the apply blocks below skip them.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Loading depends on bit 0x1, the view model bit 0x10 and the initial bind 0x20.
            long loadingFlags = dirtyFlags & 0x31L;
            if (loadingFlags != 0) {
                LiveData isLoading = medicationOrderDetailViewModel != null ? medicationOrderDetailViewModel.loading : null;
                // Replaces whatever was observed at local id 0; onFieldChange maps id 0 back to
                // bit 0x1.
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a missing value into false, so no view model or no value yet
                // hides the progress bar: true gives VISIBLE (0), false gives GONE (8).
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 8388608L : 4194304L;
                }
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            // 0x34 means the order detail changed, the view model changed, or this is the first
            // bind.
            if ((dirtyFlags & 0x34L) != 0) {
                orderDetailData = medicationOrderDetailViewModel != null ? medicationOrderDetailViewModel.medicationOrderDetail : null;
                updateLiveDataRegistration(2, orderDetailData);
                // A null detail leaves every field null and the total at 0.0, and the format calls
                // below still run with those values.
                orderDetail = orderDetailData != null ? orderDetailData.getValue() : null;
                PaymentMethod paymentMethod;
                MedicationOrderAddress address;
                double total;
                String currency;
                if (orderDetail != null) {
                    paymentMethod = orderDetail.getPaymentMethod();
                    orderNumber = orderDetail.getOrderNumber();
                    store = orderDetail.getStore();
                    address = orderDetail.getAddress();
                    total = orderDetail.getTotal();
                    currency = orderDetail.getCurrency();
                } else {
                    paymentMethod = null;
                    orderNumber = null;
                    store = null;
                    address = null;
                    currency = null;
                    total = 0.0;
                }
                String paymentDetail;
                String paymentName;
                if (paymentMethod != null) {
                    paymentDetail = paymentMethod.getLastDigits();
                    paymentName = paymentMethod.getBrand();
                } else {
                    paymentName = null;
                    paymentDetail = null;
                }
                // Each of the three formats reads its pattern from the Resources of the view that
                // shows the result.
                orderNumberText = String.format(this.noteView.getResources().getString(R.string.medication_order_number), orderNumber);
                totalText = String.format(this.labelView.getResources().getString(R.string.medication_order_total), Double.valueOf(total), currency);
                if (store != null) {
                    storeAddress = store.getAddress();
                    storeName = store.getName();
                } else {
                    storeAddress = null;
                    storeName = null;
                }
                if (address != null) {
                    addressText = address.getFullAddress();
                } else {
                    addressText = null;
                }
                paymentText = String.format(this.actionView.getResources().getString(R.string.medication_order_payment), paymentName, paymentDetail);
            } else {
                paymentText = null;
                orderDetailData = null;
                orderDetail = null;
                totalText = null;
                storeAddress = null;
                orderNumberText = null;
                storeName = null;
                orderNumber = null;
                store = null;
                addressText = null;
            }
            // 0x3c joins the errors bit and the detail bit, because the store and order-number
            // visibilities below depend on both.
            if ((dirtyFlags & 0x3cL) != 0) {
                // The errors LiveData is read as a Set, and only its size and emptiness are used.
                LiveData selectedProductsData = medicationOrderDetailViewModel != null ? medicationOrderDetailViewModel.errors : null;
                updateLiveDataRegistration(3, selectedProductsData);
                if (selectedProductsData != null) {
                    selectedProducts = (Set) selectedProductsData.getValue();
                }
                long selectionFlags = dirtyFlags & 0x38L;
                if (selectionFlags != 0) {
                    // size > 0 decides the error layout. A set with one entry gives
                    // errorVisibility VISIBLE; an empty or null set gives GONE.
                    boolean hasSelection = (selectedProducts != null ? selectedProducts.size() : 0) > 0;
                    if (selectionFlags != 0) {
                        dirtyFlags |= hasSelection ? 32768L : 16384L;
                    }
                    errorVisibility = hasSelection ? 0 : 8;
                } else {
                    errorVisibility = 0;
                }
                // A null set counts as not empty, so the content stays hidden until the view model
                // publishes a set.
                if (selectedProducts != null) {
                    selectionEmpty = selectedProducts.isEmpty();
                } else {
                    selectionEmpty = false;
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    // These bits gate the second phase. With an empty set, 0x800, 0x2000 and 0x80
                    // with 0x80000 request the order-number, store-address and store-name checks.
                    // Otherwise the bits set here fall outside the 0x82880 test, so those checks
                    // are skipped.
                    if (selectionEmpty) {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L | 524288L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L | 262144L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= selectionEmpty ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // Content is VISIBLE only when the set exists and is empty. An empty set gives
                    // 0; a set with two entries, or null, gives GONE (8).
                    contentVisibility = selectionEmpty ? 0 : 8;
                }
            } else {
                errorVisibility = 0;
                selectionEmpty = false;
            }
        } else {
            paymentText = null;
            addressText = null;
            orderDetail = null;
            totalText = null;
            storeAddress = null;
            orderNumberText = null;
            storeName = null;
            orderNumber = null;
            store = null;
            errorVisibility = 0;
            selectionEmpty = false;
            progressVisibility = 0;
        }
        boolean hasOrderNumber;
        boolean hasStoreAddress;
        boolean hasStoreName;
        // 0x82880 is the union of the four bits set for an empty errors set, so this phase runs
        // only in that case.
        if ((dirtyFlags & 0x82880L) != 0) {
            // The detail is fetched again because this phase can run when the first phase skipped
            // the detail branch, for example when only the errors bit changed. Without a view
            // model, the earlier null reference is used.
            LiveData orderDetailLiveData = medicationOrderDetailViewModel != null ? medicationOrderDetailViewModel.medicationOrderDetail : orderDetailData;
            updateLiveDataRegistration(2, orderDetailLiveData);
            if (orderDetailLiveData != null) {
                orderDetail = (MedicationOrderDetail) orderDetailLiveData.getValue();
            }
            // True only when the empty-set bit 0x800 is on and the order has a number.
            hasOrderNumber = (dirtyFlags & 0x800L) != 0 && (orderDetail != null ? orderDetail.getOrderNumber() : orderNumber) != null;
            if ((dirtyFlags & 0x82080L) != 0) {
                if (orderDetail != null) {
                    store = orderDetail.getStore();
                }
                // 0x2000 requests the store-address check; without a store, the address from the
                // first phase is kept.
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (store != null) {
                        storeAddress = store.getAddress();
                    }
                    hasStoreAddress = storeAddress != null;
                } else {
                    hasStoreAddress = false;
                }
                if ((dirtyFlags & 0x80080L) != 0) {
                    if (store != null) {
                        storeName = store.getName();
                    }
                    hasStoreName = storeName != null;
                    if ((dirtyFlags & 0x80L) != 0) {
                        // A missing name sets 0x100, which makes the store-info check below fall
                        // back to the address.
                        dirtyFlags |= hasStoreName ? 0x200L : 0x100L;
                    }
                } else {
                    hasStoreName = false;
                }
            } else {
                hasStoreAddress = false;
                hasStoreName = false;
            }
        } else {
            hasOrderNumber = false;
            hasStoreAddress = false;
            hasStoreName = false;
        }
        long visibilityFlags = dirtyFlags & 0x3cL;
        int storeNameVisibility;
        int orderNumberVisibility;
        int storeAddressVisibility;
        if (visibilityFlags != 0) {
            // Outside the empty-set case, the order number is hidden whatever the detail holds.
            if (!selectionEmpty) {
                hasOrderNumber = false;
            }
            boolean showStoreAddress = selectionEmpty && hasStoreAddress;
            boolean showStoreName = selectionEmpty && hasStoreName;
            if (visibilityFlags != 0) {
                dirtyFlags |= hasOrderNumber ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                dirtyFlags |= showStoreAddress ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                dirtyFlags |= showStoreName ? 2097152L : 1048576L;
            }
            // Each flag maps to VISIBLE (0) or GONE (8) for noteView, descriptionView and
            // subtitleView.
            orderNumberVisibility = hasOrderNumber ? 0 : 8;
            storeAddressVisibility = showStoreAddress ? 0 : 8;
            storeNameVisibility = showStoreName ? 0 : 8;
        } else {
            orderNumberVisibility = 0;
            storeAddressVisibility = 0;
            storeNameVisibility = 0;
        }
        // hasStoreInfo ends true on the empty-set path when the store has a name or, failing that,
        // an address. For example, a null name with an address present sets 0x100, the address
        // check yields true, and priceView is shown.
        boolean hasStoreInfo = hasStoreAddress;
        if ((dirtyFlags & 0x100L) != 0) {
            if (store != null) {
                storeAddress = store.getAddress();
            }
            hasStoreInfo = storeAddress != null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (hasStoreName) {
                hasStoreInfo = true;
            }
        } else {
            // Bit 0x80 is set only with an empty set, so any other state clears the flag.
            hasStoreInfo = false;
        }
        long storeFlags = dirtyFlags & 0x3cL;
        int storeVisibility;
        if (storeFlags != 0) {
            if (!selectionEmpty) {
                hasStoreInfo = false;
            }
            if (storeFlags != 0) {
                dirtyFlags |= hasStoreInfo ? 33554432L : 16777216L;
            }
            storeVisibility = hasStoreInfo ? 0 : 8;
        } else {
            storeVisibility = 0;
        }
        // The error layout and the content views switch together on an errors change, a view model
        // change or the first bind.
        if ((dirtyFlags & 0x38L) != 0) {
            this.divider.setVisibility(contentVisibility);
            this.errorRetryLayout.getRoot().setVisibility(errorVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.titleView.setVisibility(contentVisibility);
            this.dateView.setVisibility(contentVisibility);
            this.statusView.setVisibility(contentVisibility);
            this.detailView.setVisibility(contentVisibility);
            this.actionView.setVisibility(contentVisibility);
            this.labelView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passed on a view model change or the first bind, so the retry layout works with the
            // same view model.
            this.errorRetryLayout.setViewModel(medicationOrderDetailViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is set once, on the initial-bind bit only.
            this.logoView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Texts are written only when the detail, the view model or the first bind is pending;
        // null values are passed through to the views.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, orderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, paymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, totalText);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.subtitleView.setVisibility(storeNameVisibility);
            this.priceView.setVisibility(storeVisibility);
            this.descriptionView.setVisibility(storeAddressVisibility);
            this.noteView.setVisibility(orderNumberVisibility);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(this.errorRetryLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included layout both count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.errorRetryLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the initial-bind bit alone reaches every mask in
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
        this.errorRetryLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is loading, 2 the detail and 3
        // errors, while 1 belongs to the included layout. Each handler reacts only to fieldId 0
        // and returns true, so the caller schedules a rebind.
        if (localFieldId == 0) {
            return onChangeIsLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeErrorRetryLayout((ErrorRetryBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeOrderDetail((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeSelectedProducts((LiveData) object, fieldId);
    }

    private boolean onChangeErrorRetryLayout(ErrorRetryBinding errorRetryBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks bit 0x2, which keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeOrderDetail(LiveData<MedicationOrderDetail> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSelectedProducts(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the view model variable id, the same id setViewModel notifies.
        if (variableId == 14) {
            setViewModel((MedicationOrderDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
