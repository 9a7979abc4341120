/*
 * Holds typed references to the views of a dashboard layout and the DrawerViewModel it binds, as
 * the abstract base that a concrete ViewDataBinding subclass builds on. The constructor receives
 * the layout's views in a fixed order and passes the root and the observed-field count to
 * ViewDataBinding. It keeps the icons, labels, dividers and header as public final fields. A
 * subclass implements setDashboardViewModel to supply the model held in mDashboardViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.presentation.DrawerViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class DashboardBindingBase extends ViewDataBinding {

    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView fifthLabel;
    public final MaterialTextView sixthLabel;
    public final MaterialTextView seventhLabel;
    public final MaterialTextView eighthLabel;
    public final MaterialTextView ninthLabel;
    /**
     * The header part of the layout, held as its own SocialMediaBinding object rather than as a
     * plain view.
     */
    public final SocialMediaBinding dashboardHeader;
    public final View topDivider;
    public final View bottomDivider;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    /**
     * Left null by the constructor and not final, unlike the view fields, so it can be replaced
     * after creation through setDashboardViewModel.
     */
    public DrawerViewModel mDashboardViewModel;

    /**
     * Callers must pass the views in exactly this sequence: sixteen parameters are
     * MaterialTextView and eight are AppCompatImageView, so swapping two of the same type would
     * still compile and bind the wrong view.
     */
    public DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Space startSpace
        , Space topSpace
        , Space endSpace
        , Space bottomSpace
        , SocialMediaBinding dashboardHeader
        , AppCompatImageView firstIcon
        , AppCompatImageView firstIconBackground
        , AppCompatImageView secondIconBackground
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIconBackground
        , AppCompatImageView fourthIconBackground
        , AppCompatImageView thirdIcon
        , AppCompatImageView fourthIcon
        , MaterialTextView firstLabel
        , MaterialTextView secondLabel
        , MaterialTextView labelBackground1
        , MaterialTextView thirdLabel
        , MaterialTextView fourthLabel
        , MaterialTextView labelBackground2
        , MaterialTextView fifthLabel
        , MaterialTextView labelBackground3
        , MaterialTextView sixthLabel
        , MaterialTextView labelBackground4
        , MaterialTextView seventhLabel
        , MaterialTextView labelBackground5
        , MaterialTextView eighthLabel
        , MaterialTextView labelBackground6
        , MaterialTextView ninthLabel
        , MaterialTextView labelBackground7
        , View topDividerBackground
        , View topDivider
        , View bottomDivider
        , View divider3
        , View divider4
        , View divider5
        , View divider6
        , View divider7
        , View divider8
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed-field listeners, so a
        // subclass may register local field ids only below this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardHeader = dashboardHeader;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
    }

    /**
     * The one entry point for supplying the model; concrete subclasses provide how it is stored
     * and how the rebind is scheduled.
     */
    public abstract void setDashboardViewModel(DrawerViewModel DashboardViewModel);
}
