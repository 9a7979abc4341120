/*
 * Abstract binding base for a phone recovery layout. The constructor takes its views in a fixed
 * order, passes the root and field count to ViewDataBinding, and keeps the icon, container,
 * PhonePicker and loading bar as public final fields. The PhoneRecoveryViewModel2 is held in
 * phoneViewModel and supplied through setPhoneViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.recovery.phone.PhoneRecoveryViewModel2;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

public abstract class PhoneBindingBase extends ViewDataBinding {

    public final AppCompatImageView ivPhoneIcon;
    public final LinearLayout llPhoneContainer;
    public final PhonePicker phonePicker;
    public final ContentLoadingProgressBar pbPhoneLoading;
    /**
     * Not final, so a new model can be swapped in after the views are mapped; it is null before
     * that.
     */
    public PhoneRecoveryViewModel2 phoneViewModel;

    /**
     * Arguments must keep this order, since several of them share the View, AppCompatImageView and
     * MaterialTextView types.
     */
    public PhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View phoneHeader
        , AppCompatImageView phoneBackground
        , AppCompatImageView ivPhoneIcon
        , LinearLayout llPhoneContainer
        , PhonePicker phonePicker
        , ContentLoadingProgressBar pbPhoneLoading
        , MaterialTextView titleText
        , MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoneIcon = ivPhoneIcon;
        this.llPhoneContainer = llPhoneContainer;
        this.phonePicker = phonePicker;
        this.pbPhoneLoading = pbPhoneLoading;
    }

    /**
     * Takes the PhoneRecoveryViewModel2 that the layout binds as phoneViewModel.
     */
    public abstract void setPhoneViewModel(PhoneRecoveryViewModel2 PhoneViewModel);
}
