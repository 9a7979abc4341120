/*
 * Binds a card checkout screen to a payment-method view model and a checkout view model, plus an
 * included error-retry layout that shares the checkout model. The payment-method model supplies
 * the selected card shown in the summary; the checkout model supplies the loading state, the
 * validation errors and the chosen product with its price. Setters and LiveData callbacks OR bits
 * into mDirtyFlags, and executeBindings clears them and updates only the affected views. It
 * enables the three pay buttons only when the form has no errors, nothing is loading and a card is
 * selected. Clicks reach onItemClick by id and start navigation, a retry, a payment or a
 * subscription update on the view models.
 */
package app.ui.binding2;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams;
import com.beldemex.docademic.domain.entities.PrimeProduct;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

import app.domain.core.Event;
import app.factory.prime.CheckoutViewModel;
import app.util.Preconditions;
import app.ui.click.ItemClickListener;
import app.ui.payments.PaymentMethodViewModel2;
import app.util.StringResolver;
import kotlin.Pair;
import logging.Logger;

public class PaymentMethodBindingImpl extends ServiceBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Declares that slot 1, the inner ConstraintLayout, holds the error_retry_layout include,
     * whose binding lands in slot 11 of the 24-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 are pending causes: loading, included error view, selected method,
     * validation errors, selected product, payment-method model set, checkout model set and full
     * rebind. Bits 0x100 to 0x2000 are set only inside executeBindings to record which way a
     * condition went, and the 0x800 and 0x200 bits gate the later enabling steps.
     */
    public long mDirtyFlags = -1L;

    public final NestedScrollView mboundView0;
    public final ConstraintLayout mboundView1;

    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback29;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"error_retry_layout"}, new int[]{11}, new int[]{R.layout.error_retry_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.toolbarDivider, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.topMarginSpace, 15);
        sViewsWithIds.put(R.id.tvBenefitHeader, 16);
        sViewsWithIds.put(R.id.benefitContainer, 17);
        sViewsWithIds.put(R.id.cardDivider1, 18);
        sViewsWithIds.put(R.id.cardDivider2, 19);
        sViewsWithIds.put(R.id.progressSpinner, 20);
        sViewsWithIds.put(R.id.ivCheck, 21);
        sViewsWithIds.put(R.id.bottomMarginSpace, 22);
        sViewsWithIds.put(R.id.tvNewPaymentMethod, 23);
    }

    public PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: 0 and 1 are the scroll view and its inner layout, 2 to 10 are the
        // bound views, 11 is the included error binding and 12 to 23 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, local field ids 0 to 4, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.Space) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (ErrorRetryBinding) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
                , (android.view.View) bindings[13]
                , (android.widget.Space) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
        );
        this.btnConfirmPay.setTag(null);
        this.btnPay.setTag(null);
        this.btnRetryPay.setTag(null);
        this.cardSummary.setTag(null);
        // Links the included binding to this one; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings below each forward to it as well.
        setContainedBinding(this.errorView);
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loadingProgress.setTag(null);
        this.tvAddPaymentMethod.setTag(null);
        this.subtitle.setTag(null);
        this.total.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback30 = new ItemClickListener(this, 4);
        this.mCallback28 = new ItemClickListener(this, 1);
        this.mCallback32 = new ItemClickListener(this, 2);
        this.mCallback31 = new ItemClickListener(this, 5);
        this.mCallback29 = new ItemClickListener(this, 3);
        // Marks everything dirty so the first pass attaches every click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error view also counts, since its bindings are run from
        // this binding's executeBindings.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every view-update mask in executeBindings; the included binding
            // is invalidated too, so both refresh together.
            mDirtyFlags = 128L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout's LiveData bindings observe with the same
        // lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 loading, 1 included error binding, 2 selected method, 3 validation errors
        // and 4 selected product. Each handler sets its bit only for fieldId 0 and returns false
        // otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeIncludedError((ErrorRetryBinding) object, fieldId);
            case 2:
                return onChangeAssistModelSelectedMethod((LiveData) object, fieldId);
            case 3:
                return onChangeItemModelValidationErrors((LiveData) object, fieldId);
            case 4:
                return onChangeItemModelSelectedProduct((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelIsLoading(LiveData ItemModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeIncludedError(ErrorRetryBinding IncludedError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeAssistModelSelectedMethod(LiveData AssistModelSelectedMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeItemModelValidationErrors(LiveData ItemModelValidationErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeItemModelSelectedProduct(LiveData ItemModelSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setAssistModel(PaymentMethodViewModel2 AssistModel) {
        this.mAssistModel = AssistModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Setting 0x20 reruns the card summary and the button-enabled check; 9 matches the id in
        // setVariable.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setItemModel(CheckoutViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Setting 0x40 reruns everything that reads the checkout model: loading, errors, product
        // text, the error view's model and the enabled check. 14 matches setVariable.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so changes that arrive mid-pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentMethodViewModel2 assistModel = mAssistModel;
        CheckoutViewModel itemModel = mItemModel;
        LiveData assistModelSelectedMethod;
        PaymentMethod assistModelSelectedMethodGetValue;
        String selectedMethodText;

        // 0xa4 is a full rebind, a new payment-method model or a new selected method. The card
        // fields stay null when no method, or no card on the method, is present.
        if ((dirtyFlags & 0xa4L) != 0L) {
            if (assistModel != null) {
                assistModelSelectedMethod = assistModel.selectedMethod;
            } else {
                assistModelSelectedMethod = null;
            }
            updateLiveDataRegistration(2, assistModelSelectedMethod);
            if (assistModelSelectedMethod != null) {
                assistModelSelectedMethodGetValue = (PaymentMethod) assistModelSelectedMethod.getValue();
            } else {
                assistModelSelectedMethodGetValue = null;
            }
            PaymentMethod.Card assistModelSelectedMethodGetValueCard;
            if (assistModelSelectedMethodGetValue != null) {
                assistModelSelectedMethodGetValueCard = assistModelSelectedMethodGetValue.card;
            } else {
                assistModelSelectedMethodGetValueCard = null;
            }
            CardBrand assistModelSelectedMethodGetValueCardBrand;
            String assistModelSelectedMethodGetValueCardLast4;
            if (assistModelSelectedMethodGetValueCard != null) {
                assistModelSelectedMethodGetValueCardBrand = assistModelSelectedMethodGetValueCard.brand;
                assistModelSelectedMethodGetValueCardLast4 = assistModelSelectedMethodGetValueCard.last4;
            } else {
                assistModelSelectedMethodGetValueCardLast4 = null;
                assistModelSelectedMethodGetValueCardBrand = null;
            }
            // brand name, masked digits, then the last four digits
            selectedMethodText = Preconditions.concat(Preconditions.concat(
                    assistModelSelectedMethodGetValueCardBrand != null ? assistModelSelectedMethodGetValueCardBrand.getDisplayName() : null,
                    " ........"), assistModelSelectedMethodGetValueCardLast4);
        } else {
            assistModelSelectedMethod = null;
            assistModelSelectedMethodGetValue = null;
            selectedMethodText = null;
        }

        boolean buttonsEnabled = true;
        LiveData itemModelIsLoading;
        Boolean itemModelIsLoadingGetValue;
        int loadingVisibility;
        boolean validationErrorsEmpty;
        String subtitleText;
        String totalText;
        // 0xfd is every cause bit except the included view's 0x2, so this block covers the
        // loading, validation and product steps below.
        if ((dirtyFlags & 0xfdL) != 0L) {
            // 0xc1 is a full rebind, a new checkout model or a loading change. A null loading
            // value unboxes to false, which hides the progress bar.
            long loadingFlags = dirtyFlags & 0xc1L;
            if (loadingFlags != 0L) {
                if (itemModel != null) {
                    itemModelIsLoading = itemModel.loading;
                } else {
                    itemModelIsLoading = null;
                }
                updateLiveDataRegistration(0, itemModelIsLoading);
                if (itemModelIsLoading != null) {
                    itemModelIsLoadingGetValue = (Boolean) itemModelIsLoading.getValue();
                } else {
                    itemModelIsLoadingGetValue = null;
                }
                boolean itemModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(itemModelIsLoadingGetValue);
                if (loadingFlags != 0L) {
                    if (itemModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (!itemModelIsLoadingGetValueBoolean) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                itemModelIsLoading = null;
                itemModelIsLoadingGetValue = null;
                loadingVisibility = 0;
            }

            // 0xed holds every cause that can change the enabled state. A null errors set counts
            // as not empty, so the buttons stay disabled until the model posts an empty set.
            long validationFlags = dirtyFlags & 0xedL;
            if (validationFlags != 0L) {
                LiveData itemModelValidationErrors;
                if (itemModel != null) {
                    itemModelValidationErrors = itemModel.errors;
                } else {
                    itemModelValidationErrors = null;
                }
                updateLiveDataRegistration(3, itemModelValidationErrors);
                Set itemModelValidationErrorsGetValue;
                if (itemModelValidationErrors != null) {
                    itemModelValidationErrorsGetValue = (Set) itemModelValidationErrors.getValue();
                } else {
                    itemModelValidationErrorsGetValue = null;
                }
                if (itemModelValidationErrorsGetValue != null) {
                    validationErrorsEmpty = itemModelValidationErrorsGetValue.isEmpty();
                } else {
                    validationErrorsEmpty = false;
                }
                if (validationFlags != 0L) {
                    if (validationErrorsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                validationErrorsEmpty = false;
            }

            // 0xd0 is a full rebind, a new checkout model or a product change. Without a product,
            // name key, currency and price are all null; without a resolver the subtitle is null.
            if ((dirtyFlags & 0xd0L) != 0L) {
                StringResolver itemModelStringResolver;
                LiveData itemModelSelectedProduct;
                if (itemModel != null) {
                    itemModelStringResolver = itemModel.stringResolver;
                    itemModelSelectedProduct = itemModel.selectedProduct;
                } else {
                    itemModelSelectedProduct = null;
                    itemModelStringResolver = null;
                }
                updateLiveDataRegistration(4, itemModelSelectedProduct);
                PrimeProduct itemModelSelectedProductGetValue;
                if (itemModelSelectedProduct != null) {
                    itemModelSelectedProductGetValue = (PrimeProduct) itemModelSelectedProduct.getValue();
                } else {
                    itemModelSelectedProductGetValue = null;
                }
                String nameKey;
                String currencyCode;
                String price;
                if (itemModelSelectedProductGetValue != null) {
                    nameKey = itemModelSelectedProductGetValue.getNameKey();
                    currencyCode = itemModelSelectedProductGetValue.getCurrency();
                    price = itemModelSelectedProductGetValue.getPrice();
                } else {
                    price = null;
                    nameKey = null;
                    currencyCode = null;
                }
                subtitleText = itemModelStringResolver != null ? itemModelStringResolver.getString(nameKey) : null;
                // The price resource is filled with the price first and the currency code second.
                totalText = String.format(this.total.getResources().getString(R.string.prime_checkout_price_card), price, currencyCode);
            } else {
                totalText = null;
                subtitleText = null;
            }
        } else {
            totalText = null;
            subtitleText = null;
            validationErrorsEmpty = false;
            loadingVisibility = 0;
            itemModelIsLoading = null;
            itemModelIsLoadingGetValue = null;
        }

        // only read when there are no validation errors
        boolean notLoadingAndValid;
        // 0x800 means the errors set was empty. The loading LiveData is fetched again here because
        // it is read above only for the 0xc1 bits, so a selected-method change alone would leave
        // it unread; the slot-0 registration is refreshed at the same time.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (itemModel != null) {
                itemModelIsLoading = itemModel.loading;
            }
            updateLiveDataRegistration(0, itemModelIsLoading);
            boolean itemModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(
                    itemModelIsLoading != null ? (Boolean) itemModelIsLoading.getValue() : itemModelIsLoadingGetValue);
            if ((dirtyFlags & 0xc1L) != 0L) {
                dirtyFlags |= itemModelIsLoadingGetValueBoolean ? 8192L : 4096L;
            }
            notLoadingAndValid = !itemModelIsLoadingGetValueBoolean;
        } else {
            notLoadingAndValid = false;
        }
        long validationFlags = dirtyFlags & 0xedL;
        // Non-empty or null errors force notLoadingAndValid to false. The result is recorded as
        // 0x200, meaning the buttons may be enabled, or as 0x100.
        if (validationFlags != 0L) {
            if (!validationErrorsEmpty) {
                notLoadingAndValid = false;
            }
            if (validationFlags != 0L) {
                if (notLoadingAndValid) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notLoadingAndValid = false;
        }

        // buttons also need a selected payment method
        if ((dirtyFlags & 0x200L) != 0L) {
            // The selected method is fetched again because the summary block reads it only for the
            // 0xa4 bits, and a loading or errors change alone does not set them. A missing model
            // or value leaves the buttons disabled.
            if (assistModel != null) {
                assistModelSelectedMethod = assistModel.selectedMethod;
            }
            updateLiveDataRegistration(2, assistModelSelectedMethod);
            if ((assistModelSelectedMethod != null ? (PaymentMethod) assistModelSelectedMethod.getValue() : assistModelSelectedMethodGetValue) == null) {
                buttonsEnabled = false;
            }
        } else {
            buttonsEnabled = false;
        }
        long enabledFlags = dirtyFlags & 0xedL;
        // Worked case: errors is an empty set, loading is false and a card is selected. That gives
        // 0x800, then notLoadingAndValid true, then 0x200 with a non-null method, so the buttons
        // are enabled. If loading later turns true, the 0x1 change reruns this path, the 0x800
        // step reads true, and all three buttons are disabled.
        if (enabledFlags == 0L || !notLoadingAndValid) {
            buttonsEnabled = false;
        }

        // The buttons are touched only when a cause that affects enabling was set; otherwise their
        // previous state stands.
        if (enabledFlags != 0L) {
            this.btnConfirmPay.setEnabled(buttonsEnabled);
            this.btnPay.setEnabled(buttonsEnabled);
            this.btnRetryPay.setEnabled(buttonsEnabled);
        }
        // The listeners depend on no model value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.btnConfirmPay.setOnClickListener(mCallback31);
            this.btnPay.setOnClickListener(mCallback29);
            this.btnRetryPay.setOnClickListener(mCallback30);
            this.ivArrow.setOnClickListener(mCallback28);
            this.tvAddPaymentMethod.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSummary, selectedMethodText);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The included error view receives the checkout model on a full rebind or whenever
            // that model is replaced.
            this.errorView.setViewModel(itemModel);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
        // Runs the included layout's pending bindings after this layout's own, so the model set
        // just above is applied in the same pass.
        executeBindingsOn(errorView);
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg0) {
        // Ids match the constructor's listeners: 1 ivArrow, 2 tvAddPaymentMethod, 3 btnPay, 4
        // btnRetryPay and 5 btnConfirmPay. A missing view model makes any click a no-op.
        if (callbackId == 1) {
            CheckoutViewModel itemModel = mItemModel;
            if (itemModel != null) {
                // Wraps BACK in an Event and posts it as the checkout model's navigation target.
                itemModel.navigationTarget.setValue(new Event<>(CheckoutViewModel.NavigationTarget.BACK));
            }
        }
        else if (callbackId == 2) {
            PaymentMethodViewModel2 assistModel = mAssistModel;
            if (assistModel != null) {
                assistModel.retry();
            }
        }
        else if (callbackId == 3) {
            CheckoutViewModel itemModel = mItemModel;
            if (itemModel != null) {
                // Payment starts only when a product, a payment method and that method's id are
                // all present; otherwise the click does nothing. The method is taken from the
                // checkout model's paymentMethod LiveData.
                PrimeProduct selectedProductValue = itemModel.selectedProduct.getValue();
                if (selectedProductValue != null) {
                    PaymentMethod selectedPaymentMethodValue = itemModel.paymentMethod.getValue();
                    if (selectedPaymentMethodValue != null) {
                        String id = selectedPaymentMethodValue.id;
                        if (id != null) {
                            Logger.verbose("PAYMENT PRODUCT-> " + selectedProductValue);
                            // Runs the payment use case in the view model's scope, so the work is
                            // cancelled when the view model is cleared. It passes the product id
                            // and the method id as a pair, and results go to paymentCallback.
                            itemModel.paymentUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(itemModel),
                                    new Pair<>(selectedProductValue.getId(), id), itemModel.paymentCallback);
                        }
                    }
                }
            }
        }
        else if (callbackId == 4) {
            CheckoutViewModel itemModel = mItemModel;
            if (itemModel != null) {
                // Updating the subscription needs only a stored payment method with an id. That id
                // is wrapped in UpdateSubscriptionPaymentMethodParams, and results go to
                // updateSubscriptionCallback.
                PaymentMethod selectedPaymentMethodValue = itemModel.paymentMethod.getValue();
                if (selectedPaymentMethodValue != null) {
                    String id = selectedPaymentMethodValue.id;
                    if (id != null) {
                        itemModel.updateSubscriptionUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(itemModel),
                                new UpdateSubscriptionPaymentMethodParams(id), itemModel.updateSubscriptionCallback);
                    }
                }
            }
        }
        else if (callbackId == 5) {
            CheckoutViewModel itemModel = mItemModel;
            if (itemModel != null) {
                // Confirmation does not run here; an Event-wrapped action is posted for whatever
                // observes the checkout model's action LiveData.
                itemModel.action.setValue(new Event<>(CheckoutViewModel.Action.ATTEMPT_PAYMENT_CONFIRMATION));
            }
        }
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setAssistModel((app.ui.payments.PaymentMethodViewModel2) variable);
            return true;
        }
        if (variableId == 14) {
            setItemModel((app.factory.prime.CheckoutViewModel) variable);
            return true;
        }
        return false;
    }
}
