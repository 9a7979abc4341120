/*
 * Abstract data binding for a layout bound to a MedicationOrderViewModel, exposing an action
 * button, an included ErrorRetryBinding held as toolbar, two image views, a progress bar and four
 * text views. A concrete subclass implements setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.MedicationOrderViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public MedicationOrderViewModel viewModel;
    public final MaterialButton actionButton;
    /**
     * Holds the binding of an included ErrorRetryBinding layout rather than a view, so its views
     * are reached through it.
     */
    public final ErrorRetryBinding toolbar;
    public final AppCompatImageView firstImage;
    /**
     * Of the three image arguments only the first and third are kept, so secondImage cannot be
     * reached from here.
     */
    public final AppCompatImageView thirdImage;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    /**
     * Arguments map by position; otherView, secondImage and space are received but not stored.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, View otherView, MaterialButton actionButton, ErrorRetryBinding errorRetryBinding, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, ContentLoadingProgressBar progressBar, Space space, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.toolbar = errorRetryBinding;
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setViewModel(MedicationOrderViewModel medicationOrderViewModel);
}
