/*
 * Abstract binding base that stores three text views in public final fields and leaves the setter
 * for its PrescriptionItem variable to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.PrescriptionItem;

public abstract class PrescriptionItemBaseBinding
  extends ViewDataBinding
{
  public final MaterialTextView nameView;
  public final MaterialTextView dosageView;
  public final MaterialTextView quantityView;
  /**
   * Not assigned in this class; setPrescriptionItem is abstract and is implemented by subclasses.
   */
  public PrescriptionItem item;
  
  public PrescriptionItemBaseBinding(Object paramObject, View paramView, int paramInt, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3)
  {
    super(paramObject, paramView, paramInt);
    nameView = paramMaterialTextView1;
    dosageView = paramMaterialTextView2;
    quantityView = paramMaterialTextView3;
  }
  
  public abstract void setPrescriptionItem(PrescriptionItem paramPrescriptionItem);
}
