/*
 * Abstract ViewDataBinding base that keeps five view references and one bindable
 * PaymentMethodViewModel. A subclass passes the located views to the constructor in a fixed order
 * and implements setPaymentMethodItem to fill item, which getPaymentMethodItem reads back.
 */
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

public abstract class PaymentMethodItemBinding2 extends ViewDataBinding {

    @Bindable
    public PaymentMethodViewModel item;

    public final MaterialButton button;
    public final CardInputWidget cardInput;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialTextView tvCancel;

    /**
     * Stores into item despite the different setter name. Null is allowed.
     */
    public abstract void setPaymentMethodItem(@Nullable PaymentMethodViewModel item);

    /**
     * Returns the item field as it stands, so the result is null until the subclass's setter has
     * stored a value.
     */
    @Nullable
    public PaymentMethodViewModel getPaymentMethodItem() {
        return item;
    }


    /**
     * Parameter names differ from the fields they fill: cardNumberEditText becomes cardInput,
     * iconView becomes ivCheck, progress becomes progressBar and titleText becomes tvCancel. A
     * subclass must pass the views in this order.
     */
    public PaymentMethodItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, CardInputWidget cardNumberEditText, AppCompatImageView iconView, ContentLoadingProgressBar progress, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.cardInput = cardNumberEditText;
        this.ivCheck = iconView;
        this.progressBar = progress;
        this.tvCancel = titleText;
    }

}
