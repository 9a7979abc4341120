/*
 * Binds the checkout screen to a CheckoutViewModel. Seven LiveData and the included error-retry
 * binding are local fields 0 to 7. Each owns bit 1 shifted left by its id in dirtyFlags, while
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings takes and clears the flags
 * and reads only the LiveData whose bits meet each mask. While it runs, it sets higher bits to
 * record intermediate results that decide whether later values need reading at all. Clicks reach
 * the view model as Event values through onItemClick, and the terms checkbox writes its state back
 * through an inverse listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Checkout;
import com.beldemex.docademic.domain.entities.MedicationOrderIntent;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.ui.medication.CheckoutViewModel;
import app.util.Preconditions;

public class FragmentCheckoutBinding extends FormScreenBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Declares one included layout, error_retry_layout, placed at binding position 11 inside the
     * root at position 0; 28 is the total number of binding positions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps ids of views that carry no binding expression to positions 12 to 27, so mapBindings can
     * still store them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The three click listeners carry ids 3, 1 and 2, which onItemClick switches on to tell the
     * buttons apart.
     */
    public final View.OnClickListener newPaymentListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener confirmListener;
    /**
     * Two-way link from the terms checkbox back to termsAccepted; it is attached to the checkbox
     * during a full rebind.
     */
    public InverseBindingListener checkedChangeListener;
    // Low bits track observed fields, 0x100 the view model and 0x200 a full rebind
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"error_retry_layout"}, new int[]{11}, new int[]{R.layout.error_retry_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCheckoutTitle, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tvPaymentTitle, 14);
        sViewsWithIds.put(R.id.tilCard, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.tvSummaryTitle, 17);
        sViewsWithIds.put(R.id.medicationList, 18);
        sViewsWithIds.put(R.id.tvMedsSummaryTitle, 19);
        sViewsWithIds.put(R.id.tvShippingTitle, 20);
        sViewsWithIds.put(R.id.tvTerms, 21);
        sViewsWithIds.put(R.id.tvTerms2, 22);
        sViewsWithIds.put(R.id.bottomDivider, 23);
        sViewsWithIds.put(R.id.tvTotalHint, 24);
        sViewsWithIds.put(R.id.progressSpinner, 25);
        sViewsWithIds.put(R.id.ivCheck, 26);
        sViewsWithIds.put(R.id.tvNewPaymentMethod, 27);
    }

    public FragmentCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position
    private FragmentCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands every mapped view to the superclass by its position; 8 is the number of observed
        // local fields, ids 0 to 7 as handled in onFieldChange.
        super(bindingComponent, root, 8, (View) bindings[23], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (MaterialCheckBox) bindings[7], (View) bindings[13], (View) bindings[16], (ErrorRetryBinding) bindings[11], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[1], (RecyclerView) bindings[18], (ContentLoadingProgressBar) bindings[2], (ContentLoadingProgressBar) bindings[25], (TextInputLayout) bindings[15], (TextInputEditText) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[19], (MaterialTextView) bindings[5], (MaterialTextView) bindings[27], (MaterialTextView) bindings[14], (MaterialTextView) bindings[20], (MaterialTextView) bindings[6], (MaterialTextView) bindings[17], (MaterialTextView) bindings[21], (MaterialTextView) bindings[22], (MaterialTextView) bindings[8], (MaterialTextView) bindings[24]);
        this.checkedChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the checkbox state first; without a view model or a termsAccepted
                // LiveData, the change is dropped.
                boolean checkedChangeListenerGetValueTermsCheckBoxIsChecked = termsCheckBox.isChecked();
                CheckoutViewModel viewModel = FragmentCheckoutBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<Boolean> termsAccepted = viewModel.termsAccepted;
                    boolean viewModelTermsAcceptedJavaLangObjectNull = (termsAccepted) != null;
                    if (viewModelTermsAcceptedJavaLangObjectNull) {
                        // Setting termsAccepted notifies local field 0, which sets bit 0x1 so the
                        // next pass rebinds the checkbox and the confirm button's enabled state.
                        termsAccepted.setValue(checkedChangeListenerGetValueTermsCheckBoxIsChecked);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.termsCheckBox.setTag(null);
        // Makes this binding the container of the included error-retry binding.
        androidx.databinding.ViewDataBinding ViewDataBindingIncludedSocialMedia = includedSocialMedia;
        if (ViewDataBindingIncludedSocialMedia != null) {
            setContainedBinding(ViewDataBindingIncludedSocialMedia);
        }
        this.logoIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.inputField.setTag(null);
        this.errorText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.newPaymentListener = new ItemClickListener(this, 3);
        this.backListener = new ItemClickListener(this, 1);
        this.confirmListener = new ItemClickListener(this, 2);
        // Overwrites the initial all-ones flags with 0x200 and schedules the first bind, which
        // attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData as well, so it gets the same lifecycle owner as
        // this screen.
        includedSocialMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every read mask, so a new view model makes each value be read
            // again.
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position is the listener id: 1 from logoIcon, 2 from saveButton, 3 from cancelButton, as
        // wired in executeBindings.
        switch (position) {
            case 1: {
                CheckoutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    // Posts BACK into checkoutResult; without a view model the click does nothing.
                    viewModel.checkoutResult.setValue(new Event<>(CheckoutViewModel.CheckoutAction.BACK));
                }
                break;
            }
            case 2: {
                CheckoutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    // Confirmation goes to paymentActions, a different LiveData from the
                    // navigation results posted to checkoutResult.
                    viewModel.paymentActions.setValue(new Event<>(CheckoutViewModel.PaymentAction.ATTEMPT_CONFIRM_PAYMENT));
                }
                break;
            }
            case 3: {
                CheckoutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkoutResult.setValue(new Event<>(CheckoutViewModel.CheckoutAction.NEW_PAYMENT_METHOD));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        CheckoutViewModel viewModel = this.viewModel;
        int includedLayoutVisibility;
        int scrollViewVisibility;
        boolean selectedItemsEmpty;
        LiveData viewModelPaymentMethod;
        Boolean viewModelLoadingValue;
        int loadingIndicatorVisibility;
        String cardText;
        LiveData viewModelLoading;
        boolean termsAccepted;
        String subtotalText;
        PaymentMethod paymentMethod;
        String shippingText;
        String totalText;
        // 0x3F7 is every field bit except 0x8, plus the view-model and rebind bits; a change only
        // in the included binding skips all reads here and just runs the included binding at the
        // end.
        if ((dirtyFlags & 0x3F7) != 0) {
            // Terms are reread when termsAccepted, paymentIntent, paymentActions, the view model
            // or a full rebind changed, since all of them feed the confirm button.
            long termsAcceptedDirty = dirtyFlags & 0x313L;
            if (termsAcceptedDirty != 0L) {
                LiveData viewModelTermsAccepted;
                if (viewModel != null) {
                    viewModelTermsAccepted = viewModel.termsAccepted;
                } else {
                    viewModelTermsAccepted = null;
                }
                updateLiveDataRegistration(0, viewModelTermsAccepted);
                // safeUnbox turns a missing or null value into false, so the terms count as not
                // accepted.
                termsAccepted = safeUnbox(viewModelTermsAccepted != null ? (Boolean) viewModelTermsAccepted.getValue() : null);
                if (termsAcceptedDirty != 0L) {
                    if (termsAccepted) {
                        // 0x8000 means terms are accepted and tells a later block to read
                        // paymentActions; 0x4000 records the opposite and leads to no further read
                        // in this method.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                termsAccepted = false;
            }
            long loadingDirty = dirtyFlags & 0x304L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                } else {
                    viewModelLoadingValue = null;
                }
                boolean loading = safeUnbox(viewModelLoadingValue);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (!loading) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the loading indicator shows only
                    // while loading is true.
                    loadingIndicatorVisibility = 8;
                } else {
                    loadingIndicatorVisibility = 0;
                }
            } else {
                viewModelLoading = null;
                viewModelLoadingValue = null;
                loadingIndicatorVisibility = 0;
            }
            // 0x364 adds loading and paymentMethod to selectedItems because the later new-payment
            // check combines all three.
            if ((dirtyFlags & 0x364) != 0) {
                LiveData viewModelSelectedItems;
                if (viewModel != null) {
                    viewModelSelectedItems = viewModel.selectedItems;
                } else {
                    viewModelSelectedItems = null;
                }
                updateLiveDataRegistration(5, viewModelSelectedItems);
                Set selectedItems;
                if (viewModelSelectedItems != null) {
                    selectedItems = (Set) viewModelSelectedItems.getValue();
                } else {
                    selectedItems = null;
                }
                long selectedItemsDirty = dirtyFlags & 0x320L;
                if (selectedItemsDirty != 0L) {
                    // A null set counts as size 0 here, so no selection behaves like an empty one
                    // for the visibility choice.
                    boolean hasSelectedItems = (selectedItems != null ? selectedItems.size() : 0) > 0;
                    if (selectedItemsDirty != 0L) {
                        if (hasSelectedItems) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // The included layout and the scroll view are shown alternately: with at least
                    // one selected item the included layout is visible and the scroll view gone,
                    // otherwise the reverse.
                    includedLayoutVisibility = hasSelectedItems ? 0 : 8;
                    if (hasSelectedItems) {
                        scrollViewVisibility = 8;
                    } else {
                        scrollViewVisibility = 0;
                    }
                } else {
                    includedLayoutVisibility = 0;
                    scrollViewVisibility = 0;
                }
                if (selectedItems != null) {
                    // Unlike hasSelectedItems, a null set gives false here, so the new-payment
                    // button can only be enabled once a non-null empty set is present.
                    selectedItemsEmpty = selectedItems.isEmpty();
                } else {
                    selectedItemsEmpty = false;
                }
                if ((dirtyFlags & 0x364L) != 0L) {
                    // 0x800 marks an empty selection and makes the next stage read loading.
                    dirtyFlags |= selectedItemsEmpty ? 0x800L : 0x400L;
                }
            } else {
                selectedItemsEmpty = false;
                includedLayoutVisibility = 0;
                scrollViewVisibility = 0;
            }
            if ((dirtyFlags & 0x340) != 0) {
                if (viewModel != null) {
                    viewModelPaymentMethod = viewModel.paymentMethod;
                } else {
                    viewModelPaymentMethod = null;
                }
                updateLiveDataRegistration(6, viewModelPaymentMethod);
                if (viewModelPaymentMethod != null) {
                    paymentMethod = (PaymentMethod) viewModelPaymentMethod.getValue();
                } else {
                    paymentMethod = null;
                }
                PaymentMethod.Card viewModelPaymentMethodCard;
                if (paymentMethod != null) {
                    viewModelPaymentMethodCard = paymentMethod.card;
                } else {
                    viewModelPaymentMethodCard = null;
                }
                CardBrand viewModelPaymentMethodCardBrand;
                String viewModelPaymentMethodCardLast4;
                if (viewModelPaymentMethodCard != null) {
                    viewModelPaymentMethodCardBrand = viewModelPaymentMethodCard.brand;
                    viewModelPaymentMethodCardLast4 = viewModelPaymentMethodCard.last4;
                } else {
                    viewModelPaymentMethodCardBrand = null;
                    viewModelPaymentMethodCardLast4 = null;
                }
                // Card label joins the brand's display name, a fixed dotted mask and last4, in
                // that order, through Preconditions.concat; without a card, all three inputs
                // except the mask are null.
                cardText = Preconditions.concat(Preconditions.concat(viewModelPaymentMethodCardBrand != null ? viewModelPaymentMethodCardBrand.getDisplayName() : null, " ........"), viewModelPaymentMethodCardLast4);
            } else {
                cardText = null;
                viewModelPaymentMethod = null;
                paymentMethod = null;
            }
            if ((dirtyFlags & 0x380) != 0) {
                LiveData viewModelOrderIntent;
                if (viewModel != null) {
                    viewModelOrderIntent = viewModel.orderIntent;
                } else {
                    viewModelOrderIntent = null;
                }
                updateLiveDataRegistration(7, viewModelOrderIntent);
                MedicationOrderIntent orderIntent;
                if (viewModelOrderIntent != null) {
                    orderIntent = (MedicationOrderIntent) viewModelOrderIntent.getValue();
                } else {
                    orderIntent = null;
                }
                Checkout checkout;
                if (orderIntent != null) {
                    checkout = orderIntent.getCheckout();
                } else {
                    checkout = null;
                }
                // Without a checkout, every amount is 0.0 and the currency null, and the three
                // texts are still formatted.
                double subtotal = 0.0;
                String currency;
                double shipping;
                double total;
                if (checkout != null) {
                    total = checkout.getTotal();
                    shipping = checkout.getShipping();
                    subtotal = checkout.getSubtotal();
                    currency = checkout.getCurrency();
                } else {
                    currency = null;
                    total = 0.0;
                    shipping = 0.0;
                }
                String currencyUpperCase;
                if (currency != null) {
                    // The currency code is uppercased before formatting, so for example usd
                    // becomes USD.
                    currencyUpperCase = currency.toUpperCase();
                } else {
                    currencyUpperCase = null;
                }
                // All three amounts use the same placeholder string, with the amount as a Double
                // followed by the currency; each looks the string up through a different view's
                // resources.
                subtotalText = String.format(errorText.getResources().getString(R.string.medication_total_placeholder), Double.valueOf(subtotal), currencyUpperCase);
                totalText = String.format(footerText.getResources().getString(R.string.medication_total_placeholder), Double.valueOf(total), currencyUpperCase);
                shippingText = String.format(captionText.getResources().getString(R.string.medication_total_placeholder), Double.valueOf(shipping), currencyUpperCase);
            } else {
                shippingText = null;
                subtotalText = null;
                totalText = null;
            }
        } else {
            shippingText = null;
            totalText = null;
            subtotalText = null;
            termsAccepted = false;
            viewModelLoading = null;
            cardText = null;
            selectedItemsEmpty = false;
            viewModelPaymentMethod = null;
            includedLayoutVisibility = 0;
            loadingIndicatorVisibility = 0;
            paymentMethod = null;
            scrollViewVisibility = 0;
            viewModelLoadingValue = null;
        }
        // First holds "not loading", later narrowed to "nothing selected and not loading"
        boolean idleWithoutItems;
        // Reached only for an empty selection; if there is no loading LiveData, it falls back to
        // the value read in the first stage.
        if ((dirtyFlags & 0x800) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            updateLiveDataRegistration(2, viewModelLoading);
            boolean loading = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : viewModelLoadingValue);
            if ((dirtyFlags & 0x304) != 0) {
                dirtyFlags |= loading ? 0x200000L : 0x100000L;
            }
            idleWithoutItems = !loading;
        } else {
            idleWithoutItems = false;
        }
        boolean paymentNotLoading;
        // Runs only when terms are accepted (0x8000); the payment path counts as idle unless the
        // latest paymentActions event carries LOADING, and a missing event also counts as idle.
        if ((dirtyFlags & 0x8000) != 0) {
            LiveData viewModelPaymentActions;
            if (viewModel != null) {
                viewModelPaymentActions = viewModel.paymentActions;
            } else {
                viewModelPaymentActions = null;
            }
            updateLiveDataRegistration(4, viewModelPaymentActions);
            Event paymentActionEvent;
            if (viewModelPaymentActions != null) {
                paymentActionEvent = (Event) viewModelPaymentActions.getValue();
            } else {
                paymentActionEvent = null;
            }
            if ((paymentActionEvent != null ? (CheckoutViewModel.PaymentAction) paymentActionEvent.content : null) != CheckoutViewModel.PaymentAction.LOADING) {
                paymentNotLoading = true;
            } else {
                paymentNotLoading = false;
            }
        } else {
            paymentNotLoading = false;
        }
        long selectedItemsDirty = dirtyFlags & 0x364L;
        if (selectedItemsDirty != 0L) {
            // A non-empty selection clears the flag, so idleWithoutItems stays true only for an
            // empty set while not loading; for example, an empty set with loading false gives true
            // and sets 0x80000.
            if (!selectedItemsEmpty) {
                idleWithoutItems = false;
            }
            if (selectedItemsDirty != 0L) {
                if (idleWithoutItems) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            idleWithoutItems = false;
        }
        long termsAcceptedDirty = dirtyFlags & 0x313L;
        if (termsAcceptedDirty != 0L) {
            // Combines terms with the payment state: accepted and not LOADING sets 0x2000, which
            // makes the next block read paymentIntent.
            if (!termsAccepted) {
                paymentNotLoading = false;
            }
            if (termsAcceptedDirty != 0L) {
                if (paymentNotLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            paymentNotLoading = false;
        }
        boolean viewModelPaymentIntentJavaLangObjectNull;
        if ((dirtyFlags & 0x2000) != 0) {
            LiveData viewModelPaymentIntent;
            if (viewModel != null) {
                viewModelPaymentIntent = viewModel.paymentIntent;
            } else {
                viewModelPaymentIntent = null;
            }
            updateLiveDataRegistration(1, viewModelPaymentIntent);
            // The confirm button also needs a PaymentIntent value to exist.
            if ((viewModelPaymentIntent != null ? (PaymentIntent) viewModelPaymentIntent.getValue() : null) != null) {
                viewModelPaymentIntentJavaLangObjectNull = true;
            } else {
                viewModelPaymentIntentJavaLangObjectNull = false;
            }
        } else {
            viewModelPaymentIntentJavaLangObjectNull = false;
        }
        boolean viewModelPaymentMethodJavaLangObjectNull;
        if ((dirtyFlags & 0x80000) != 0) {
            if (viewModel != null) {
                viewModelPaymentMethod = viewModel.paymentMethod;
            }
            updateLiveDataRegistration(6, viewModelPaymentMethod);
            // The new-payment button needs a chosen PaymentMethod; without a LiveData, the value
            // read in the first stage is used.
            if ((viewModelPaymentMethod != null ? (PaymentMethod) viewModelPaymentMethod.getValue() : paymentMethod) != null) {
                viewModelPaymentMethodJavaLangObjectNull = true;
            } else {
                viewModelPaymentMethodJavaLangObjectNull = false;
            }
        } else {
            viewModelPaymentMethodJavaLangObjectNull = false;
        }
        long confirmDirty = dirtyFlags & 0x313L;
        // Final confirm rule: saveButton is enabled only if terms are accepted, no LOADING action
        // is pending and a PaymentIntent exists; for example, accepted terms with a null intent
        // leave it disabled.
        if (confirmDirty == 0L || !paymentNotLoading) {
            viewModelPaymentIntentJavaLangObjectNull = false;
        }
        long newPaymentDirty = dirtyFlags & 0x364L;
        // Final new-payment rule: cancelButton is enabled only with an empty non-null selection,
        // loading false and a PaymentMethod present.
        if (newPaymentDirty == 0L || !idleWithoutItems) {
            viewModelPaymentMethodJavaLangObjectNull = false;
        }
        if (newPaymentDirty != 0L) {
            this.cancelButton.setEnabled(viewModelPaymentMethodJavaLangObjectNull);
        }
        // Listeners and the checkbox callback never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x200) != 0) {
            this.cancelButton.setOnClickListener(this.newPaymentListener);
            this.saveButton.setOnClickListener(this.confirmListener);
            CompoundButton termsCheckBox = this.termsCheckBox;
            InverseBindingListener checkedChangeListener = this.checkedChangeListener;
            if (checkedChangeListener == null) {
                termsCheckBox.setOnCheckedChangeListener(null);
            } else {
                // Any change of the checked state, whether from the user or from setChecked below,
                // runs the inverse listener and writes into termsAccepted.
                termsCheckBox.setOnCheckedChangeListener((button, isChecked) -> checkedChangeListener.onChange());
            }
            this.logoIcon.setOnClickListener(this.backListener);
        }
        if (confirmDirty != 0L) {
            this.saveButton.setEnabled(viewModelPaymentIntentJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301) != 0) {
            // Pushes termsAccepted into the checkbox; together with the inverse listener, the
            // value flows both ways.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsAccepted);
        }
        if ((dirtyFlags & 0x320) != 0) {
            this.includedSocialMedia.getRoot().setVisibility(includedLayoutVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x300) != 0) {
            // The included binding gets the same view model whenever it is replaced or everything
            // is rebound.
            this.includedSocialMedia.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x304) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x340) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, cardText);
        }
        if ((dirtyFlags & 0x380) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, subtotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, shippingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, totalText);
        }
        // Runs the included binding's pending work after this binding's own, including when only
        // bit 0x8 was set.
        executeBindingsOn(includedSocialMedia);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings drives it.
        if (includedSocialMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200;
        }
        // A full rebind here also forces the included binding to rebind everything.
        includedSocialMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids passed to updateLiveDataRegistration in executeBindings;
        // each handler sets the bit for its id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTermsAccepted((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelPaymentIntent((LiveData<PaymentIntent>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIncludedSocialMedia((ErrorRetryBinding) object, fieldId);
            case 4:
                return onChangeViewModelPaymentActions((LiveData<Event<CheckoutViewModel.PaymentAction>>) object, fieldId);
            case 5:
                return onChangeViewModelSelectedItems((LiveData<Set>) object, fieldId);
            case 6:
                return onChangeViewModelPaymentMethod((LiveData<PaymentMethod>) object, fieldId);
            case 7:
                return onChangeViewModelOrderIntent((LiveData<MedicationOrderIntent>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTermsAccepted(androidx.lifecycle.MutableLiveData viewModelTermsAccepted, int fieldId) {
        // Only fieldId 0 counts as a change; returning true signals that the change was recorded.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentIntent(LiveData<PaymentIntent> viewModelPaymentIntent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedSocialMedia(ErrorRetryBinding includedSocialMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 lies outside every read mask in executeBindings, so this change only
                // leads to executeBindingsOn for the included binding.
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentActions(LiveData<Event<CheckoutViewModel.PaymentAction>> viewModelPaymentActions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedItems(LiveData<Set> viewModelSelectedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethod(LiveData<PaymentMethod> viewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderIntent(LiveData<MedicationOrderIntent> viewModelOrderIntent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false.
        if (variableId == 14) {
            setViewModel((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }
}
