/*
 * Binds a recommendation list row with a status icon, an image and three texts. The status icon is
 * hidden once the recommendation is seen. The image shows only for a prescription recommendation
 * whose view model's isVisible LiveData is true. The texts are built by a
 * RecommendationTextFormatter. Setters OR in bit 2 for the recommendation, 4 for the formatter and
 * 16 for the view model; bit 1 comes from the isVisible observer and 32 from invalidateAll.
 * executeBindings tests masks of these bits, for example 34 (2|32) for the status icon and 38
 * (2|4|32) for the texts, so a change redoes only the views that depend on it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.factory.recommendation.RecommendationViewModel;
import app.util.RecommendationTextFormatter;
import app.util.StringResolver;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Recommendation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class RecommendationItemBinding extends RecommendationDetailBinding {

    public long dirtyFlags;
    public final ConstraintLayout rootView;
    public final AppCompatImageView statusIcon;

    public RecommendationItemBinding(DataBindingComponent bindingComponent, View view) {
        // All 6 views come from the layout's binding tags, since no id map is given.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private RecommendationItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 1 reserves the one observable slot, which is used for isVisible.
        super(bindingComponent, root, 1, (AppCompatImageView) objArr[3], (MaterialTextView) objArr[4], (MaterialTextView) objArr[5], (MaterialTextView) objArr[2]);

        // All bits are set until the invalidateAll below narrows the value to 32.
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) objArr[0];
        this.rootView.setTag(null);
        this.statusIcon = (AppCompatImageView) objArr[1];
        this.statusIcon.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setRecommendation(Recommendation p_recommendation) {
        this.recommendation = p_recommendation;
        synchronized (this) {
            // Bit 2 lies in masks 51, 34 and 38, so the image, the status icon and the texts are
            // all redone.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setCategoryItem(RecommendationTextFormatter p_variant) {
        this.categoryItem = p_variant;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setRecommendationItem(StringResolver p_string) {
        this.stringResolver = p_string;
    }

    @Override
    public void setRecommendationViewModel(RecommendationViewModel viewModel) {
        this.recommendationViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in mask 51, so a new view model re-evaluates the image visibility.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Recommendation p_recommendation = this.recommendation;
        RecommendationTextFormatter variant = this.categoryItem;
        RecommendationViewModel itemViewModel = this.recommendationViewModel;
        boolean isVisible = false;
        boolean isChecked = false;
        int statusVisibility = 0;
        int imageVisibility = 0;

        if ((55 & dirtyFlags) != 0) {
            if ((51 & dirtyFlags) != 0) {
                if (p_recommendation != null) {
                    isChecked = p_recommendation.getHasPrescription();
                }
                if ((51 & dirtyFlags) != 0) {
                    // Bits 128 and 64 record the prescription result for later steps in this pass;
                    // only 128 is read, to decide whether isVisible is observed.
                    dirtyFlags |= isChecked ? 128 : 64;
                }
            }

            if ((34 & dirtyFlags) != 0) {
                boolean seen = false;
                if (p_recommendation != null) {
                    seen = p_recommendation.getSeen();
                }
                if ((34 & dirtyFlags) != 0) {
                    dirtyFlags |= seen ? 512 : 256;
                }
                // 8 is View.GONE: a seen recommendation hides the status icon, and an unseen one
                // shows it (0, VISIBLE).
                statusVisibility = seen ? 8 : 0;
            }
        }

        String recommendationDateString = null;
        String title = null;
        String description = null;

        // If the formatter or the recommendation is null, the three texts stay null and are
        // cleared below.
        if ((38 & dirtyFlags) != 0 && variant != null && p_recommendation != null) {
            // Recommendations from today show only the time, older ones the short date.
            LocalDate recommendationDay = p_recommendation.getDate().toLocalDate();
            // Today is taken in the device's default time zone.
            if (recommendationDay.equals(LocalDate.now(ZoneId.systemDefault()))) {
                recommendationDateString = p_recommendation.getDate().format(variant.getOnlyTimeFormat());
            } else {
                recommendationDateString = p_recommendation.getDate().format(variant.getShortDateFormat());
            }
            title = variant.buildTitle(p_recommendation);
            description = variant.buildDescription(p_recommendation);
        }

        // isVisible is read, and its LiveData observed, only when the recommendation has a
        // prescription.
        if ((dirtyFlags & 128) != 0) {
            LiveData<Boolean> isVisibleLd = itemViewModel != null ? itemViewModel.isVisible : null;
            updateLiveDataRegistration(0, isVisibleLd);
            isVisible = ViewDataBinding.safeUnbox(isVisibleLd != null ? isVisibleLd.getValue() : null);
        }

        if ((51 & dirtyFlags) != 0) {
            // Example: prescription true and isVisible true keep imageVisibility at 0; either one
            // false gives 8 and hides the image.
            isVisible = isChecked && isVisible;
            if ((51 & dirtyFlags) != 0) {
                dirtyFlags |= isVisible ? 2048 : 1024;
            }
            if (!isVisible) {
                imageVisibility = 8;
            }
        }

        if ((34 & dirtyFlags) != 0) {
            this.statusIcon.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 51) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((38 & dirtyFlags) != 0) {
            // The date goes to titleText, the formatter's title to subtitleText and its
            // description to priceText.
            TextViewBindingAdapter.setText(this.titleText, recommendationDateString);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.priceText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone lies in every mask, so a full invalidation rebuilds every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                LiveData data = (LiveData) obj;
                // Only field id 0 marks bit 1, which lies in mask 51 and re-derives the image
                // visibility.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setRecommendation((com.beldemex.docademic.domain.entities.Recommendation) variable);
            return true;
        }
        if (variableId == 12) {
            setCategoryItem((app.util.RecommendationTextFormatter) variable);
            return true;
        }
        if (variableId == 14) {
            setRecommendationViewModel((app.factory.recommendation.RecommendationViewModel) variable);
            return true;
        }
        return false;
    }
}
