/*
 * Gives the drawer menu's generic views the names the menu code uses. The constructor passes every
 * view to DashboardBindingBase in the order it received them, then stores nine labels, three icons
 * and seven dividers again in menu-named fields. These fields hold the same view objects that were
 * passed to the base constructor, so a change made through either name reaches one view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The drawer_contents layout with its views named by what they show; MenuScreenBinding binds it.
 * The views are those of DashboardBindingBase, in the same order.
 */
public abstract class MenuBaseBinding extends DashboardBindingBase {
    /**
     * Each field is set once in the constructor from a generic argument. The label backgrounds,
     * icon backgrounds, fourthIcon, topDividerBackground and divider8 get no menu name.
     */
    public final MaterialTextView addressSpace;
    public final MaterialTextView balanceLabel;
    public final MaterialTextView primeButton;
    public final MaterialTextView contactText;
    public final MaterialTextView emailText;
    public final MaterialTextView exportMtcButton;
    public final MaterialTextView phoneText;
    public final MaterialTextView recommendationCountText;
    public final MaterialTextView recoveryButton;
    public final AppCompatImageView addressIcon;
    public final AppCompatImageView primeBanner;
    public final AppCompatImageView recoveryIcon;
    /**
     * The rows are typed as plain View because they come from the arguments in the divider
     * positions.
     */
    public final View addressRow;
    public final View logoutRow;
    public final View paymentMethodsRow;
    public final View privacyRow;
    public final View recommendationsRow;
    public final View recoveryRow;
    public final View termsRow;

    /**
     * Only the argument positions decide which view lands in which field. Every view parameter
     * after dashboardHeader shares its type with a neighbour, so swapping two of them would
     * compile and bind the wrong view.
     */
    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // The arguments are forwarded unchanged and in declaration order, so this class and the
        // base see the same views.
        super(_bindingComponent, _root, _localFieldCount, startSpace, topSpace, endSpace, bottomSpace,
            dashboardHeader, firstIcon, firstIconBackground, secondIconBackground, secondIcon,
            thirdIconBackground, fourthIconBackground, thirdIcon, fourthIcon, firstLabel, secondLabel,
            labelBackground1, thirdLabel, fourthLabel, labelBackground2, fifthLabel, labelBackground3,
            sixthLabel, labelBackground4, seventhLabel, labelBackground5, eighthLabel, labelBackground6,
            ninthLabel, labelBackground7, topDividerBackground, topDivider, bottomDivider, divider3,
            divider4, divider5, divider6, divider7, divider8);
        // The nine labels map in order and skip every labelBackground view. For example,
        // thirdLabel sits between two backgrounds and becomes primeButton.
        this.addressSpace = firstLabel;
        this.balanceLabel = secondLabel;
        this.primeButton = thirdLabel;
        this.contactText = fourthLabel;
        this.emailText = fifthLabel;
        this.exportMtcButton = sixthLabel;
        this.phoneText = seventhLabel;
        this.recommendationCountText = eighthLabel;
        this.recoveryButton = ninthLabel;
        // Of the icons, only the first three are aliased. In the parameter list, secondIcon comes
        // after secondIconBackground, and both backgrounds are skipped.
        this.addressIcon = firstIcon;
        this.primeBanner = secondIcon;
        this.recoveryIcon = thirdIcon;
        // The rows take topDivider, bottomDivider and divider3 to divider7 in that order.
        this.addressRow = topDivider;
        this.logoutRow = bottomDivider;
        this.paymentMethodsRow = divider3;
        this.privacyRow = divider4;
        this.recommendationsRow = divider5;
        this.recoveryRow = divider6;
        this.termsRow = divider7;
    }
}
