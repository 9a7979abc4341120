/*
 * Declares the abstract binding for a doctor detail layout. It keeps the book button, header
 * views, doctor image and three text views as final fields. It also exposes two bindable
 * variables, a DocService and a StringResolver, whose abstract setters a concrete subclass
 * implements to push values into those views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.DocService;

import app.util.StringResolver;

public abstract class DoctorDetailBinding extends ViewDataBinding {
  public final MaterialButton bookButton;

  public final View headerDivider;

  public final AppCompatImageView doctorImage;

  public final View topBackground;

  public final MaterialTextView nameText;

  public final MaterialTextView specialtyText;

  public final MaterialTextView ratingText;

  /**
   * Not final, so a subclass's setDoctor can replace it at any time after construction; the same
   * holds for doctorDetails.
   */
  public DocService doctor;

  public StringResolver doctorDetails;

  /**
   * The local field count goes straight to ViewDataBinding. Of the ten views passed in, seven are
   * stored as fields and the rest are only taken as arguments.
   */
  public DoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionsContainer, MaterialButton bookButton, View headerDivider,
      AppCompatImageView doctorImage, Space doctorRatingSpace, View topBackground,
      MaterialTextView nameText, MaterialTextView specialtyText, MaterialTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.headerDivider = headerDivider;
    this.doctorImage = doctorImage;
    this.topBackground = topBackground;
    this.nameText = nameText;
    this.specialtyText = specialtyText;
    this.ratingText = ratingText;
  }

  public abstract void setDoctor(DocService doctor);

  public abstract void setDoctorDetails(StringResolver doctorDetails);
}
