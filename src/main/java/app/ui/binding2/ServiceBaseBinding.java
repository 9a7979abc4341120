/*
 * Abstract binding base whose constructor receives a layout's views in a fixed positional order
 * and stores them in public final fields. It holds two variables, a PaymentMethodViewModel2 and a
 * CheckoutViewModel, whose setters are left to subclasses. The getters only return those fields,
 * so they give null until something assigns them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.CheckoutViewModel;
import app.ui.payments.PaymentMethodViewModel2;

/**
 * Base binding of the Prime checkout layout (fragment_checkout): the benefits, the card summary,
 * the pay, confirm and retry buttons, the included error layout and the progress views. The Space
 * views and plain views passed in are not stored.
 */
public abstract class ServiceBaseBinding
  extends ViewDataBinding
{
  public final LinearLayoutCompat benefitContainer;
  public final MaterialButton btnConfirmPay;
  public final MaterialButton btnPay;
  public final MaterialButton btnRetryPay;
  public final MaterialTextView cardSummary;
  /**
   * Holds the binding object of the included error layout rather than a view.
   */
  public final ErrorRetryBinding errorView;
  public final AppCompatImageView ivCheck;
  public final AppCompatImageView ivArrow;
  public final ContentLoadingProgressBar loadingProgress;
  public final ContentLoadingProgressBar progressSpinner;
  public final MaterialTextView tvAddPaymentMethod;
  public final MaterialTextView subtitle;
  public final MaterialTextView tvNewPaymentMethod;
  public final MaterialTextView total;
  public final MaterialTextView tvTitle;
  public PaymentMethodViewModel2 mAssistModel;
  public CheckoutViewModel mItemModel;
  
  /**
   * Arguments are positional: the three buttons go to btnConfirmPay, btnPay and btnRetryPay in
   * that order, the two image views to ivCheck and then ivArrow, and the two progress bars to
   * loadingProgress and then progressSpinner.
   */
  public ServiceBaseBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, Space paramSpace, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, MaterialButton paramMaterialButton3, View paramView2, View paramView3, View paramView4, MaterialTextView paramMaterialTextView1, ErrorRetryBinding paramErrorRetryBinding, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, ContentLoadingProgressBar paramContentLoadingProgressBar1, ContentLoadingProgressBar paramContentLoadingProgressBar2, View paramView5, Space paramSpace2, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5, MaterialTextView paramMaterialTextView6, MaterialTextView paramMaterialTextView7)
  {
    super(paramObject, paramView, paramInt);
    benefitContainer = paramLinearLayoutCompat;
    btnConfirmPay = paramMaterialButton1;
    btnPay = paramMaterialButton2;
    btnRetryPay = paramMaterialButton3;
    cardSummary = paramMaterialTextView1;
    errorView = paramErrorRetryBinding;
    ivCheck = paramAppCompatImageView1;
    ivArrow = paramAppCompatImageView2;
    loadingProgress = paramContentLoadingProgressBar1;
    progressSpinner = paramContentLoadingProgressBar2;
    // Of the six trailing text views, the first goes to tvAddPaymentMethod, and the third to sixth
    // go to subtitle, tvNewPaymentMethod, total and tvTitle.
    tvAddPaymentMethod = paramMaterialTextView2;
    subtitle = paramMaterialTextView4;
    tvNewPaymentMethod = paramMaterialTextView5;
    total = paramMaterialTextView6;
    tvTitle = paramMaterialTextView7;
  }
  
  /**
   * Returns mAssistModel as it stands, which is null until setAssistModel or other code assigns
   * it.
   */
  public PaymentMethodViewModel2 getAssistModel() {
    return mAssistModel;
  }

  public CheckoutViewModel getItemModel() {
    return mItemModel;
  }

  public abstract void setAssistModel(PaymentMethodViewModel2 paramPaymentMethodViewModel2);
  
  public abstract void setItemModel(CheckoutViewModel paramCheckoutViewModel);
}
