/*
 * Binds a ListedMedicationOrderProduct to a row that shows a name and a formatted quantity.
 * setProduct raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings then clears the
 * flags, reads the nested product once and writes both texts. A missing outer or inner product
 * leaves the name null and the quantity 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderProduct;

public class MedicationOrderItemBindingImpl extends ListedMedicationOrderProductBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the price view is found by id, in slot 3; slots 1 and 2 are text views bound in the
    // constructor.
    sViewsWithIds.put(R.id.tvPrice, 3);
  }

  // General variable that helps to determine what flags are dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public MedicationOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MedicationOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the three text slots to the base class in the order 1, 3, 2, with no observed fields.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.quantityText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setProduct(@Nullable ListedMedicationOrderProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mProduct once, so both texts come from the same object.
    ListedMedicationOrderProduct product1 = mProduct;
    java.lang.String ProductProductName = null;
    java.lang.String ProductProductQuantityLa = null;

    if ((dirtyFlags & 0x3L) != 0) {
        MedicationOrderProduct product = null;
        int productQuantity1 = 0;

        // Two null checks: a missing listed product, or a listed product with no inner product,
        // both leave the defaults null and 0.
        if (product1 != null) {
          // read product.product
          product = product1.getProduct();
        }

        if (product != null) {
          // read product.product.productName
          ProductProductName = product.getName();
          // read product.product.quantity
          productQuantity1 = product.getQuantity();
        }

        // read String.format(@string/medication_quantity_template, product.product.quantity)
        ProductProductQuantityLa = java.lang.String.format(quantityText.getResources().getString(R.string.medication_quantity_template), Integer.valueOf(productQuantity1));
    }
    // The quantity text is always formatted, even without a product. Example: quantity 3 fills the
    // template's argument with 3, and a missing product fills it with 0. String.format here uses
    // the default locale.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ProductProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, ProductProductQuantityLa);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 check, so a full pass rewrites both texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 6 is the product variable, matching notifyPropertyChanged(6) in setProduct.
    if (variableId == 6) {
      setProduct((ListedMedicationOrderProduct) variable);
      return true;
    }
    return false;
  }
}
