/*
 * Binds the prime cancel dialog layout to its item view model. The model's loading LiveData,
 * observed in slot 0, switches between a progress bar and two clickable texts. The title text
 * confirms and the subtitle text dismisses; both clicks return through ItemClickListener into
 * onItemClick with ids 1 and 2. Bits in mDirtyFlags mark what changed: 0x1 loading, 0x2 view model
 * replaced, 0x4 full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.factory.prime.CancelPrimeViewModel;
import app.ui.base.BaseViewModel;
import app.ui.click.ItemClickListener;

public class PrimeCancelDialogBinding extends ItemBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Only ivCheck lacks a binding tag; it takes slot 4 of the five mapped views and becomes the
   * superclass's icon.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  /**
   * Listener for the subtitle text (id 2, dismiss); mboundView3 serves the title text (id 1,
   * confirm).
   */
  public final View.OnClickListener mboundView2;
  
  public final View.OnClickListener mboundView3;
  
  public final ConstraintLayout mboundView0;
  
  public PrimeCancelDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private PrimeCancelDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // The 1 is the single observed local field, the loading LiveData in slot 0.
    super(paramDataBindingComponent, paramView, 1, (AppCompatImageView)arrayOfObject[4], (ContentLoadingProgressBar)arrayOfObject[1], (MaterialTextView)arrayOfObject[3], (MaterialTextView)arrayOfObject[2]);
    this.mboundView0 = (ConstraintLayout)arrayOfObject[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mboundView2 = new ItemClickListener(this, 2);
    this.mboundView3 = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    BaseViewModel baseViewModel = this.itemViewModel;
    int progressVisibility = 0;
    // 0x7 covers loading, view model and invalidation, so a change in any of them re-reads
    // loading.
    long l1 = l & 0x7L;
    int textVisibility;
    if (l1 != 0L) {
      LiveData<Boolean> liveData;
      if (baseViewModel != null) {
        liveData = baseViewModel.loading;
      } else {
        liveData = null;
      } 
      updateLiveDataRegistration(0, liveData);
      boolean bool2 = ViewDataBinding.safeUnbox((liveData != null) ? liveData.getValue() : null);
      if (l1 != 0L)
        if (bool2) {
          l = l | 0x10L | 0x40L;
        } else {
          l = l | 0x8L | 0x20L;
        }  
      // While loading, both texts become 4 (INVISIBLE) and keep their space, and the progress bar
      // stays 0 (VISIBLE). Otherwise the texts are 0 and the bar is 8 (GONE). Example: loading
      // false shows the title and subtitle and removes the progress bar.
      if (bool2) {
        textVisibility = 4;
      } else {
        textVisibility = 0;
      } 
      if (!bool2)
        progressVisibility = 8; 
    } else {
      textVisibility = 0;
    } 
    if ((l & 0x7L) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
      this.subtitleText.setVisibility(textVisibility);
      this.titleText.setVisibility(textVisibility);
    } 
    // Listeners are attached only on full invalidation (0x4), which means the first pass and any
    // pass after invalidateAll.
    if ((l & 0x4L) != 0L) {
      this.subtitleText.setOnClickListener(this.mboundView2);
      this.titleText.setOnClickListener(this.mboundView3);
    } 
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
   * Sets only bit 0x4, which lies inside mask 0x7, so the next pass refreshes every view and
   * re-attaches the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    CancelPrimeViewModel cancelPrimeViewModel;
    switch (paramInt) {
      // Confirm logs prime_cancel_ok and hands the model's cancelResult to its navigator, run in
      // the view model's coroutine scope with Unit as input. A null view model makes the click do
      // nothing.
      case 1:
        cancelPrimeViewModel = this.itemViewModel;
        if (cancelPrimeViewModel != null) {
          cancelPrimeViewModel.analytics.logKeyValue("prime_cancel_ok", "Clicked");
          cancelPrimeViewModel.navigator.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(cancelPrimeViewModel), kotlin.Unit.INSTANCE, cancelPrimeViewModel.cancelResult);
        } 
        return;
      // Dismiss logs prime_cancel_no and posts a CLOSE_DIALOG event on cancelAction.
      case 2:
        cancelPrimeViewModel = this.itemViewModel;
        if (cancelPrimeViewModel != null) {
          cancelPrimeViewModel.analytics.logKeyValue("prime_cancel_no", "Clicked");
          cancelPrimeViewModel.cancelAction.setValue(new Event<>(CancelPrimeViewModel.CancelPrimeDialogAction.CLOSE_DIALOG));
        } 
        return;
      default:
        return;
    } 
  }
  
  /**
   * Slot 0 is the only observed field. A change there with id 0 sets bit 0x1 and returns true to
   * schedule a rebind; anything else returns false.
   */
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    boolean bool = false;
    switch (paramInt) {
      default:
        return false;
      case 0:
        break;
    } 
    LiveData liveData = (LiveData)paramObject;
    if (paramInt1 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
      return bool;
    } 
    return bool;
  }
  
  /**
   * Sets bit 0x2, which lies in the 0x7 mask, so the next pass registers loading from the new
   * model; 14 matches setVariable.
   */
  @Override
  public void setItemViewModel(CancelPrimeViewModel paramCancelPrimeViewModel) {
    this.itemViewModel = paramCancelPrimeViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(14);
    requestRebind();
  }
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ivCheck, 4);
  }

  /** Sets the layout variable with that id; false for an id the layout does not have. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 14) {
      setItemViewModel((app.factory.prime.CancelPrimeViewModel) variable);
      return true;
    }
    return false;
  }
}
