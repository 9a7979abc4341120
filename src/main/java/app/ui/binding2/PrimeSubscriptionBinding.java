/*
 * Concrete data binding for the Prime subscription dashboard, bound to a DashboardViewModel. It
 * observes four LiveData fields of the model (loading, showCardIcon, errors, currentProduct) and
 * the nested error-retry binding held in toolbar, recording each change as a bit in dirtyFlags.
 * executeBindings copies and clears that mask under a lock, then recomputes and writes only the
 * views whose bits are set. Two ItemClickListener instances route clicks to onItemClick, which
 * posts navigation events on the model. setLifecycleOwner passes its owner on to the nested
 * binding as well. Without a model, every LiveData reads as null and the views take default
 * states.
 */
package app.ui.binding2;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.domain.entities.PrimeProfileProduct;

import app.domain.core.Event;
import app.factory.prime.DashboardViewModel;
import app.ui.click.ItemClickListener;
import app.util.StringResolver;

import java.util.Set;

public class PrimeSubscriptionBinding extends DashboardBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The included error_retry_layout sits inside the view in slot 1, and its binding lands in
        // slot 15 of the 22-slot array; VIEWS_WITH_IDS gives slots 16 to 21 to views with ids but
        // no expressions.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1
                , new String[]{"error_retry_layout"}
                , new int[]{15}
                , new int[]{R.layout.error_retry_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvToolbarTitle, 16);
        VIEWS_WITH_IDS.put(R.id.toolbarDivider, 17);
        VIEWS_WITH_IDS.put(R.id.ivLogo, 18);
        VIEWS_WITH_IDS.put(R.id.divider, 19);
        VIEWS_WITH_IDS.put(R.id.topMarginSpace, 20);
        VIEWS_WITH_IDS.put(R.id.bottomMarginSpace, 21);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener backClickListener;
    /**
     * Bit map: 0x1 loading, 0x2 nested binding, 0x4 showCardIcon, 0x8 errors, 0x10 currentProduct,
     * 0x20 new model, 0x40 full invalidation. Starting at -1 makes a new binding report pending
     * work.
     */
    public long dirtyFlags = -1L;

    public PrimeSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, PrimeSubscriptionBinding.INCLUDES, PrimeSubscriptionBinding.VIEWS_WITH_IDS));
    }

    private PrimeSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local observer slots 0 to 4, matching the ids handled in onFieldChange;
        // views are passed by slot number, so the order must match the superclass constructor.
        super(bindingComponent, root, 5,
                (LinearLayoutCompat) bindings[10],
                (Space) bindings[21],
                (View) bindings[5],
                (View) bindings[9],
                (View) bindings[19],
                (ErrorRetryBinding) bindings[15],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[6],
                (ContentLoadingProgressBar) bindings[3],
                (View) bindings[17],
                (Space) bindings[20],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[16]);
        headerLayout.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        // Registers this binding as the parent of the nested one, so rebind requests from the
        // nested binding are routed through this binding.
        setContainedBinding(toolbar);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        loadingIndicator.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        fifthLabel.setTag(null);
        sixthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 are what onItemClick switches on; building the listeners once keeps
        // the same instances across every bind.
        cancelClickListener = new ItemClickListener(this, 2);
        backClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes LiveData of its own, which only delivers updates while a
        // lifecycle owner is set, so the owner is forwarded.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 falls inside every group mask that reads from the model, so a new model
            // re-registers each LiveData and recomputes its views.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id each listener was built with: 1 for the back listener on firstIcon, 2
        // for the cancel listener on firstLabel; with no model, a click does nothing.
        if (sourceId == 1) {
            DashboardViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.navigationEvent.setValue(new Event<>(DashboardViewModel.Navigation.BACK));
            }
        } else if (sourceId == 2) {
            DashboardViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.navigationEvent.setValue(new Event<>(DashboardViewModel.Navigation.CANCEL_SUBSCRIPTION_DIALOG));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask that executeBindings tests (0x7d, 0x61, 0x64, 0x78,
            // 0x70, 0x68, 0x60, 0x40), so this single bit recomputes every view; the nested
            // binding is invalidated too.
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateLiveDataRegistration, plus slot 1 for the
        // nested binding; returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeToolbar((ErrorRetryBinding) object, fieldId);
            case 2:
                return onChangeViewModelShowCardIcon((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelDisplayInfo((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelCurrentProduct((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 means "all properties changed".
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCardIcon(LiveData ViewModelShowCardIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisplayInfo(LiveData ViewModelDisplayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentProduct(LiveData ViewModelCurrentProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies outside every mask tested in executeBindings, so this change is applied only
     * through executeBindingsOn(toolbar) at the end of the pass.
     */
    private boolean onChangeToolbar(ErrorRetryBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock keeps any bits set during this pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        int headerVisibility;
        String price;
        boolean cancelEnabled;
        boolean displayInfoEmpty;
        int thirdIconVisibility;
        int loadingVisibility;
        int cancelVisibility;
        boolean cancelled;
        LiveData currentProduct;
        PrimeProfileProduct product;
        String paymentMethodText;
        boolean hasPrice;
        String statusText;
        int paymentMethodVisibility;

        // Bits above 0x40 record which side of each conditional expression was taken.
        if ((dirtyFlags & 0x7dL) != 0L) {
            // Loading is recomputed when its LiveData (0x1), the model (0x20) or everything (0x40)
            // changes; updateLiveDataRegistration moves observation to the current model's
            // LiveData, or drops it when there is none.
            long loadingFlags = dirtyFlags & 0x61L;
            if (loadingFlags != 0L) {
                LiveData loading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns null into false, so a missing model or an unset value hides the
                // loading indicator.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x100000L : 0x80000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // When a group is not dirty its value is never written, because the matching view
                // update below is guarded by the same mask.
                loadingVisibility = 0;
            }

            long showCardIconFlags = dirtyFlags & 0x64L;
            if (showCardIconFlags != 0L) {
                LiveData<Boolean> showCardIcon = viewModel != null ? viewModel.showCardIcon : null;
                updateLiveDataRegistration(2, showCardIcon);
                boolean showIcon = ViewDataBinding.safeUnbox(showCardIcon != null ? showCardIcon.getValue() : null);
                if (showCardIconFlags != 0L) {
                    dirtyFlags |= showIcon ? 0x4000L : 0x2000L;
                }
                thirdIconVisibility = showIcon ? View.VISIBLE : View.GONE;
            } else {
                thirdIconVisibility = 0;
            }

            long displayInfoFlags = dirtyFlags & 0x78L;
            if (displayInfoFlags != 0L) {
                // The errors set drives the header group: errors = {} gives VISIBLE (0), while a
                // non-empty set or null gives GONE, because a null set counts as not empty.
                LiveData displayInfo = viewModel != null ? viewModel.errors : null;
                updateLiveDataRegistration(3, displayInfo);
                Set set = displayInfo != null ? (Set) displayInfo.getValue() : null;
                displayInfoEmpty = set != null ? set.isEmpty() : false;
                if (displayInfoFlags != 0L) {
                    dirtyFlags |= displayInfoEmpty ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= displayInfoEmpty ? 0x1000000L : 0x800000L;
                }
                headerVisibility = (dirtyFlags & 0x68L) != 0L && !displayInfoEmpty ? View.GONE : 0;
            } else {
                displayInfoEmpty = false;
                headerVisibility = 0;
            }

            // Product values are rebuilt when currentProduct (0x10), the model or everything
            // changes; a null product reads as not cancelled, with null price, status, id and
            // payment method.
            long productFlags = dirtyFlags & 0x70L;
            if (productFlags != 0L) {
                StringResolver stringResolver;
                if (viewModel != null) {
                    currentProduct = viewModel.currentProduct;
                    stringResolver = viewModel.stringResolver;
                } else {
                    currentProduct = null;
                    stringResolver = null;
                }
                updateLiveDataRegistration(4, currentProduct);
                product = currentProduct != null ? (PrimeProfileProduct) currentProduct.getValue() : null;
                PaymentMethod paymentMethod;
                String status;
                String subscriptionId;
                if (product != null) {
                    cancelled = !product.isActive();
                    price = product.getPrice();
                    status = product.getInfo();
                    subscriptionId = product.getCompanyId();
                    paymentMethod = product.getPaymentMethod();
                } else {
                    subscriptionId = null;
                    price = null;
                    cancelled = false;
                    paymentMethod = null;
                    status = null;
                }
                if (productFlags != 0L) {
                    dirtyFlags |= cancelled ? 0x400L : 0x200L;
                }
                cancelEnabled = !cancelled;
                hasPrice = price != "no_value";
                boolean noSubscription = subscriptionId == "no_value";
                boolean hasPaymentMethod = paymentMethod != null;
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= hasPrice ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= noSubscription ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= hasPaymentMethod ? 0x10000000L : 0x8000000L;
                }
                // The status text is resolved through the model's StringResolver, so it stays null
                // when there is no model.
                statusText = stringResolver != null ? stringResolver.getString(status) : null;
                String brand;
                String lastDigits;
                if (paymentMethod != null) {
                    brand = paymentMethod.getBrand();
                    lastDigits = paymentMethod.getLastDigits();
                } else {
                    lastDigits = null;
                    brand = null;
                }
                cancelVisibility = noSubscription ? View.GONE : 0;
                paymentMethodVisibility = hasPaymentMethod ? View.VISIBLE : View.GONE;
                // Brand and last digits are joined with a dotted mask: for example, "Card" and
                // "1234" give "Card ........1234". The line is hidden when there is no payment
                // method.
                paymentMethodText = brand + " ........" + lastDigits;
            } else {
                paymentMethodText = null;
                cancelVisibility = 0;
                statusText = null;
                hasPrice = false;
                currentProduct = null;
                price = null;
                paymentMethodVisibility = 0;
                product = null;
                cancelEnabled = false;
                cancelled = false;
            }
        } else {
            paymentMethodText = null;
            cancelVisibility = 0;
            cancelEnabled = false;
            loadingVisibility = 0;
            thirdIconVisibility = 0;
            headerVisibility = 0;
            displayInfoEmpty = false;
            product = null;
            cancelled = false;
            statusText = null;
            currentProduct = null;
            price = null;
            hasPrice = false;
            paymentMethodVisibility = 0;
        }

        boolean hasExpirationDate;
        org.threeten.bp.ZonedDateTime expirationDate;
        // Second read of currentProduct, entered when an earlier step found errors empty
        // (0x400000) or the product cancelled (0x400); it fetches the price and the renew date
        // again.
        if ((dirtyFlags & 0x400400L) != 0L) {
            if (viewModel != null) {
                currentProduct = viewModel.currentProduct;
            }
            updateLiveDataRegistration(4, currentProduct);
            if (currentProduct != null) {
                product = (PrimeProfileProduct) currentProduct.getValue();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (product != null) {
                    price = product.getPrice();
                }
                hasPrice = price != "no_value";
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= hasPrice ? 0x1000L : 0x800L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                // The renew date is read only on the cancelled branch, so an active product never
                // gets the dated cancelled wording.
                expirationDate = product != null ? product.getRenewDate() : null;
                hasExpirationDate = expirationDate != null;
            } else {
                expirationDate = null;
                hasExpirationDate = false;
            }
        } else {
            expirationDate = null;
            hasExpirationDate = false;
        }

        // hasExpirationDate ends true only for a cancelled product with a renew date; that outcome
        // sets 0x4000000, which selects the dated text below.
        long cancelledFlags = dirtyFlags & 0x70L;
        if (cancelledFlags != 0L) {
            if (!cancelled) {
                hasExpirationDate = false;
            }
            if (cancelledFlags != 0L) {
                dirtyFlags |= hasExpirationDate ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasExpirationDate = false;
        }

        long priceVisibilityFlags = dirtyFlags & 0x78L;
        int priceVisibility;
        if (priceVisibilityFlags != 0L) {
            // The price row shows only when errors is an empty set and hasPrice holds; in every
            // other case it is GONE.
            boolean showPrice = displayInfoEmpty ? hasPrice : false;
            if (priceVisibilityFlags != 0L) {
                dirtyFlags |= showPrice ? 0x100L : 0x80L;
            }
            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
        } else {
            priceVisibility = 0;
        }

        CharSequence cancelText;
        // For a cancelled product, the renew date is formatted with the model's dateFormatter and
        // inserted into prime_cancelled_template.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            org.threeten.bp.format.DateTimeFormatter dateFormatter = viewModel != null ? viewModel.dateFormatter : null;
            org.threeten.bp.ZonedDateTime date = product != null ? product.getRenewDate() : expirationDate;
            String formattedDate = date != null ? date.format(dateFormatter) : null;
            cancelText = String.format(firstLabel.getResources().getString(R.string.prime_cancelled_template), formattedDate);
        } else {
            cancelText = null;
        }

        // priceReady needs the hasPrice branch bit and a non-null price; the check below clears it
        // whenever hasPrice is false.
        boolean priceReady = (dirtyFlags & 0x1000L) != 0L && price != null;
        long cancelTextFlags = dirtyFlags & 0x70L;
        if (cancelTextFlags != 0L) {
            if (!hasPrice) {
                priceReady = false;
            }
            // Any other product, whether active or without a renew date, gets the
            // prime_cancel_action text parsed as HTML instead.
            if (!hasExpirationDate) {
                cancelText = Html.fromHtml(firstLabel.getResources().getString(R.string.prime_cancel_action));
            }
            if (cancelTextFlags != 0L) {
                dirtyFlags |= priceReady ? 0x40000L : 0x20000L;
            }
        } else {
            cancelText = null;
            priceReady = false;
        }

        String currency;
        boolean hasCurrency;
        // The currency is read only when priceReady chose bit 0x40000; hasCurrency also requires
        // priceReady, so the formatted text needs both a price and a currency.
        if ((dirtyFlags & 0x40000L) != 0L) {
            currency = product != null ? product.getCurrency() : null;
            hasCurrency = currency != null;
        } else {
            currency = null;
            hasCurrency = false;
        }

        long currencyFlags = dirtyFlags & 0x70L;
        if (currencyFlags != 0L) {
            if (!priceReady) {
                hasCurrency = false;
            }
            if (currencyFlags != 0L) {
                dirtyFlags |= hasCurrency ? 0x40000000L : 0x20000000L;
            }
        } else {
            hasCurrency = false;
        }

        String priceText;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            String productCurrency = product != null ? product.getCurrency() : currency;
            // Here the price is already a String, and it fills prime_price together with the
            // currency; for example, "9.99" and "USD".
            priceText = String.format(fifthLabel.getResources().getString(R.string.prime_price), price, productCurrency);
        } else {
            priceText = null;
        }

        long priceTextFlags = dirtyFlags & 0x70L;
        if (priceTextFlags != 0L) {
            if (!hasCurrency) {
                // Without a currency the label gets the empty string, so no earlier price text
                // remains.
                priceText = "";
            }
        } else {
            priceText = null;
        }

        // Each view write below is guarded by the mask of its inputs, so a single change touches
        // only its own views; for example, a loading change (0x1) matches only 0x61 and updates
        // only loadingIndicator.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
            this.topDivider.setVisibility(headerVisibility);
            this.bottomDivider.setVisibility(headerVisibility);
            this.secondIcon.setVisibility(headerVisibility);
            this.thirdLabel.setVisibility(headerVisibility);
            this.fourthLabel.setVisibility(headerVisibility);
            this.sixthLabel.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The nested binding receives the same model whenever the model or everything changes.
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners are attached only on a full invalidation, which the constructor triggers;
            // the listener objects are final and do not change.
            this.firstIcon.setOnClickListener(backClickListener);
            this.firstLabel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.thirdIcon.setVisibility(thirdIconVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if (priceTextFlags != 0L) {
            // Mask 0x70 covers all product-derived texts and the cancel label's enabled state,
            // which is false for a cancelled product.
            this.firstLabel.setEnabled(cancelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, cancelText);
            this.firstLabel.setVisibility(cancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, paymentMethodText);
            this.secondLabel.setVisibility(paymentMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, priceText);
        }
        if ((dirtyFlags & 0x78L) != 0L) {
            this.fifthLabel.setVisibility(priceVisibility);
        }
        // The nested binding runs last, after the model has been passed to it above.
        executeBindingsOn(toolbar);
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the same id that setViewModel passes to notifyPropertyChanged.
        if (variableId == 14) {
            setViewModel((app.factory.prime.DashboardViewModel) variable);
            return true;
        }
        return false;
    }
}
