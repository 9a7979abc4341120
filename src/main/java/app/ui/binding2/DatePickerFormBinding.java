/*
 * Abstract base for a date-picker form layout that keeps the save button, date picker, icon,
 * container and progress bar as public fields. It also holds a DeviceValidationViewModel, which
 * subclasses assign through setFormViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;

import app.login.DeviceValidationViewModel;

public abstract class DatePickerFormBinding extends ViewDataBinding {

  // views
  public final MaterialButton saveButton;
  public final DatePicker datePicker;
  public final AppCompatImageView iconView;
  public final LinearLayout container;
  public final ContentLoadingProgressBar progressBar;
  // variables
  public DeviceValidationViewModel formViewModel;

  public abstract void setFormViewModel( DeviceValidationViewModel formViewModel);

  /**
   * Arguments are matched to fields by position, not by name: the argument called
   * topBarCloseButton becomes saveButton and the one called divider becomes datePicker. A subclass
   * must pass its views in exactly this order.
   */
  public DatePickerFormBinding(Object localBindingcomponent,View root,int localFieldCount, MaterialButton topBarCloseButton, DatePicker divider, View lineVertical1
  , View lineVertical, AppCompatImageView ivArrow, AppCompatImageView iconView, LinearLayout container
  , ContentLoadingProgressBar loadingIndicator, MaterialTextView questionText, MaterialTextView claimiconView, MaterialTextView quantityText ){
    // localFieldCount is the number of observable slots the superclass reserves.
    super(localBindingcomponent, root, localFieldCount);
    this.saveButton = topBarCloseButton;
    this.datePicker = divider;
    this.iconView = iconView;
    this.container = container;
    this.progressBar = loadingIndicator;
  }
}
