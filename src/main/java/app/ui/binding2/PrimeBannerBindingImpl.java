/*
 * Connects a PrimeDetailsViewModel to a banner whose action button and root layout both open the
 * prime products. In mDirtyFlags, bit 1 records a new view model and bit 2 a full rebind.
 * executeBindings acts only on bit 2 and attaches the click listeners, since no view shows view
 * model data. Clicks arrive at onItemClick, which logs an analytics key and posts a PRIME_PRODUCTS
 * event.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.domain.core.Event;
import app.factory.prime.PrimeDetailsViewModel;
import app.ui.click.ItemClickListener;

import com.google.android.material.button.MaterialButton;
import com.beldemex.docademic.R;

public class PrimeBannerBindingImpl extends ActionButtonBinding2 implements ItemClickListener.ItemClickCallback {

    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener openClickListener;
    public final android.view.View.OnClickListener bannerClickListener;
    // binding view ids with index map
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // The image view has no binding tag, so its id takes slot 2; slot 1 is the tagged action
        // button and slot 0 the root.
        viewIdIndexMap.put(R.id.appCompatImageView, 2);
    }

    public PrimeBannerBindingImpl(DataBindingComponent root, View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 3, null, viewIdIndexMap));
    }

    // the views are mapped once and then handed to the base constructor
    private PrimeBannerBindingImpl(DataBindingComponent root, View rootView, Object[] bindings) {
        // 0 LiveData slots are tracked; slot 2 is passed as the image view and slot 1 as the
        // action button.
        super(root, rootView, 0, (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[1]);
        ((ActionButtonBinding2)this).actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // binding tag with parent view saved with app tag
        rootView.setTag(R.id.dataBinding, this);

        // Id 2 ends up on the action button and id 1 on the root layout; onItemClick handles both
        // ids the same way.
        openClickListener = new ItemClickListener(this, 2);
        bannerClickListener = new ItemClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public void setViewModel(PrimeDetailsViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // Bit 1 is outside the only mask executeBindings checks, so a new view model leads to
            // a pass that changes no view. The listeners use the new model at the next click.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:

                PrimeDetailsViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // logging the banner click
                    viewModel.analytics.logKeyValue("home_prime_banner_click", "Clicked");
                    viewModel.events.setValue(new Event<>(PrimeDetailsViewModel.PrimeDetailsEvent.PRIME_PRODUCTS));
                }

                break;

            case 2:

                PrimeDetailsViewModel viewModel1 = this.viewModel;

                // A click with no view model bound is ignored.
                if (viewModel1 != null) {
                    // logging the banner click
                    viewModel1.analytics.logKeyValue("home_prime_banner_click", "Clicked");
                    viewModel1.events.setValue(new Event<>(PrimeDetailsViewModel.PrimeDetailsEvent.PRIME_PRODUCTS));
                }
        }
    }

    @Override
    public void executeBindings() {
        long rContact;
        synchronized(this) {
            rContact = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so listeners are attached on the constructor's first pass
        // and after any later invalidateAll.
        if ((rContact & 2) != 0) {
            // the button and the whole banner both react to clicks
            ((ActionButtonBinding2)this).actionButton.setOnClickListener(this.openClickListener);
            rootLayout.setOnClickListener(this.bannerClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending bit 1 with 2; dropping bit 1 loses nothing, because
            // executeBindings ignores it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        // No LiveData is registered, so there is no field change to record.
        return false;
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 14 is the one setViewModel announces; a non-null value of another type fails the
        // cast.
        if (variableId == 14) {
            setViewModel((app.factory.prime.PrimeDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
