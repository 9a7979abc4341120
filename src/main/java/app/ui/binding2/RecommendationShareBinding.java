/*
 * Binds a recommendation detail and share screen to a ProductViewModel. Three LiveData slots
 * (loading, recommendation and showMedsButton) drive the progress bar, the five recommendation
 * texts and the meds button. Clicks on the back icon, the meds button and the share button post
 * BACK, MEDS or SHARE to the model's actionEvent. Change bits are 1, 2 and 4 for the three
 * LiveData, 16 for a new view model and 32 for invalidateAll. executeBindings first derives
 * per-pass bits from the values it reads (loading, loaded, prescription, show-meds), then uses
 * them to choose which texts to compute and which views to update.
 */
package app.ui.binding2;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.domain.core.Event;
import app.factory.recommendation.ProductViewModel;
import app.ui.click.ItemClickListener;
import app.util.RecommendationTextFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Doc;
import com.beldemex.docademic.domain.entities.Recommendation;

public class RecommendationShareBinding extends AssistBaseBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps the ids of views that have no binding tag to slots 11 to 16 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final ConstraintLayout rootView;
    public long dirtyFlags = -1;
    public final View.OnClickListener medsClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener backClickListener;

    static {
        viewIdToIndex.put(R.id.divider, 11);
        viewIdToIndex.put(R.id.tvSummary, 12);
        viewIdToIndex.put(R.id.divider2, 13);
        viewIdToIndex.put(R.id.ivShare, 14);
        viewIdToIndex.put(R.id.tvShare, 15);
        viewIdToIndex.put(R.id.tvDisclaimer, 16);
    }

    public RecommendationShareBinding(DataBindingComponent component, View view) {
        // 17 slots: 0 to 10 come from binding tags and 11 to 16 from viewIdToIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewIdToIndex));
    }

    private RecommendationShareBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 3 is the number of observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3, (MaterialButton) objArr[7], (MaterialButton) objArr[10], (View) objArr[11], (View) objArr[13], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[14], (ContentLoadingProgressBar) objArr[3], (MaterialTextView) objArr[8], (MaterialTextView) objArr[4], (MaterialTextView) objArr[16], (MaterialTextView) objArr[6], (MaterialTextView) objArr[5], (MaterialTextView) objArr[15], (MaterialTextView) objArr[9], (MaterialTextView) objArr[12], (MaterialTextView) objArr[2]);

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusIcon.setTag(null);
        this.rootView = (ConstraintLayout) objArr[0];
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Codes: 1 is back (status icon), 2 is meds (primary button) and 3 is share (secondary
        // button), as wired in executeBindings.
        medsClickListener = new ItemClickListener(this, 2);
        backClickListener = new ItemClickListener(this, 1);
        shareClickListener = new ItemClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in masks 49, 54 and 50, so a new model re-reads loading and
            // recommendation and recomputes every derived value; the click listeners need no
            // rebind because onItemClick reads viewModel when clicked.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int cod, View view) {
        // With no view model set, every code is a no-op.
        int i = 0;
        switch (cod) {
            case 1:
                if (this.viewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    this.viewModel.actionEvent.setValue(new Event<>(ProductViewModel.RecommendationAction.BACK));
                    return;
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    this.viewModel.actionEvent.setValue(new Event<>(ProductViewModel.RecommendationAction.MEDS));
                    return;
                }
                return;
            case 3:
                if (this.viewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    this.viewModel.actionEvent.setValue(new Event<>(ProductViewModel.RecommendationAction.SHARE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change during this pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductViewModel model = this.viewModel;
        int progressVisibility = 0;
        int medsVisibility = 0;
        Recommendation recommendation = null;
        boolean isLoaded = false;
        boolean hasPrescription = false;

        // Masks: 49 is loading (1|16|32), 54 covers the recommendation and the meds button
        // (2|4|16|32), and 50 covers the recommendation texts (2|16|32).
        if ((55 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                LiveData<Boolean> isLoading;
                if (model != null) {
                    isLoading = model.loading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(0, isLoading);
                // A null model or an unset value counts as not loading, which hides the progress
                // bar (8, GONE).
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((49 & dirtyFlags) != 0) {
                    if (loading) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if (!loading) {
                    progressVisibility = 8;
                }
            }

            if ((54 & dirtyFlags) != 0) {
                LiveData<Recommendation> recommendationLd;
                if (model != null) {
                    recommendationLd = model.recommendation;
                } else {
                    recommendationLd = null;
                }
                updateLiveDataRegistration(1, recommendationLd);
                if (recommendationLd != null) {
                    recommendation = recommendationLd.getValue();
                }
                if ((dirtyFlags & 50) != 0) {
                    // isLoaded picks one of two bit sets. With a recommendation, 512, 2048, 8192,
                    // 524288 and 2097152 enable the title, date, license, description and
                    // recommendation-text steps below. Without one, the 256-group bits are set and
                    // none of those steps run.
                    isLoaded = recommendation != null;
                    if ((dirtyFlags & 50) != 0) {
                        if (isLoaded) {
                            dirtyFlags |= 512 | 2048 | 8192 | 524288 | 2097152;
                        } else {
                            dirtyFlags |= 256 | 1024 | 4096 | 262144 | 1048576;
                        }
                    }
                }
                if (recommendation != null) {
                    hasPrescription = recommendation.getHasPrescription();
                }
                if ((54 & dirtyFlags) != 0) {
                    if (hasPrescription) {
                        // 128 marks a prescription, the only case in which showMedsButton is read
                        // and observed below.
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
        }

        String presetTitle = null;
        String dateText = null;
        String description = null;
        // 526848 is 512|2048|524288, the loaded bits for the formatter-built title, date and
        // description.
        if ((526848 & dirtyFlags) != 0) {
            RecommendationTextFormatter buildText = model != null ? model.formatter : null;
            if ((dirtyFlags & 512) != 0 && buildText != null) {
                presetTitle = buildText.buildTitle(recommendation);
            }
            if ((dirtyFlags & 524288) != 0 && buildText != null) {
                description = buildText.buildDescription(recommendation);
            }
            if ((dirtyFlags & 2048) != 0 && buildText != null) {
                // Bit 2048 is set only when the recommendation is non-null.
                dateText = recommendation.getDate().format(buildText.getLongDateFormat());
            }
        }

        String licenseText = null;
        if ((8192 & dirtyFlags) != 0) {
            Doc doc = recommendation != null ? recommendation.getDoc() : null;
            String docName = doc != null ? doc.getName() : null;
            String template = detailText.getResources().getString(R.string.profile_assists_license_template);
            // Fills the license template with the name of the recommendation's Doc.
            licenseText = String.format(template, new Object[]{docName});
        }

        String recommendationText = null;
        if ((2097152 & dirtyFlags) != 0) {
            if (recommendation != null) {
                recommendationText = recommendation.getRecommendation();
            }
        }

        boolean showMeds = false;
        if ((128 & dirtyFlags) != 0) {
            LiveData<Boolean> showMedsButton;
            if (model != null) {
                showMedsButton = model.showMedsButton;
            } else {
                showMedsButton = null;
            }
            updateLiveDataRegistration(2, showMedsButton);
            showMeds = ViewDataBinding.safeUnbox(showMedsButton != null ? showMedsButton.getValue() : null);
        }
        if ((dirtyFlags & 54) != 0) {
            // The meds button shows only when both checks pass. Example: hasPrescription true with
            // showMedsButton true keeps medsVisibility at 0, while a recommendation without a
            // prescription forces showMeds false and 8 (GONE), whatever the LiveData holds.
            if (!hasPrescription) {
                showMeds = false;
            }
            if (showMeds) {
                dirtyFlags |= 32768;
            } else {
                dirtyFlags |= 16384;
            }
            if (!showMeds) {
                medsVisibility = 8;
            }
        }

        if ((dirtyFlags & 50) != 0) {
            // With no recommendation loaded, the texts become empty strings, so the views are
            // cleared rather than keeping earlier text.
            if (!isLoaded) {
                presetTitle = "";
                dateText = "";
                licenseText = "";
                description = "";
                recommendationText = "";
            }
        } else {
            recommendationText = null;
            dateText = null;
            licenseText = null;
            presetTitle = null;
            description = null;
        }

        // The listeners and the HTML share description are set only on a full invalidation.
        if ((dirtyFlags & 32) != 0) {
            this.primaryButton.setOnClickListener(this.medsClickListener);
            this.secondaryButton.setOnClickListener(this.shareClickListener);
            this.statusIcon.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setText(this.noteText, Html.fromHtml(this.noteText.getResources().getString(R.string.share_text_description)));
        }

        if ((54 & dirtyFlags) != 0) {
            this.primaryButton.setVisibility(medsVisibility);
        }

        if ((49 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 50) != 0) {
            // The recommendation text goes to titleText, the long date to subtitleText, the
            // license to detailText, the formatter title to footerText and the description to
            // actionText.
            TextViewBindingAdapter.setText(this.titleText, recommendationText);
            TextViewBindingAdapter.setText(this.subtitleText, dateText);
            TextViewBindingAdapter.setText(this.detailText, licenseText);
            TextViewBindingAdapter.setText(this.footerText, presetTitle);
            TextViewBindingAdapter.setText(this.actionText, description);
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
            // 32 is in masks 55, 49, 54 and 50, so the next pass re-reads the loading and
            // recommendation LiveData and re-attaches the listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: slot 0 (loading) sets bit 1,
        // slot 1 (recommendation) sets bit 2 and slot 2 (showMedsButton) sets bit 4.
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((LiveData) obj, fieldId);
            case 1:
                return onChangeViewModelRecommendation((LiveData) obj, fieldId);
            case 2:
                return onChangeViewModelShowMedsButton((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> p_isLoading, int fieldId) {
        // Only field id 0 counts as a value change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRecommendation(LiveData<Recommendation> p_recommendationLd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in masks 54 and 50, so the texts and the meds button are refreshed.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowMedsButton(LiveData<Boolean> p_showMedsButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in mask 54, so the meds button visibility is recomputed.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setViewModel((app.factory.recommendation.ProductViewModel) variable);
            return true;
        }
        return false;
    }
}
