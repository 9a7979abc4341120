/*
 * Abstract binding base for a home screen layout. The constructor takes the layout's views in a
 * fixed order, hands the root and observed-field count to ViewDataBinding, and keeps the header,
 * the two side images, the background, fragment container, loading bar, list and title as public
 * final fields. The AssistViewModel lives in homeItem and is supplied through setHomeItem, which a
 * concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.AssistViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBindingBase extends ViewDataBinding {

    /**
     * The header is held as a separate ErrorRetryBinding object rather than a plain view.
     */
    public final ErrorRetryBinding homeHeader;
    public final AppCompatImageView ivHomeEnd;
    public final AppCompatImageView ivHomeStart;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView ivHomeBackground;
    public final ContentLoadingProgressBar pbHomeLoading;
    public final RecyclerView rvHomeList;
    public final MaterialTextView tvHomeTitle;
    /**
     * Mutable and null until assigned, so it can be swapped after the views are mapped.
     */
    public AssistViewModel homeItem;

    /**
     * Keep the argument order intact: several parameters share the View and AppCompatImageView
     * types, so a swap still compiles.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View homeTopSpacer
        , AppCompatImageView ivHomeBackground
        , View homeMiddleSpacer
        , ErrorRetryBinding homeHeader
        , AppCompatImageView ivHomeStart
        , AppCompatImageView ivHomeEnd
        , FragmentContainerView fragmentContainer
        , ContentLoadingProgressBar pbHomeLoading
        , RecyclerView rvHomeList
        , View homeBottomSpacer
        , MaterialTextView tvHomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeHeader = homeHeader;
        this.ivHomeEnd = ivHomeEnd;
        this.ivHomeStart = ivHomeStart;
        this.fragmentContainer = fragmentContainer;
        this.ivHomeBackground = ivHomeBackground;
        this.pbHomeLoading = pbHomeLoading;
        this.rvHomeList = rvHomeList;
        this.tvHomeTitle = tvHomeTitle;
    }

    /**
     * Takes the AssistViewModel the layout reads as homeItem.
     */
    public abstract void setHomeItem(AssistViewModel HomeItem);
}
