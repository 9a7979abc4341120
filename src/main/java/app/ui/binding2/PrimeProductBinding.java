/*
 * Abstract base for a product card that keeps a benefit container, an action button and four text
 * views as public fields. It carries two variables, a PrimeProduct and a StringResolver, and
 * subclasses assign each one through its own abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.PrimeProduct;

import app.util.StringResolver;

public abstract class PrimeProductBinding extends ViewDataBinding {

  // views
  public final LinearLayoutCompat benefitContainer;
  public final MaterialButton actionButton;
  public final MaterialTextView titleText;
  public final MaterialTextView priceText;
  public final MaterialTextView oldPriceText;
  public final MaterialTextView badgeText;
  // variables
  public PrimeProduct product;
  public StringResolver productViewModel;

  public abstract void setProduct( PrimeProduct product);
  public abstract void setProductViewModel( StringResolver productViewModel);

  /**
   * Arguments map by position, with the names shifted one step: linkItemName becomes titleText,
   * titleText becomes priceText, priceText becomes oldPriceText and oldPriceText becomes
   * badgeText. Callers must supply views in this order.
   */
  public PrimeProductBinding(Object localBindingcomponent,View root,int localFieldCount, LinearLayoutCompat containerContent, Space footerSpacer
  , MaterialButton toggleButton, View containerDivider, View containerDivider2,
                             Space topSpacer, MaterialTextView linkItemName, MaterialTextView titleText
  , MaterialTextView priceText, MaterialTextView oldPriceText ){
    super(localBindingcomponent, root, localFieldCount);
    this.benefitContainer = containerContent;
    this.actionButton = toggleButton;
    this.titleText = linkItemName;
    this.priceText = titleText;
    this.oldPriceText = priceText;
    this.badgeText = oldPriceText;
  }
}
