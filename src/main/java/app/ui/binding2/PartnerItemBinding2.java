/*
 * Binds a Partner's name into nameText for one partner item layout. setPartner stores the partner
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings rebinds the name whenever either
 * bit is pending. Nothing is observed, so field-change callbacks never mark it dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Partner;

public class PartnerItemBinding2 extends PartnerItemBinding {

    /**
     * ivPartnerLogo has no expressions and gets slot 2; slot 0 is the root and slot 1 nameText.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivPartnerLogo, 2);
    }

    public PartnerItemBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, PartnerItemBinding2.sViewsWithIds));
    }

    private PartnerItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 0 observed fields: the partner is a plain object, so only setPartner or invalidateAll
        // can trigger a rebind.
        super(dataBindingComponent, view, 0, (AppCompatImageView) array[2], (MaterialTextView) array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag((Object) null);
        this.nameText.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = null;
        final Partner partner = this.partner;
        // Mask 0x3 covers both bits; with a null partner the name stays null and is still passed
        // to setText, so the previous partner's name does not remain.
        if ((mDirtyFlags & 0x3L) != 0L && partner != null) {
            name = partner.getName();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, since bit 2 alone passes the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No LiveData or observable is registered here, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 6 is also the id setPartner reports through notifyPropertyChanged.
        if (variableId == 6) {
            this.setPartner((Partner) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPartner(final Partner partner) {
        this.partner = partner;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
