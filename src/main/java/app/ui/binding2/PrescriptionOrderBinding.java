/*
 * Declares the abstract base for a layout binding that holds a PrescriptionOrder and exposes its
 * label and value text views, with a subclass supplying setPrescriptionOrder to receive the order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

public abstract class PrescriptionOrderBinding extends ViewDataBinding {
    public PrescriptionOrder prescriptionOrder;
    @NonNull
    public final MaterialTextView labelView;
    @NonNull
    public final MaterialTextView valueView;

    public PrescriptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View iconContainer, AppCompatImageView iconView, MaterialTextView labelView, MaterialTextView valueView) {
        // Of the views passed in, only the label and value text views are stored as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setPrescriptionOrder(@Nullable PrescriptionOrder prescriptionOrder);
}
