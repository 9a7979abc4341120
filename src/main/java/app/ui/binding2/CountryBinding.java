package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.Country;

/**
 * Holds the flag, name and code views. country and loading are filled through the abstract
 * setters. Note that the constructor takes the name view before the code view.
 */
public abstract class CountryBinding extends ViewDataBinding {

    public Country country;
    public androidx.databinding.ObservableField<Boolean> loading;
    public final AppCompatImageView iconView;
    public final MaterialTextView codeText;
    public final MaterialTextView nameText;

    public CountryBinding(final Object o, final View view, final int n, final AppCompatImageView ivFlag, final MaterialTextView tvName, final MaterialTextView tvCode) {
        super(o, view, n);
        this.iconView = ivFlag;
        this.nameText = tvName;
        this.codeText = tvCode;
    }

    public abstract void setCountry(final Country country);

    public abstract void setLoading(final androidx.databinding.ObservableField<Boolean> loading);
}
