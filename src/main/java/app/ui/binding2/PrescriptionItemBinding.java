/*
 * Shows one PrescriptionItem as three texts: a formatted count line, the description and the name.
 * setPrescriptionItem stores the item, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings writes all three texts whenever either bit is set. Nothing is observed,
 * so onFieldChange ignores every notification and the texts change only when an item is set again.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionItem;

public class PrescriptionItemBinding extends PrescriptionItemBaseBinding {
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public PrescriptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots and no id map: index 0 is the root layout and 1 to 3 are the text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private PrescriptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count is 0 because nothing is observed; bindings 3, 2 and 1 fill the base class's
    // three text views in that order.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.dosageView.setTag(null);
    this.quantityView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setPrescriptionItem(PrescriptionItem prescriptionItem) {
    this.item = prescriptionItem;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // 6 is the same variable id that setVariable checks, so both routes end up in this method.
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PrescriptionItem item = this.item;
    // The mask 3 covers bit 1 from setPrescriptionItem and bit 2 from invalidateAll.
    long changedFlags = dirtyFlags & 3L;
    String completionText = null;
    String dosage;
    String quantity;
    if (changedFlags != 0L) {
      int completed;
      int quantityPerCase;
      // With a null item the two plain texts are cleared, but the count line is still formatted,
      // with both numbers set to 0.
      if (item != null) {
        completed = item.getOrderedQuantity();
        quantity = item.getName();
        quantityPerCase = item.getPrescribedQuantity();
        dosage = item.getDescription();
      } else {
        quantity = null;
        dosage = null;
        completed = 0;
        quantityPerCase = 0;
      }
      // Ordered quantity goes in first and prescribed quantity second; for an item with 2 ordered
      // of 5 prescribed, the placeholder receives 2 and then 5.
      completionText = String.format(nameView.getResources().getString(R.string.prescription_completion_placeholder),
          Integer.valueOf(completed), Integer.valueOf(quantityPerCase));
    } else {
      quantity = null;
      dosage = null;
    }
    if (changedFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, completionText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageView, dosage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantity);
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
      // Sets bit 2 rather than 1, so a full first pass runs even before any item has been set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 6) {
      setPrescriptionItem((PrescriptionItem) variable);
      return true;
    }
    return false;
  }
}
