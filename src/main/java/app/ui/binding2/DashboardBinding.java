package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.DashboardViewModel;

/**
 * Base binding for a DashboardViewModel. It keeps only some of the views passed to the
 * constructor.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    public DashboardViewModel viewModel;
    public final LinearLayoutCompat loadingIndicator;
    public final View firstView;
    public final View secondView;
    public final ErrorRetryBinding errorRetry;
    public final AppCompatImageView firstLabel;
    public final AppCompatImageView secondLabel;
    public final AppCompatImageView fourthLabel;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final MaterialTextView fifthText;
    public final MaterialTextView sixthText;

    /**
     * Positional and must match the subclass call. space, thirdView, thirdLabel, fourthView,
     * secondSpace and seventhText are dropped, so they are unreachable from this class.
     */
    public DashboardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat linearLayoutCompat, Space space, View firstView, View secondView, View thirdView, ErrorRetryBinding errorRetryBinding, AppCompatImageView firstLabel, AppCompatImageView secondLabel, AppCompatImageView thirdLabel, AppCompatImageView fourthLabel, ContentLoadingProgressBar progressBar, View fourthView, Space secondSpace, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText, MaterialTextView fifthText, MaterialTextView sixthText, MaterialTextView seventhText) {
        super(bindingComponent, root, localFieldCount);
        // The LinearLayoutCompat argument is exposed as loadingIndicator.
        this.loadingIndicator = linearLayoutCompat;
        this.firstView = firstView;
        this.secondView = secondView;
        this.errorRetry = errorRetryBinding;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fourthLabel = fourthLabel;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public abstract void setViewModel(DashboardViewModel dashboardViewModel);
}
