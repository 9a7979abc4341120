/*
 * Binds a rating form two ways to a DocServiceViewModel. The rating bar and comment field show
 * rateForm.score and rateForm.description, and user edits flow back into those same
 * MutableLiveData values through two inverse listeners. A third observed value, the assist held by
 * assistBridgeViewModel, supplies the Doc name and title for the header texts. setReviewModel,
 * invalidateAll and onFieldChange collect changes as bits, and executeBindings applies them after
 * swapping the mask to zero. Clicks go to onItemClick, which logs analytics and runs the rate or
 * skip use case.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.Doc;

import app.analytics.AnalyticsListener;
import app.assist.usecase.RateAssistDto;
import app.presentation.AssistBridgeViewModel;
import app.presentation.DocServiceViewModel;
import app.presentation.ServiceFilterState;
import app.ui.click.ItemClickListener;

public class RateFormBinding extends ReviewBaseBinding implements ItemClickListener.ItemClickCallback {
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slots 7 to 10 are found by id; slots 0 to 6 are not in this map.
    viewIndexMap.put(R.id.divider, 7);
    viewIndexMap.put(R.id.tvQuestion, 8);
    viewIndexMap.put(R.id.tvComment, 9);
    viewIndexMap.put(R.id.tilComment, 10);
  }

  // writes the rating bar value back into rateForm.score
  public androidx.databinding.InverseBindingListener ratingChangeListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Every link in the chain is null-checked, so a rating change made before a model with a
      // rate form is set is dropped instead of throwing.
      float rating = RateFormBinding.this.ratingBar.getRating();
      DocServiceViewModel reviewModel = RateFormBinding.this.viewModel;
      if (reviewModel != null) {
        ServiceFilterState rateForm = reviewModel.rateForm;
        if (rateForm != null) {
          androidx.lifecycle.MutableLiveData<Float> score = rateForm.score;
          if (score != null) {
            score.setValue(rating);
          }
        }
      }
    }
  };

  // writes the comment text back into rateForm.description
  public androidx.databinding.InverseBindingListener commentChangeListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Calling setValue makes slot 0 report a change through onFieldChange, so on the next pass
      // the field is re-bound with the text it just produced.
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RateFormBinding.this.commentInput);
      DocServiceViewModel reviewModel = RateFormBinding.this.viewModel;
      if (reviewModel != null) {
        ServiceFilterState rateForm = reviewModel.rateForm;
        if (rateForm != null) {
          androidx.lifecycle.MutableLiveData<String> description = rateForm.description;
          if (description != null) {
            description.setValue(text);
          }
        }
      }
    }
  };

  /**
   * Bit 1 is description, 2 is score, 4 is assist, 8 is the review model and 16 is the one-time
   * listener setup.
   */
  public long dirtyFlags = -1L;
  public final NestedScrollView scrollView;
  public final View.OnClickListener submitClickListener;
  public final View.OnClickListener skipClickListener;

  public RateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private RateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots: 0 for description, 1 for score and 2 for assist. Of the eleven
    // bindings, index 0 is the scroll view root.
    super(bindingComponent, root, 3, (MaterialButton) bindings[6], (View) bindings[7], (AppCompatRatingBar) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[1]);
    this.submitButton.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.ratingBar.setTag(null);
    this.commentInput.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.counterView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 2 goes to the submit button and id 1 to the counter view, matching the two
    // branches in onItemClick.
    this.submitClickListener = new ItemClickListener(this, 2);
    this.skipClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setReviewModel(DocServiceViewModel reviewModel) {
    this.viewModel = reviewModel;
    synchronized(this) {
      // Bit 8 is in every group mask (0x1f, 0x1b, 0x19, 0x1a, 0x1c), so a new model refreshes all
      // bound values and re-registers every observer.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Id 1 is skip and id 2 is submit; any other id does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        DocServiceViewModel reviewModel = this.viewModel;
        if (reviewModel != null) {
          AnalyticsListener analytics = reviewModel.analytics;
          Float score = reviewModel.rateForm.score.getValue();
          // For logging, a missing score counts as 0.
          if (score == null) {
            score = 0.0F;
          }
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(score, "rateForm.score.value ?: 0f");
          float scoreValue = score;
          CharSequence description = reviewModel.rateForm.description.getValue();
          // The second argument is true only when the description is non-null and non-empty.
          analytics.logAmount(scoreValue, !(description == null || description.length() == 0));
          CharSequence currentDescription;
          // Unlike the logging path, the score here comes through
          // app.util.Preconditions.requireValue instead of defaulting to 0. An empty description
          // is sent as null: a score of 4.0 with text "" yields 4.0 and null.
          RateAssistDto dto = new RateAssistDto(((Number) app.util.Preconditions.requireValue(reviewModel.rateForm.score, "rateForm.score.value!!")).floatValue(),
              ((currentDescription = reviewModel.rateForm.description.getValue()) == null || currentDescription.length() == 0) ? null
              : reviewModel.rateForm.description.getValue());
          // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
          // result is delivered to onRateResult.
          reviewModel.rateAssistUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(reviewModel), dto, reviewModel.onRateResult);
        }
      }
    } else {
      DocServiceViewModel reviewModel = this.viewModel;
      if (reviewModel != null) {
        reviewModel.analytics.logKeyValue("rate_skip", "Clicked");
        reviewModel.skipRateUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(reviewModel), kotlin.Unit.INSTANCE, reviewModel.onSkipResult);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // The model is read once after the snapshot, so every branch below uses the same instance.
    DocServiceViewModel reviewModel = this.viewModel;
    String description;
    float score;
    String specialty;
    String fullName;
    // 0x1f is any bit, and 0x1b is the rate-form group, which nested masks split per value.
    // Example: a score change sets only bit 2, which hits 0x1b and 0x1a but misses 0x19 and 0x1c,
    // so only the rating bar is updated.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x1bL) != 0L) {
        ServiceFilterState rateForm;
        if (reviewModel != null) {
          rateForm = reviewModel.rateForm;
        } else {
          rateForm = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
          LiveData descriptionData;
          if (rateForm != null) {
            descriptionData = rateForm.description;
          } else {
            descriptionData = null;
          }
          // Registration is redone on each relevant pass, so slot 0 follows whichever LiveData the
          // current model holds.
          updateLiveDataRegistration(0, descriptionData);
          if (descriptionData != null) {
            description = (String) descriptionData.getValue();
          } else {
            description = null;
          }
        } else {
          description = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
          LiveData scoreData;
          if (rateForm != null) {
            scoreData = rateForm.score;
          } else {
            scoreData = null;
          }
          updateLiveDataRegistration(1, scoreData);
          Float scoreValue;
          if (scoreData != null) {
            scoreValue = (Float) scoreData.getValue();
          } else {
            scoreValue = null;
          }
          // A null score becomes 0, so the bar shows empty until a value arrives.
          if (scoreValue != null) {
            score = scoreValue;
          } else {
            score = 0.0F;
          }
        } else {
          score = 0.0F;
        }
      } else {
        description = null;
        score = 0.0F;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData assistData;
        if (reviewModel != null) {
          AssistBridgeViewModel assistBridgeViewModel = reviewModel.assistBridgeViewModel;
          // An unset assistBridgeViewModel throws here, so it must be assigned before the model is
          // bound; a null reviewModel just clears the header texts instead.
          if (assistBridgeViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistBridgeViewModel");
            throw null;
          }
          assistData = assistBridgeViewModel.assist;
        } else {
          assistData = null;
        }
        updateLiveDataRegistration(2, assistData);
        Assist assist;
        if (assistData != null) {
          assist = (Assist) assistData.getValue();
        } else {
          assist = null;
        }
        Doc doc;
        if (assist != null) {
          doc = assist.getDoc();
        } else {
          doc = null;
        }
        // Both header texts are null when the assist data, its value or its Doc is missing.
        if (doc != null) {
          specialty = doc.getTitle();
          fullName = doc.getName();
        } else {
          fullName = null;
          specialty = null;
        }
      } else {
        fullName = null;
        specialty = null;
      }
    } else {
      fullName = null;
      specialty = null;
      description = null;
      score = 0.0F;
    }
    // Bit 16 is set only by invalidateAll and the initial -1, so the click, rating and text
    // listeners are attached once per full invalidation.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.submitButton.setOnClickListener(this.submitClickListener);
      RatingBar bar = this.ratingBar;
      androidx.databinding.InverseBindingListener ratingListener = this.ratingChangeListener;
      if (ratingListener == null) {
        bar.setOnRatingBarChangeListener(null);
      } else {
        androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(bar, null, ratingListener);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.commentChangeListener);
      this.counterView.setOnClickListener(this.skipClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      RatingBar bar = this.ratingBar;
      // Comparing first avoids setting the bar to a value it already shows, such as a rating that
      // just came from the user through ratingChangeListener.
      if (bar.getRating() != score) {
        bar.setRating(score);
      }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, description);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, specialty);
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
      // Replaces the mask with 16 alone; because 16 is in every group mask, one pass still
      // recomputes everything.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 maps to bit 1, slot 1 to bit 2 and slot 2 to bit 4. Any other slot, or a field id
    // other than 0, returns false, meaning no rebind.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        LiveData assistData = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      androidx.lifecycle.MutableLiveData scoreData = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    androidx.lifecycle.MutableLiveData descriptionData = (androidx.lifecycle.MutableLiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setReviewModel((DocServiceViewModel) variable);
            return true;
        }
        return false;
    }
}
