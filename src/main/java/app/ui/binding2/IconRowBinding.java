/*
 * Binds a row of three icons to a PermissionCallback model and turns icon taps into calls on that
 * model. The constructor collects the root and the three icons from the inflated view, makes one
 * ItemClickListener per icon with its own click id, and schedules a first bind. executeBindings
 * then attaches those listeners to the icons. Each tap goes through onItemClick, which reads the
 * model field at tap time, so the listeners never need to be attached again when the model
 * changes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldemex.docademic.R;

import app.ui.base.PermissionCallback;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Row of three icons. Click ids 1, 2 and 3 are routed to the model's Facebook, Twitter and
 * Instagram links.
 */
public class IconRowBinding  extends SocialMediaBinding implements ItemClickListener.ItemClickCallback {
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener callClickListener;
    public final LinearLayout rootLayout;
    public final View.OnClickListener mailClickListener;
    /**
     * Pending-work bits: 0x1 marks a new model and 0x2 marks a full invalidate; executeBindings
     * takes them and clears them to zero.
     */
    public long mDirtyFlags;

    public IconRowBinding(final DataBindingComponent n, final View view) {
        // mapBindings fills four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the
        // icons handed to the base class.
        this(n, view, mapBindings(n, view, 4, null, null));
    }

    private IconRowBinding(final DataBindingComponent n, final View view, final Object[] bindings) {
        super(n, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so a later lookup on that view returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.shareClickListener = new ItemClickListener(this, 3);
        this.callClickListener = new ItemClickListener(this, 1);
        this.mailClickListener = new ItemClickListener(this, 2);
        // Replaces the -1 starting value with 0x2, so the first pass attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public void setModel(final PermissionCallback model) {
        this.model = model;
        synchronized (this) {
            // Only bit 0x1 is set here, and executeBindings does not test it; the new model still
            // takes effect because onItemClick reads the field on each tap.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // A tap with no model set does nothing, and any id other than 1, 2 or 3 falls to the
        // default branch and returns.
        switch (n) {
            case 3: {
                final PermissionCallback model = this.model;
                if (model != null) {
                    model.openInstagram(this.getRoot().getContext());
                }
                return;
            }
            case 2: {
                final PermissionCallback model2 = this.model;
                if (model2 != null) {
                    model2.openTwitter(this.getRoot().getContext());
                }
                return;
            }
            default: {
                return;
            }
            case 1: {
                final PermissionCallback model3 = this.model;
                if (model3 != null) {
                    model3.openFacebook(this.getRoot().getContext());
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidate (bit 0x2), and the constructor makes
        // sure this happens at least once.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.firstIcon.setOnClickListener(this.callClickListener);
            this.secondIcon.setOnClickListener(this.mailClickListener);
            this.thirdIcon.setOnClickListener(this.shareClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No LiveData or observable fields are registered, so there is no field change to react to
        // and no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the same variable id that setModel passes to notifyPropertyChanged; any other id
        // is refused.
        if (14 == variableId) {
            setModel((app.ui.base.PermissionCallback) variable);
            return true;
        }
        return false;
    }
}
