/*
 * Binds one Address to a row of four text views using the data-binding base class's dirty-flag
 * cycle. setAddress stores the value, raises bit 0x1 and asks for a rebind, and invalidateAll
 * raises bit 0x2. Later, executeBindings takes and clears the flags under the object lock, reads
 * label, formatted address, interior and postal code once, and pushes them to the views. The
 * street and detail lines are hidden with GONE when their value is null or empty; the name and
 * postal lines are always shown. The flags field is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it inside a synchronized block.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Address;

public class AddressItemBindingImpl extends AddressItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots in the bindings array that mapBindings fills. Slots 5 to 10 are found
    // by id, and the constructor reads each slot back by the same number.
    sViewsWithIds.put(R.id.background, 5);
    sViewsWithIds.put(R.id.ivDelete, 6);
    sViewsWithIds.put(R.id.foreground, 7);
    sViewsWithIds.put(R.id.ivAddress, 8);
    sViewsWithIds.put(R.id.space, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  // General variable that helps to determine what flags are dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public AddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses eleven slots: 0 is the root layout, 1 to 4 are the text views and 5 to 10 are the views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: postalText is slot 1, nameText 2, streetText 3 and
    // detailText 4. These indices must keep matching the layout.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (View) bindings[10], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (Space) bindings[9], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the layout used to locate these views.
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.detailText.setTag(null);
    this.streetText.setTag(null);
    this.postalText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Starts with bit 0x2 set, so the first executeBindings fills every view even before an
    // address is given.
    invalidateAll();
  }

  @Override
  public void setAddress(@Nullable Address Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the address variable, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setAddress call that arrives while
    // bindings run sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String address$detail = null;
    java.lang.String address$name = null;
    boolean addressStreetIsEmpty = false;
    java.lang.String addressStreet = null;
    java.lang.String address$postal = null;
    boolean addressDetailIsEmpty = false;
    boolean addressStreetIsNull = false;
    int addressDetailVisibility = 0;
    boolean addressDetailIsNull = false;
    int addressStreetVisibility = 0;
    // Reads the field once, so all four getters below see the same Address even if setAddress
    // replaces it during this pass.
    Address address = mAddress;

    // Runs on bit 0x1 (a new address) or bit 0x2 (invalidateAll); with neither bit set, nothing is
    // recomputed or written.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no address every value stays null, so both visibilities below become GONE and the
        // name and postal views get null text.
        if (address != null) {
          // read address.name
          address$name = address.getLabel();
          // read address.street
          addressStreet = address.getFormattedAddress();
          // read address.detail
          address$detail = address.getInterior();
          // read address.postal
          address$postal = address.getPostalCode();
        }

        // read address.street == null
        addressStreetIsNull = (addressStreet) == (null);
        // read address.detail == null
        addressDetailIsNull = (address$detail) == (null);
    if((dirtyFlags & 0x3L) != 0) {
      if(addressStreetIsNull) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(addressDetailIsNull) {
            dirtyFlags |= 0x80L;
      }
      else {
            dirtyFlags |= 0x40L;
      }
    }
      // Calls isEmpty only on a non-null string; the null case is folded in a few lines later.
      if(!addressStreetIsNull) {
        addressStreetIsEmpty = addressStreet.isEmpty();
      }

      if(!addressDetailIsNull) {
        addressDetailIsEmpty = address$detail.isEmpty();
      }

        // a missing value counts as empty
        addressStreetIsEmpty = addressStreetIsNull ? true : addressStreetIsEmpty;
        addressDetailIsEmpty = addressDetailIsNull ? true : addressDetailIsEmpty;
        if((dirtyFlags & 0x3L) != 0) {
          if(addressDetailIsEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(addressStreetIsEmpty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read addressDetailIsEmpty ? View.GONE : View.VISIBLE
        addressDetailVisibility = addressDetailIsEmpty ? View.GONE : View.VISIBLE;
        // read addressStreetIsEmpty ? View.GONE : View.VISIBLE
        addressStreetVisibility = addressStreetIsEmpty ? View.GONE : View.VISIBLE;
    }
    // Example: interior "" and formatted address "Main 5" give detailText GONE and streetText
    // VISIBLE. Text is still set on the hidden view.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, address$name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, address$detail);
      this.detailText.setVisibility(addressDetailVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetText, addressStreet);
      this.streetText.setVisibility(addressStreetVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalText, address$postal);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, and again after each setAddress
      // or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 alone already passes every 0x3 check.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this returns false for
    // every field change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, which tells the caller this layout has no such variable. A value
    // of the wrong type fails the cast.
    if (variableId == 1) {
      setAddress((Address) variable);
      return true;
    }
    return false;
  }
}
