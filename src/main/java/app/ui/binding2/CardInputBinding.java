/*
 * Binds a card-entry layout to a PaymentMethodViewModel. The collect button is enabled only while
 * the model's isCardValid LiveData holds true. Clicks on the button and on the cancel text post
 * COLLECT_CARD or DISMISS to the model's newPaymentMethodEvent. Setters and the LiveData observer
 * only OR bits into dirtyFlags and request a rebind, and executeBindings later takes those bits
 * and applies just the parts they mark. Bit 1 means the card-valid value changed, bit 2 means a
 * new item was set, and bit 4 means a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.ui.payments.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.stripe.android.view.CardInputWidget;

public class CardInputBinding extends PaymentMethodItemBinding2 implements ItemClickListener.ItemClickCallback {
    /**
     * Maps the ids of views that have no binding tag to their slots in the array that mapBindings
     * fills; the constructor then casts slots 3 to 5 to the card widget, the progress bar and the
     * check icon.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener collectClickListener;

    static {
        viewIdToIndex.put(R.id.cardInputWidget, 3);
        viewIdToIndex.put(R.id.progressBar, 4);
        viewIdToIndex.put(R.id.ivCheck, 5);
    }

    public CardInputBinding(DataBindingComponent component, View view) {
        // Collects 6 views: slots 0 to 2 come from the layout's binding tags and slots 3 to 5
        // through viewIdToIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }

    private CardInputBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 1 is ViewDataBinding's count of observable slots, matching the single LiveData
        // registration in executeBindings.
        super(bindingComponent, root, 1, (MaterialButton) objArr[1], (CardInputWidget) objArr[3], (AppCompatImageView) objArr[5], (ContentLoadingProgressBar) objArr[4], (MaterialTextView) objArr[2]);

        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Code 2 routes to the cancel branch of onItemClick and code 1 to the collect branch.
        cancelClickListener = new ItemClickListener(this, 2);
        collectClickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setPaymentMethodItem(PaymentMethodViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int cod, View view) {
        // With no item set, both codes do nothing; the model is read at click time, so a later
        // setPaymentMethodItem needs no new listeners.
        int i = 0;
        switch (cod) {
            case 1:
                if (this.item != null) {
                    i = 1;
                }
                if (i != 0) {
                    this.item.newPaymentMethodEvent.setValue(new Event<>(PaymentMethodViewModel.PaymentMethodEvent.COLLECT_CARD));
                    return;
                }
                return;
            case 2:
                if (this.item != null) {
                    i = 1;
                }
                if (i != 0) {
                    this.item.analyticsHelper.logKeyValue("payment_methods_add_cancel", "Clicked");
                    this.item.newPaymentMethodEvent.setValue(new Event<>(PaymentMethodViewModel.PaymentMethodEvent.DISMISS));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass marks a fresh pass instead of being lost.
            this.dirtyFlags = 0;
        }
        boolean isCardValid = false;

        PaymentMethodViewModel paymentMethodViewModel = this.item;

        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> isCardValidLd;
            if (paymentMethodViewModel != null) {
                isCardValidLd = paymentMethodViewModel.isCardValid;
            } else {
                isCardValidLd = null;
            }
            // Observes the LiveData in slot 0 so its changes reach onFieldChange; with no item,
            // null is passed and the slot observes nothing.
            updateLiveDataRegistration(0, isCardValidLd);
            Boolean cardValidValue = isCardValidLd != null ? isCardValidLd.getValue() : null;
            // A missing item or an unset value unboxes to false, which leaves the button disabled.
            isCardValid = ViewDataBinding.safeUnbox(cardValidValue);
        }

        if ((dirtyFlags & 7) != 0) {
            this.button.setEnabled(isCardValid);
        }
        // The listeners are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.collectClickListener);
            this.tvCancel.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onChangeItemIsCardValid((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemIsCardValid(LiveData<Boolean> p_isCardValidLd, int fieldId) {
        // Only field id 0 marks bit 1, which lies in mask 7 and re-reads the card-valid value on
        // the next pass.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setPaymentMethodItem((app.ui.payments.PaymentMethodViewModel) variable);
            return true;
        }
        return false;
    }
}
