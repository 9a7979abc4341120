/*
 * Binds a layout to a ProductViewModel. It shows a queue number and a wait title looked up through
 * the model's StringResolver, shows or hides a progress bar from the model's loading LiveData, and
 * opens a two-button dialog when the cancel button is clicked. Setters, LiveData changes and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views their bits name. The included
 * error-retry binding shares the view model and lifecycle owner, and it is rebound at the end of
 * every pass.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.AssistService;
import com.beldemex.docademic.domain.entities.ServiceViewConfig;

import app.presentation.AssistBridgeViewModel;
import app.presentation.ProductViewModel;
import app.ui.binding.ViewBindings;
import app.ui.click.ItemClickListener;
import app.util.StringResolver;
import unnamed.CancelClickListener;

public class AssistWaitingBinding
  extends ProductDetailBinding
  implements ItemClickListener.ItemClickCallback
{
  /**
   * Declares one include: error_retry_layout sits at slot 5 of the mapped view array, inside the
   * root at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includes;
  /**
   * Maps layout ids to slots 6 to 11 of the mapped view array, for views reached by id rather than
   * through a binding expression.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Built with this binding as the callback and with id 1; executeBindings attaches it to the
   * cancel button only on a full invalidate.
   */
  public final View.OnClickListener clickCallback;
  // Bit flags of the bindings that still have to be evaluated
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "error_retry_layout" }, new int[] { 5 }, new int[] { R.layout.error_retry_layout });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.divider, 6);
    localSparseIntArray.put(R.id.tvWait, 7);
    localSparseIntArray.put(R.id.ivWaiting, 8);
    localSparseIntArray.put(R.id.bottomBackground, 9);
    localSparseIntArray.put(R.id.tvNumberTitle, 10);
    localSparseIntArray.put(R.id.tvNumberWait, 11);
  }
  
  public AssistWaitingBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The 12 slots are the root at 0, four bound views at 1 to 4, the include at 5 and the six
    // id-mapped views at 6 to 11.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, includes, viewIdMap));
  }
  
  // Receives the views found by mapBindings
  private AssistWaitingBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // The 3 is the number of observed fields, matching ids 0 (loading LiveData), 1 (errorRetry)
    // and 2 (assist LiveData) as used by onFieldChange and updateLiveDataRegistration.
    super(paramDataBindingComponent, paramView, 3, (View)arrayOfObject[9], (View)arrayOfObject[6], (ErrorRetryBinding)arrayOfObject[5], (AppCompatImageView)arrayOfObject[8], (ContentLoadingProgressBar)arrayOfObject[1], (MaterialTextView)arrayOfObject[2], (MaterialTextView)arrayOfObject[4], (MaterialTextView)arrayOfObject[10], (MaterialTextView)arrayOfObject[11], (MaterialTextView)arrayOfObject[3], (MaterialTextView)arrayOfObject[7]);
    ViewDataBinding localViewDataBinding = this.errorRetry;
    if (localViewDataBinding != null) {
      // Registers the included binding as a child of this one, so that the two are linked.
      setContainedBinding(localViewDataBinding);
    }
    ConstraintLayout localConstraintLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout = localConstraintLayout;
    // Once mapBindings has found the root and the four bound views, their tags are cleared.
    localConstraintLayout.setTag(null);
    this.progressBar.setTag(null);
    this.cancelButton.setTag(null);
    this.numberText.setTag(null);
    this.messageText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
    // that view later.
    paramView.setTag(R.id.dataBinding, this);
    this.clickCallback = new ItemClickListener(this, 1);
    // Makes the first pass fill every view.
    invalidateAll();
  }
  
  /**
   * Passes the owner on to the include, so its LiveData observation follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.errorRetry.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * Turns a change of observed field paramInt1 into its dirty bit: field 0 gives bit 1, field 1
   * gives bit 2 and field 2 gives bit 4. Only paramInt2 equal to 0 counts; any other value, or any
   * other field id, returns false and leaves the flags untouched.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0)
    {
      if (paramInt1 == 1)
      {
        paramObject = (ErrorRetryBinding)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            dirtyFlags |= 2L;
            return true;
          }
        }
        return false;
      }
      if (paramInt1 == 2)
      {
        paramObject = (LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            dirtyFlags |= 4L;
            return true;
          }
        }
        return false;
      }
      return false;
    }
    paramObject = (LiveData)paramObject;
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      dirtyFlags |= 1L;
      return true;
    }
  }
  
  /**
   * Sets bit 8 and announces variable 14. No LiveData is registered here; executeBindings reads
   * loading and assist from the new model and registers them itself.
   */
  @Override
  public void setProductViewModel(ProductViewModel paramProductViewModel)
  {
    productViewModel = paramProductViewModel;
    synchronized (this)
    {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
  
  /**
   * Only one click id exists, so paramInt is not checked. With no view model the click does
   * nothing; otherwise the click is logged and a dialog built on the root view's context is shown.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    ProductViewModel localProductViewModel = productViewModel;
    if (localProductViewModel != null)
    {
      Context localContext = getRoot().getContext();
      localProductViewModel.analytics.logKeyValue("cancel_button", "Clicked");
      com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(localContext);
      dialogBuilder.setTitle(R.string.wait1_med_cancel_popup);
      dialogBuilder.setMessage(R.string.wait1_med_cancel_popup_question);
      // Both buttons get a CancelClickListener on the same view model, told apart by ids 0 and 1.
      dialogBuilder.setPositiveButton(android.R.string.ok, new CancelClickListener(0, localProductViewModel));
      dialogBuilder.setNegativeButton(R.string.wait1_med_cancel_popup_question2, new CancelClickListener(1, localProductViewModel)).create().show();
    }
  }
  
  /**
   * Dirty bits: 1 loading changed, 2 errorRetry changed, 4 assist changed, 8 view model set, 16
   * full invalidate. Example: a loading change alone gives 0x1, which passes the 0x1D and 0x19
   * tests but not 0x1C, so only the progress bar is updated and both texts keep their values.
   */
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // The flags are read and zeroed in one locked step, so a change that arrives during the pass
      // sets fresh bits for the next pass.
      l1 = dirtyFlags;
      dirtyFlags = 0L;
    }
    ProductViewModel localProductViewModel = productViewModel;
    int k = 0;
    String localString = null;
    int m;
    if ((l1 & 0x1D) != 0L)
    {
      // Assist data is read only for bits 4, 8 or 16. On a loading-only pass this branch leaves
      // localString null and m at 0, and the text views are not touched.
      if ((l1 & 0x1C) != 0L)
      {
        StringResolver localStringResolver;
        LiveData localAssistData;
        if (localProductViewModel != null)
        {
          localStringResolver = localProductViewModel.stringResolver;
          AssistBridgeViewModel localAssistBridgeViewModel = localProductViewModel.assistBridgeViewModel;
          localAssistData = localAssistBridgeViewModel.assist;
        }
        else
        {
          localStringResolver = null;
          localAssistData = null;
        }
        // Points observation slot 2 at the current assist LiveData, so that later changes to it
        // come back through onFieldChange as bit 4.
        updateLiveDataRegistration(2, localAssistData);
        Assist localAssist;
        if (localAssistData != null) {
          localAssist = (Assist)localAssistData.getValue();
        } else {
          localAssist = null;
        }
        Integer localInteger;
        AssistService localAssistService;
        if (localAssist != null)
        {
          localInteger = localAssist.getQueuePlace();
          localAssistService = localAssist.getService();
        }
        else
        {
          localAssistService = null;
          localInteger = null;
        }
        // A missing assist or a null queue place becomes 0.
        m = ViewDataBinding.safeUnbox(localInteger);
        ServiceViewConfig localServiceViewConfig;
        if (localAssistService != null) {
          localServiceViewConfig = localAssistService.getViewConfig();
        } else {
          localServiceViewConfig = null;
        }
        String localKey = localServiceViewConfig != null ? localServiceViewConfig.getWaitTitle() : null;
        // The title is looked up with the wait-title key from the service's view config; if any
        // link in that chain is null, the title is null.
        localString = localStringResolver != null ? localStringResolver.getString(localKey) : null;
      }
      else
      {
        localString = null;
        m = 0;
      }
      long l2 = l1 & 0x19;
      if (l2 != 0L)
      {
        LiveData localLoadingData;
        if (localProductViewModel != null) {
          localLoadingData = localProductViewModel.loading;
        } else {
          localLoadingData = null;
        }
        // Observation slot 0 tracks the loading LiveData, whose changes come back as bit 1.
        updateLiveDataRegistration(0, localLoadingData);
        boolean bool = ViewDataBinding.safeUnbox(localLoadingData != null ? (Boolean)localLoadingData.getValue() : null);
        if (l2 != 0L) {
          l1 |= bool ? 64L : 32L;
        }
        // Not loading, including a null LiveData or a null value, hides the bar with View.GONE
        // (8); loading leaves k at 0, View.VISIBLE.
        if (!bool) {
          k = 8;
        }
      }
    }
    else
    {
      m = 0;
    }
    if ((l1 & 0x18) != 0L) {
      // The include receives the view model on a model change (8) or a full invalidate (16).
      errorRetry.setViewModel(localProductViewModel);
    }
    if ((l1 & 0x19) != 0L) {
      progressBar.setVisibility(k);
    }
    if ((l1 & 0x10) != 0L) {
      // Attached only on a full invalidate, since the listener itself never changes.
      cancelButton.setOnClickListener(clickCallback);
    }
    if ((l1 & 0x1C) != 0L)
    {
      ViewBindings.setTextFromInt(numberText, m);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, localString);
    }
    // Runs on every pass; this is the only work that an errorRetry change (bit 2) triggers.
    executeBindingsOn(errorRetry);
  }
  
  /**
   * Reports pending work when this binding has dirty bits or when the include has pending
   * bindings.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (errorRetry.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * The flags are set to 16, not ORed, and every view test in executeBindings includes bit 16, so
   * the next pass refreshes every view. The include is invalidated as well.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    errorRetry.invalidateAll();
    requestRebind();
  }

    /**
     * Accepts only id 14, the product view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setProductViewModel((ProductViewModel) variable);
            return true;
        }
        return false;
    }
}
