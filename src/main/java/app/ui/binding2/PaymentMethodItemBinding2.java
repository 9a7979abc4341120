package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.payments.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding for one payment method row. It holds the bindable item and the row's views, which are
 * assigned once in the constructor.
 */
public abstract class PaymentMethodItemBinding2 extends ViewDataBinding {

    @Bindable
    public PaymentMethodViewModel mItem;

    public final MaterialButton button;
    public final CardInputWidget cardNumberEditText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Stores into mItem despite the different setter name. Null is allowed.
     */
    public abstract void setPaymentMethodItem(@Nullable PaymentMethodViewModel item);


    /**
     * The argument order must match the field assignments below, since each view is final and set
     * only here.
     */
    public PaymentMethodItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, CardInputWidget cardNumberEditText, AppCompatImageView iconView, ContentLoadingProgressBar progress, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.cardNumberEditText = cardNumberEditText;
        this.iconView = iconView;
        this.progress = progress;
        this.titleText = titleText;
    }

}
