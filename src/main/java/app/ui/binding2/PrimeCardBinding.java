/*
 * Binds a prime product card. The product and a StringResolver are plain layout variables with no
 * observed fields, and executeBindings turns them into the product name, the price lines and the
 * visibility of the badge, old-price and title texts. In mDirtyFlags, 0x1 means the product was
 * set, 0x2 the resolver was set and 0x4 a full invalidation. Bits from 0x8 up record, during one
 * pass, whether the product is a free trial and whether it is monthly, and they choose which price
 * strings are built.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrimeProduct;

import app.util.StringResolver;

public class PrimeCardBinding extends PrimeProductBinding {
  /**
   * Lists the views without binding tags and their slots, 5 to 10, in the 11-view array.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  public PrimeCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, sViewsWithIds));
  }
  
  private PrimeCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Local field count 0: nothing is observed, which matches onFieldChange always returning
    // false.
    super(paramDataBindingComponent, paramView, 0, (LinearLayoutCompat)arrayOfObject[8], (Space)arrayOfObject[10], (MaterialButton)arrayOfObject[9], (View)arrayOfObject[5], (View)arrayOfObject[7], (Space)arrayOfObject[6], (MaterialTextView)arrayOfObject[2], (MaterialTextView)arrayOfObject[3], (MaterialTextView)arrayOfObject[4], (MaterialTextView)arrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout)arrayOfObject[0];
    this.mboundView0.setTag(null);
    this.badgeText.setTag(null);
    this.oldPriceText.setTag(null);
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    PrimeProduct primeProduct = this.product;
    StringResolver stringResolver = this.productViewModel;
    String str;
    boolean bool;
    int k;
    int i;
    // The name depends on both variables, so it is resolved on any of the three bits; everything
    // else needs only the product, under mask 0x5.
    if ((l & 0x7L) != 0L) {
      String nameKey = (primeProduct != null) ? primeProduct.getNameKey() : null;
      str = (stringResolver != null) ? stringResolver.getString(nameKey) : null;
      long l1 = l & 0x5L;
      if (l1 != 0L) {
        boolean bool1;
        if (primeProduct != null) {
          bool = primeProduct.isFreeTrial();
          bool1 = primeProduct.isMonthly();
        } else {
          bool = false;
          bool1 = false;
        } 
        // A free trial sets 0x10 and 0x40, whose texts are built from price; otherwise 0x8 and
        // 0x20 are set, whose texts are built from oldPrice.
        if (l1 != 0L)
          if (bool) {
            l = l | 0x10L | 0x40L;
          } else {
            l = l | 0x8L | 0x20L;
          }  
        if ((l & 0x5L) != 0L)
          if (bool1) {
            l = l | 0x100L | 0x400L;
          } else {
            l = l | 0x80L | 0x200L;
          }  
        // Monthly shows the badge and old-price text (0) and hides the title (8, GONE); otherwise
        // the reverse. A null product counts as neither trial nor monthly.
        k = bool1 ? 0 : 8;
        i = bool1 ? 8 : 0;
      } else {
        i = 0;
        bool = false;
        k = 0;
      } 
    } else {
      str = null;
      i = 0;
      bool = false;
      k = 0;
    } 
    String price;
    // 0x50 is either free-trial bit, so price is fetched only for trial products; 0x28 below
    // fetches oldPrice only for the others.
    if ((0x50L & l) != 0L && primeProduct != null) {
      price = primeProduct.getPrice();
    } else {
      price = null;
    } 
    String oldPrice;
    if ((0x28L & l) != 0L && primeProduct != null) {
      oldPrice = primeProduct.getOldPrice();
    } else {
      oldPrice = null;
    } 
    String freeTrialText;
    String priceCardText;
    String oldPriceCardText;
    String oldFreeTrialText;
    if ((0x78L & l) != 0L) {
      String currency;
      if (primeProduct != null) {
        currency = primeProduct.getCurrency();
      } else {
        currency = null;
      } 
      // Each string is formatted only when its branch bit is set. Example: a free-trial product
      // sets 0x10 and 0x40, so freeTrialText and priceCardText use price, and the two oldPrice
      // texts stay null.
      freeTrialText = ((0x40L & l) != 0L) ? String.format(this.oldPriceText.getResources().getString(R.string.free_trial_price_placeholder), price, currency) : null;
      priceCardText = ((0x10L & l) != 0L) ? String.format(this.titleText.getResources().getString(R.string.prime_price_card), price, currency) : null;
      oldPriceCardText = ((0x8L & l) != 0L) ? String.format(this.titleText.getResources().getString(R.string.prime_price_card), oldPrice, currency) : null;
      oldFreeTrialText = ((0x20L & l) != 0L) ? String.format(this.oldPriceText.getResources().getString(R.string.free_trial_price_placeholder), oldPrice, currency) : null;
    } else {
      oldFreeTrialText = null;
      priceCardText = null;
      freeTrialText = null;
      oldPriceCardText = null;
    } 
    // oldFreeTrialText is reused as the old-price line, and a trial product swaps in
    // freeTrialText. A trial product gets a title from prime_price_card and an old-price line from
    // free_trial_price_placeholder, both with price. A non-trial product gets the same two formats
    // with oldPrice.
    long l2 = l & 0x5L;
    String cardText;
    if (l2 != 0L) {
      cardText = bool ? priceCardText : oldPriceCardText;
      if (bool)
        oldFreeTrialText = freeTrialText; 
    } else {
      oldFreeTrialText = null;
      cardText = null;
    } 
    // Skipped when only the resolver changed (0x2), since none of these views depend on it.
    if (l2 != 0L) {
      this.badgeText.setVisibility(k);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, oldFreeTrialText);
      this.oldPriceText.setVisibility(k);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardText);
      this.titleText.setVisibility(i);
    } 
    // priceText shows the resolved product name, not a price, and updates on any of the three
    // bits.
    if ((l & 0x7L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, str); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Sets bit 0x4, inside both masks 0x7 and 0x5, so every view is refreshed on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    return false;
  }
  
  /**
   * Sets bit 0x1 and notifies id 10, which setVariable maps back to this setter.
   */
  @Override
  public void setProduct(PrimeProduct paramPrimeProduct) {
    this.product = paramPrimeProduct;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  /**
   * Bit 0x2 alone only refreshes priceText; 13 is the resolver's variable id.
   */
  @Override
  public void setProductViewModel(StringResolver paramStringResolver) {
    this.productViewModel = paramStringResolver;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(13);
    requestRebind();
  }
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.card, 5);
    sparseIntArray.put(R.id.topMarginSpace, 6);
    sparseIntArray.put(R.id.cardDivider, 7);
    sparseIntArray.put(R.id.benefitContainer, 8);
    sparseIntArray.put(R.id.btnBuy, 9);
    sparseIntArray.put(R.id.bottomMarginSpace, 10);
  }

  /** Sets the layout variable with that id; false for an id the layout does not have. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts ids 10 and 13; a value of the wrong type fails the cast.
    if (variableId == 10) {
      setProduct((com.beldemex.docademic.domain.entities.PrimeProduct) variable);
      return true;
    }
    if (variableId == 13) {
      setProductViewModel((app.util.StringResolver) variable);
      return true;
    }
    return false;
  }
}
