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
 * Base binding for a layout with an included error retry top bar, three buttons, four labels, two
 * icons and two progress bars. The Space views and plain views passed in are not stored.
 */
public abstract class ServiceBaseBinding
  extends ViewDataBinding
{
  public final LinearLayoutCompat container;
  public final ErrorRetryBinding includedTopBar;
  public final AppCompatImageView iconLeft;
  public final AppCompatImageView iconRight;
  public final ContentLoadingProgressBar firstProgress;
  public final ContentLoadingProgressBar secondProgress;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final MaterialButton tertiaryButton;
  public final MaterialTextView labelOne;
  public final MaterialTextView labelTwo;
  public final MaterialTextView labelThree;
  public final MaterialTextView labelFour;
  public final MaterialTextView titleView;
  public CheckoutViewModel itemViewModel;
  public PaymentMethodViewModel2 viewModel;
  
  public ServiceBaseBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, Space paramSpace, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, MaterialButton paramMaterialButton3, View paramView2, View paramView3, View paramView4, MaterialTextView paramMaterialTextView1, ErrorRetryBinding paramErrorRetryBinding, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, ContentLoadingProgressBar paramContentLoadingProgressBar1, ContentLoadingProgressBar paramContentLoadingProgressBar2, View paramView5, Space paramSpace2, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5, MaterialTextView paramMaterialTextView6, MaterialTextView paramMaterialTextView7)
  {
    super(paramObject, paramView, paramInt);
    container = paramLinearLayoutCompat;
    primaryButton = paramMaterialButton1;
    secondaryButton = paramMaterialButton2;
    tertiaryButton = paramMaterialButton3;
    // titleView is the first text argument, which comes before the included binding in the
    // argument order.
    titleView = paramMaterialTextView1;
    includedTopBar = paramErrorRetryBinding;
    iconLeft = paramAppCompatImageView1;
    iconRight = paramAppCompatImageView2;
    firstProgress = paramContentLoadingProgressBar1;
    secondProgress = paramContentLoadingProgressBar2;
    // The labels skip the third and seventh text arguments: labelOne takes the 2nd, labelTwo the
    // 4th, labelThree the 5th, labelFour the 6th.
    labelOne = paramMaterialTextView2;
    labelTwo = paramMaterialTextView4;
    labelThree = paramMaterialTextView5;
    labelFour = paramMaterialTextView6;
  }
  
  /**
   * The setters are matched by type, not by name: CheckoutViewModel is the type of itemViewModel,
   * and PaymentMethodViewModel2 is the type of viewModel.
   */
  public abstract void setAssistModel(CheckoutViewModel paramCheckoutViewModel);
  
  public abstract void setItemModel(PaymentMethodViewModel2 paramPaymentMethodViewModel2);
}
