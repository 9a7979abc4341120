/*
 * Binds a country row: the name and a dial-code label come from a Country, and the icon's
 * visibility follows an ObservableField<Boolean> loading flag. The loading field is observed field
 * 0, so its changes arrive through onFieldChange as bit 1; setCountry sets bit 2 and invalidateAll
 * sets bit 4. executeBindings clears the bits under the lock and updates only the views whose bits
 * are set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;

import app.util.Preconditions;

public class CountryItemBinding
  extends CountryBinding
{
  // Bit flags of the bindings that still have to be evaluated
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  public CountryItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Four slots with no includes or id map: the root at 0, the name and code texts at 1 and 2,
    // and the icon at 3.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, null));
  }
  
  // Receives the views found by mapBindings
  private CountryItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 1, (AppCompatImageView)arrayOfObject[3], (MaterialTextView)arrayOfObject[1], (MaterialTextView)arrayOfObject[2]);
    iconView.setTag(null);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)arrayOfObject[0];
    rootLayout = localConstraintLayout;
    localConstraintLayout.setTag(null);
    nameText.setTag(null);
    codeText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    paramObject = (ObservableField)paramObject;
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      dirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public void setLoading(ObservableField<Boolean> paramObservableField)
  {
    // The new field is registered before it is stored, so a later change to it marks bit 1;
    // passing another field moves observation slot 0 to that field.
    updateRegistration(0, paramObservableField);
    loading = paramObservableField;
    synchronized (this)
    {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  /**
   * Id 5 is loading and id 6 is country, the same ids that the setters announce; any other id
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (variableId == 5) {
      setLoading((ObservableField<Boolean>) variable);
      return true;
    }
    if (variableId == 6) {
      setCountry((Country) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCountry(Country paramCountry)
  {
    country = paramCountry;
    synchronized (this)
    {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  /**
   * Dirty bits: 1 loading, 2 country, 4 full invalidate. Example: setCountry alone gives 0x2; 0x2
   * & 0x5 is 0, so the icon keeps its visibility and only the two texts are set.
   */
  @Override
  public void executeBindings()
  {
    long l3;
    synchronized (this)
    {
      l3 = dirtyFlags;
      dirtyFlags = 0L;
    }
    ObservableField<Boolean> localObservableField = loading;
    Country localCountry = country;
    int i = 0;
    String localObject = null;
    long l1 = l3 & 0x5;
    if (l1 != 0L)
    {
      // A null field or a null value counts as not loading.
      boolean bool = ViewDataBinding.safeUnbox(localObservableField != null ? localObservableField.get() : null);
      if (l1 != 0L) {
        l3 |= bool ? 16L : 8L;
      }
      if (!bool) {
        // Not loading hides the icon with View.INVISIBLE (4), which keeps its space in the layout;
        // loading leaves i at 0, View.VISIBLE.
        i = 4;
      }
    }
    long l2 = l3 & 0x6;
    String str2;
    if (l2 != 0L)
    {
      String str1;
      if (localCountry != null)
      {
        // localObject first holds the dial code for the code label, then is reused for the name
        // that goes to nameText.
        localObject = localCountry.getDialCode();
        str1 = localCountry.getName();
      }
      else
      {
        // With no country, the dial code handed to concat is null as well.
        str1 = null;
      }
      // The code label is built by Preconditions.concat with "+" ahead of the dial code.
      str2 = Preconditions.concat("+", localObject);
      localObject = str1;
    }
    else
    {
      str2 = null;
    }
    if ((l3 & 0x5) != 0L) {
      iconView.setVisibility(i);
    }
    if (l2 != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, localObject);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(codeText, str2);
    }
  }
  
  /**
   * This layout has no include, so only the local flags count.
   */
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
      // Bit 4 is in both masks of executeBindings, so the next pass sets the icon and both texts.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
}
