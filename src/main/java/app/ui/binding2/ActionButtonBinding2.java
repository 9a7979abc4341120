/*
 * Abstract data-binding base for a layout with an action button: the constructor stores the given
 * MaterialButton in actionButton, and viewModel is a public PrimeDetailsViewModel field beside the
 * abstract setViewModel that concrete bindings implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.factory.prime.PrimeDetailsViewModel;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public PrimeDetailsViewModel viewModel;

    public ActionButtonBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialButton materialButton) {
        super(obj, view, i);
        this.actionButton = materialButton;
    }

    public abstract void setViewModel(PrimeDetailsViewModel primeDetailsViewModel);
}
