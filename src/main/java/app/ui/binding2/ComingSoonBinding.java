/*
 * Binds a layout to a SocialLinksViewModel. The model is passed to the included social_media
 * binding, and a click on the back icon sets the model's toggleDrawerEvent. Setters and changes
 * only set bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits
 * under the lock, applies only what they name, and then rebinds the include on every pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.presentation.SocialLinksViewModel;
import app.ui.click.ItemClickListener;

public class ComingSoonBinding
  extends PartnerDetailBinding
  implements ItemClickListener.ItemClickCallback
{
  /**
   * Declares one include: social_media at slot 2, inside the root at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includes;
  /**
   * Id-mapped views fill slots 3 to 7 of the mapped view array.
   */
  public static final SparseIntArray viewIdMap;
  public final View.OnClickListener clickCallback;
  // Bit flags of the bindings that still have to be evaluated
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "social_media" }, new int[] { 2 }, new int[] { R.layout.social_media });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(R.id.ivWorking, 3);
    localSparseIntArray.put(R.id.view, 4);
    localSparseIntArray.put(R.id.tvSorry, 5);
    localSparseIntArray.put(R.id.tvSoon, 6);
    localSparseIntArray.put(R.id.tvSocialCall, 7);
  }
  
  public ComingSoonBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The eight slots are the root at 0, the back icon at 1, the include at 2 and five id-mapped
    // views.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, includes, viewIdMap));
  }
  
  // Receives the views found by mapBindings
  private ComingSoonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // The 1 is the number of observed fields; field 0 is the included socialMedia binding, whose
    // changes onFieldChange turns into bit 1.
    super(paramDataBindingComponent, paramView, 1, (SocialMediaBinding)arrayOfObject[2], (AppCompatImageView)arrayOfObject[1], (AppCompatImageView)arrayOfObject[3], (MaterialTextView)arrayOfObject[7], (MaterialTextView)arrayOfObject[6], (MaterialTextView)arrayOfObject[5], (View)arrayOfObject[4]);
    ViewDataBinding localViewDataBinding = this.socialMedia;
    if (localViewDataBinding != null) {
      setContainedBinding(localViewDataBinding);
    }
    this.backIcon.setTag(null);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout = localConstraintLayout;
    localConstraintLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // A single click listener with id 1, attached to the back icon on a full invalidate.
    this.clickCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Hands the same owner to the include.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.socialMedia.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * Only field 0 with paramInt2 equal to 0 sets bit 1; everything else returns false and changes
   * nothing.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    paramObject = (SocialMediaBinding)paramObject;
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
   * Sets bit 2 and announces variable 14, the id that setVariable maps to this setter.
   */
  @Override
  public void setDetailViewModel(SocialLinksViewModel paramSocialLinksViewModel)
  {
    detailViewModel = paramSocialLinksViewModel;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
  
  /**
   * Only one click id exists, so paramInt is not checked. With no model set the click is ignored;
   * otherwise toggleDrawerEvent is set to a new Event holding true.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    SocialLinksViewModel localSocialLinksViewModel = detailViewModel;
    if (localSocialLinksViewModel != null) {
      localSocialLinksViewModel.toggleDrawerEvent.setValue(new Event(Boolean.valueOf(true)));
    }
  }
  
  /**
   * Dirty bits: 1 include changed, 2 model set, 4 full invalidate. Example: a new model alone
   * gives 0x2, which passes the 0x6 test but not 0x4, so the include gets the model and the
   * listener is not reattached.
   */
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    SocialLinksViewModel localSocialLinksViewModel = detailViewModel;
    if ((l & 0x6) != 0L) {
      socialMedia.setModel(localSocialLinksViewModel);
    }
    if ((l & 0x4) != 0L) {
      backIcon.setOnClickListener(clickCallback);
    }
    // Runs on every pass; this is the only work that a bit-1 change triggers.
    executeBindingsOn(socialMedia);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (socialMedia.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Sets the flags to 4, a bit that both tests in executeBindings include, so the next pass sets
   * the model and the listener; the include is invalidated too.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 4L;
    }
    socialMedia.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setDetailViewModel((SocialLinksViewModel) variable);
            return true;
        }
        return false;
    }
}
