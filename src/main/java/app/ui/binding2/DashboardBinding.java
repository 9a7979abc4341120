/*
 * Holds typed references to the views of a data-bound dashboard layout plus the DashboardViewModel
 * bound to it, leaving setViewModel to a concrete subclass. The constructor maps arguments to
 * fields by position, not by name: the image parameters firstLabel, secondLabel and fourthLabel
 * fill firstIcon, secondIcon and thirdIcon, while thirdLabel, both Space views and the third and
 * fourth plain views are received but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Holds the most recent view model for this layout; it is public and non-final so a subclass
     * setter can assign it.
     */
    public DashboardViewModel viewModel;
    public final LinearLayoutCompat loadingIndicator;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Despite its name this is the binding of an included ErrorRetryBinding layout, so its views
     * are reached through it.
     */
    public final ErrorRetryBinding toolbar;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    /**
     * Holds the layout's ContentLoadingProgressBar.
     */
    public final ContentLoadingProgressBar headerLayout;
    /**
     * The six text fields take the seven text arguments in order; seventhText is not kept.
     */
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView fifthLabel;
    public final MaterialTextView sixthLabel;

    public DashboardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat linearLayoutCompat, Space space, View firstView, View secondView, View thirdView, ErrorRetryBinding errorRetryBinding, AppCompatImageView firstLabel, AppCompatImageView secondLabel, AppCompatImageView thirdLabel, AppCompatImageView fourthLabel, ContentLoadingProgressBar progressBar, View fourthView, Space secondSpace, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText, MaterialTextView fifthText, MaterialTextView sixthText, MaterialTextView seventhText) {
        // The base class gets the binding component, the inflated root and how many observable
        // local fields it must track.
        super(bindingComponent, root, localFieldCount);
        this.loadingIndicator = linearLayoutCompat;
        this.topDivider = firstView;
        this.bottomDivider = secondView;
        this.toolbar = errorRetryBinding;
        this.firstIcon = firstLabel;
        this.secondIcon = secondLabel;
        this.thirdIcon = fourthLabel;
        this.headerLayout = progressBar;
        this.firstLabel = firstText;
        this.secondLabel = secondText;
        this.thirdLabel = thirdText;
        this.fourthLabel = fourthText;
        this.fifthLabel = fifthText;
        this.sixthLabel = sixthText;
    }

    /**
     * Abstract; the concrete binding decides how a new model is stored and applied.
     */
    public abstract void setViewModel(DashboardViewModel dashboardViewModel);
}
