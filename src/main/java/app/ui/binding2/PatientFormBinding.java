/*
 * Declares the abstract binding for a patient details form: birth date picker, first and last name
 * layouts, avatar, phone picker, gender radio group, progress bar and title. Its PatientViewModel
 * variable is assigned through an abstract setter that a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.login.PatientViewModel;

public abstract class PatientFormBinding extends ViewDataBinding {
  /**
   * Public and not final, so setViewModel in a subclass can swap it after construction.
   */
  public PatientViewModel viewModel;

  public final DatePicker birthDatePicker;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final AppCompatImageView avatarImage;

  public final LinearLayout containerLayout;

  public final PhonePicker phonePicker;

  public final ContentLoadingProgressBar loadingProgress;

  public final RadioGroup genderGroup;

  public final MaterialTextView titleText;

  /**
   * Of the fifteen views passed in, nine are kept as fields; the divider, next arrow, the two
   * radio buttons and two extra text views are only taken as arguments.
   */
  public PatientFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker birthDatePicker, View divider, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, AppCompatImageView nextImage, AppCompatImageView avatarImage,
      LinearLayout containerLayout, PhonePicker phonePicker,
      ContentLoadingProgressBar loadingProgress, AppCompatRadioButton radioButton,
      AppCompatRadioButton switchGender, RadioGroup genderGroup, MaterialTextView textView29,
      MaterialTextView textView30, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDatePicker = birthDatePicker;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.phonePicker = phonePicker;
    this.loadingProgress = loadingProgress;
    this.genderGroup = genderGroup;
    this.titleText = titleText;
  }

  /**
   * A subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(PatientViewModel viewModel);
}
