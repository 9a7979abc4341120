/*
 * Binds the Prime promotion screen to PrimePromotionViewModel. executeBindings fills messageView
 * with a price text built from a resource template and the PRIME_PRICE preference, and on the
 * first bind attaches two click callbacks. Clicks return through onItemClick, which logs an
 * analytics key and posts a BACK or PRIME_PRODUCTS event on the view model's actions LiveData. Bit
 * 0x1 tracks the view model and 0x2 the initial bind; no source is observed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import java.util.Arrays;

import app.domain.core.Event;
import app.factory.prime.PrimePromotionViewModel;
import app.ui.click.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public class PrimePromotionBinding extends PrimeFooterBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Views with ids only, in slots 4 to 12 of the 13-slot array. Slots 1 to 3 hold bound views,
     * and slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    public final View.OnClickListener mCallbackBack;
    public final View.OnClickListener mCallbackSubscribe;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLogo, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.card, 6);
        sparseIntArray.put(R.id.topSpace, 7);
        sparseIntArray.put(R.id.divider, 8);
        sparseIntArray.put(R.id.tvBenefits, 9);
        sparseIntArray.put(R.id.tvCallToAction, 10);
        sparseIntArray.put(R.id.bottomSpace, 11);
        sparseIntArray.put(R.id.tvPartner, 12);
    }

    public PrimePromotionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private PrimePromotionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Space) bindings[11], (MaterialButton) bindings[3], (View) bindings[6], (View) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (Space) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[12], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5]);
        // -1 is replaced by 0x2 in invalidateAll below.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 pick the branch in onItemClick. executeBindings() gives iconView the back callback and
        // actionButton the subscribe one.
        this.mCallbackBack = new ItemClickListener(this, 1);
        this.mCallbackSubscribe = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(PrimePromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes executeBindings rebuild the price text from the new view model. 14 is
            // the id setVariable routes here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // i is the id given to ItemClickListener in the constructor, and any other id does
        // nothing. A null view model drops the click without logging.
        if (i == 1) {
            PrimePromotionViewModel primePromotionViewModel = this.viewModel;
            if (primePromotionViewModel != null) {
                primePromotionViewModel.analytics.logKeyValue("prime_promotional_dismiss", "Clicked");
                primePromotionViewModel.actions.setValue(new Event<>(PrimePromotionViewModel.PromotionAction.BACK));
            }
        } else if (i == 2) {
            PrimePromotionViewModel primePromotionViewModel = this.viewModel;
            if (primePromotionViewModel != null) {
                primePromotionViewModel.analytics.logKeyValue("prime_promotional_subscribe", "Clicked");
                primePromotionViewModel.actions.setValue(new Event<>(PrimePromotionViewModel.PromotionAction.PRIME_PRODUCTS));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String priceText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrimePromotionViewModel primePromotionViewModel = this.viewModel;
        // Mask 3 means the view model changed or this is the first bind.
        long viewModelFlags = 3 & dirtyFlags;
        // A null view model leaves priceText null, and the setText below passes that to
        // messageView.
        if (viewModelFlags != 0 && primePromotionViewModel != null) {
            String template = primePromotionViewModel.resources.getString("prime_promo_price_template");
            Object[] args = {primePromotionViewModel.prefs.getString("PRIME_PRICE")};
            // The stored price string is the only format argument, handed over in a copy of the
            // one-element array.
            priceText = String.format(template, Arrays.copyOf(args, args.length));
            // Throws if the formatted text is null. String.format does not return null, so this
            // passes whenever formatting succeeds.
            Intrinsics.checkNotNullExpressionValue(priceText, "java.lang.String.format(format, *args)");
        } else {
            priceText = null;
        }
        // Listeners are attached only on the first bind. Later view model changes keep them,
        // because onItemClick reads the current view model at click time.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallbackSubscribe);
            this.iconView.setOnClickListener(this.mCallbackBack);
        }
        if (viewModelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, priceText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here.
        return false;
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setViewModel((app.factory.prime.PrimePromotionViewModel) variable);
            return true;
        }
        return false;
    }
}
