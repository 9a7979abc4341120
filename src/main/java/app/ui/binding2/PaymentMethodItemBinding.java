/*
 * Binds a payment-method row whose only bound view is cardLabel, which shows a PaymentMethod's
 * brand and last digits. Nothing is observed, so only setPaymentMethod (bit 1) and invalidateAll
 * (bit 2) set dirtyFlags. executeBindings rewrites the label when either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.util.Preconditions;

public class PaymentMethodItemBinding
  extends PaymentMethodBinding
{
  /**
   * Id-mapped views fill slots 2 to 6; slot 1 is the label, which is reached through its binding
   * expression.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  // Bit flags of the bindings that still have to be evaluated
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    SparseIntArray localSparseIntArray = viewIdMap;
    localSparseIntArray.put(R.id.swipeBackground, 2);
    localSparseIntArray.put(R.id.ivDelete, 3);
    localSparseIntArray.put(R.id.cardBackground, 4);
    localSparseIntArray.put(R.id.imageViewCard, 5);
    localSparseIntArray.put(R.id.ivCheck, 6);
  }
  
  public PaymentMethodItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Seven slots and no includes.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, viewIdMap));
  }
  
  // Receives the views found by mapBindings
  private PaymentMethodItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // The 0 means there are no observed fields, which is why onFieldChange always returns false.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)arrayOfObject[4], (AppCompatImageView)arrayOfObject[5], (AppCompatImageView)arrayOfObject[6], (AppCompatImageView)arrayOfObject[3], (ConstraintLayout)arrayOfObject[2], (MaterialTextView)arrayOfObject[1]);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)arrayOfObject[0];
    rootLayout = localConstraintLayout;
    localConstraintLayout.setTag(null);
    cardLabel.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  /**
   * Sets bit 1, announces variable 8 and requests a rebind.
   */
  @Override
  public void setPaymentMethod(PaymentMethod paramPaymentMethod)
  {
    paymentMethod = paramPaymentMethod;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    PaymentMethod localPaymentMethod = paymentMethod;
    String str = null;
    if ((l & 0x3) != 0L)
    {
      String localObject;
      if (localPaymentMethod != null)
      {
        str = localPaymentMethod.getBrand();
        localObject = localPaymentMethod.getLastDigits();
      }
      else
      {
        localObject = null;
      }
      // Joins the brand, the separator " ........" and the last digits in that order through two
      // Preconditions.concat calls; with no payment method, both the brand and the digits passed
      // in are null.
      str = Preconditions.concat(Preconditions.concat(str, " ........"), localObject);
    }
    // Uses the same mask as the computation above, so the label is written exactly when it was
    // recomputed.
    if ((l & 0x3) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(cardLabel, str);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 lies inside the 0x3 mask, so the next pass rewrites the label.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  /** Sets the layout variable with that id; false for an id the layout does not have. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 8 is also the id that setPaymentMethod announces.
    if (variableId == 8) {
      setPaymentMethod((com.beldemex.docademic.domain.entities.PaymentMethod) variable);
      return true;
    }
    return false;
  }
}
