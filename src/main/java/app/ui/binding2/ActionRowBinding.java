/*
 * Binds a row layout made of an image, a clickable container, a progress bar, a text, an arrow and
 * a divider, and tracks pending work as bits in dirtyFlags. The constructor fills the base
 * binding's views, creates two click listeners and calls invalidateAll, which sets bit 8 and asks
 * for a rebind. executeBindings copies the mask and clears it under the lock, then writes only the
 * view properties whose bits are set. onFieldChange sets bit 1 or bit 2 when observed slot 0 or
 * slot 1 reports a change, which feeds the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.ui.click.ItemClickListener;

public class ActionRowBinding extends BaseLayoutBinding implements ItemClickListener.ItemClickCallback {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Views found by id get fixed indexes 4 to 6 in the array that mapBindings fills; indexes 0 to
    // 3 are not in this map.
    viewIndexMap.put(R.id.tvNext, 4);
    viewIndexMap.put(R.id.ivArrow, 5);
    viewIndexMap.put(R.id.divider, 6);
  }

  /**
   * Starts with every bit set. Bits 1 and 2 mark the two observed slots, bit 8 marks the one-time
   * listener setup, and bits 16 to 128 record which side of each boolean was taken.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final View.OnClickListener arrowClickListener;
  public final View.OnClickListener rowClickListener;

  public ActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: index 0 is the root layout, 1 to 3 hold the image, container and progress bar,
    // and 4 to 6 hold the mapped text, arrow and divider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private ActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed data slots, matching ids 0 and 1 in
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2, (View) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (ContentLoadingProgressBar) bindings[3], (MaterialTextView) bindings[4]);
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 2 is attached to the container and id 1 to the image in executeBindings, and each
    // id is reported to onItemClick.
    this.arrowClickListener = new ItemClickListener(this, 2);
    this.rowClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking a snapshot and resetting under the lock means a change flagged while views are being
    // written goes into a fresh mask and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int enabled;
    int progressVisibility;
    int containerVisibility;
    // 0xf covers bits 1, 2, 4 and 8; 0xd (bits 1, 4, 8) guards the loading state and 0xe (bits 2,
    // 4, 8) the visibility state. After invalidateAll the mask is 8, so 8 & 0xd and 8 & 0xe are
    // both nonzero and both states are recomputed.
    if ((0xfL & dirtyFlags) != 0L) {
      long loadingFlags = dirtyFlags & 0xdL;
      int enabledFlag;
      if (loadingFlags != 0L) {
        updateLiveDataRegistration(0, null);
        boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 32L : 16L;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressVisibility = loading ? 0 : 8;
        enabledFlag = ViewDataBinding.safeUnbox(!loading) ? 1 : 0;
      } else {
        progressVisibility = 0;
        enabledFlag = 0;
      }
      long visibleFlags = dirtyFlags & 0xeL;
      if (visibleFlags != 0L) {
        updateLiveDataRegistration(1, null);
        boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
        if (visibleFlags != 0L) {
          dirtyFlags |= visible ? 128L : 64L;
        }
        containerVisibility = visible ? 0 : 8;
        enabled = enabledFlag;
      } else {
        enabled = enabledFlag;
        containerVisibility = 0;
      }
    } else {
      enabled = 0;
      containerVisibility = 0;
      progressVisibility = 0;
    }
    // Bit 8 is set only by invalidateAll and the initial -1, so listeners are attached only on a
    // full invalidation.
    if ((8L & dirtyFlags) != 0L) {
      this.imageView.setOnClickListener(this.rowClickListener);
      this.container.setOnClickListener(this.arrowClickListener);
    }
    if ((0xdL & dirtyFlags) != 0L) {
      this.container.setEnabled(enabled != 0);
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      this.container.setVisibility(containerVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so after construction the mask is exactly 8 instead of the
      // initial -1.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 maps to bit 1 and slot 1 to bit 2. Only field id 0 marks the mask dirty, and the
    // return value tells the caller whether a rebind is needed.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      LiveData data = (LiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    LiveData data = (LiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
