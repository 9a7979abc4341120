package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.Country;

/**
 * Holds the flag, name and code views. mCountry and mLoading are filled through the abstract
 * setters. Note that the constructor takes tvName before tvCode.
 */
public abstract class CountryBinding extends ViewDataBinding {

    public Country mCountry;
    public o.k.i<Boolean> mLoading;
    public final AppCompatImageView ivFlag;
    public final MaterialTextView tvCode;
    public final MaterialTextView tvName;

    public CountryBinding(final Object o, final View view, final int n, final AppCompatImageView ivFlag, final MaterialTextView tvName, final MaterialTextView tvCode) {
        super(o, view, n);
        this.ivFlag = ivFlag;
        this.tvName = tvName;
        this.tvCode = tvCode;
    }

    public abstract void setCountry(final Country country);

    public abstract void setLoading(final o.k.i<Boolean> loading);
}
