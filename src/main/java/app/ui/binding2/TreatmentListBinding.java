/*
 * Abstract data-binding base for a treatment list screen tied to a MedicationListViewModel. It
 * exposes a back button, two text views, an icon, a progress bar and the recycler that shows the
 * treatments, and it leaves setViewModel to concrete bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.MedicationListViewModel;

public abstract class TreatmentListBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialTextView tvTotal;
    public final MaterialTextView tvMedications;
    public final AppCompatImageView iconView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView treatmentRecycler;
    public MedicationListViewModel viewModel;

    /**
     * Of the three text views passed in, the first becomes tvMedications and the third becomes
     * tvTotal; the recycler and the progress bar come before them in argument order.
     */
    public TreatmentListBinding(Object obj, View view, int i, MaterialButton materialButton, View view2, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ContentLoadingProgressBar contentLoadingProgressBar, Space space, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, View view3) {
        super(obj, view, i);
        this.backButton = materialButton;
        this.iconView = appCompatImageView;
        this.treatmentRecycler = recyclerView;
        this.progressBar = contentLoadingProgressBar;
        this.tvMedications = materialTextView;
        this.tvTotal = materialTextView3;
    }

    public abstract void setViewModel(MedicationListViewModel medicationListViewModel);
}
