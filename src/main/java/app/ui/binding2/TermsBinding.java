/*
 * Binds a terms-acceptance layout to a LoginCodeSubmitViewModel. The checkbox is two-way bound to
 * termsChecked, the action button is enabled only while termsChecked is true, and a tap on that
 * button records acceptance. A change to termsChecked reaches onFieldChange as slot 0 and sets bit
 * 0x1, after which executeBindings pushes the value to both views. Toggling the checkbox writes
 * back through the inverse listener, which closes the loop.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.login.LoginCodeSubmitViewModel;
import app.ui.click.ItemClickListener;
import app.domain.core.Event;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class TermsBinding  extends CheckboxBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener continueClickListener;
    // Writes the checkbox state back into the view model
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = TermsBinding.this.checkBox.isChecked();
            LoginCodeSubmitViewModel viewModel = TermsBinding.this.viewModel;
            // Nothing is written when no view model is set; writing termsChecked triggers slot 0
            // and a rebind with the same state.
            if (viewModel != null) {
                MutableLiveData<Boolean> termsChecked = viewModel.termsChecked;
                if (termsChecked != null) {
                    termsChecked.setValue(checked);
                }
            }
        }
    };
    public final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 termsChecked, 0x2 new view model, 0x4 full invalidate.
     */
    public long mDirtyFlags;

    static {
        // The terms text view has an id but no expressions, and it takes slot 3 of the four-slot
        // array.
        TermsBinding.sViewsWithIds.put(R.id.tvTerms, 3);
    }

    public TermsBinding(final DataBindingComponent n, final View view) {
        this(n, view, mapBindings(n, view, 4, null, TermsBinding.sViewsWithIds));
    }

    private TermsBinding(final DataBindingComponent n, final View view, final Object[] bindings) {
        // The literal 1 is the single observed LiveData slot.
        super(n, view, 1, (MaterialCheckBox) bindings[1], (MaterialButton) bindings[2], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.continueClickListener = new ItemClickListener(this, 1);
        // Sets mDirtyFlags to 0x4, so the first pass also attaches the checkbox listener and the
        // button's click listener.
        this.invalidateAll();
    }

    private boolean onChangeViewModelTermsChecked(final MutableLiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void setViewModel(final LoginCodeSubmitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (variableId == 14) {
            this.setViewModel((LoginCodeSubmitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // The click id is ignored because only the action button uses this callback. With a view
        // model set, analytics is enabled on terms before TERMS_ACCEPTED is posted on actions;
        // with none, the tap does nothing.
        final LoginCodeSubmitViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.terms.setAnalyticsEnabled(true);
            viewModel.actions.setValue(new Event<>(LoginCodeSubmitViewModel.Action.TERMS_ACCEPTED));
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginCodeSubmitViewModel viewModel = this.viewModel;
        boolean b = false;
        // 0x7 covers all three bits, so the checkbox state and the button's enabled state update
        // on any value change, new view model or invalidate.
        final long n = 0x7L & mDirtyFlags;
        if (n != 0x0L) {
            LiveData termsChecked = null;
            if (viewModel != null) {
                termsChecked = viewModel.termsChecked;
            }
            this.updateLiveDataRegistration(0, termsChecked);
            // A null or missing termsChecked unboxes to false, which leaves the box unchecked and
            // the button disabled.
            b = ViewDataBinding.safeUnbox(termsChecked != null ? (Boolean) termsChecked.getValue() : null);
        }
        if (n != 0x0L) {
            // setChecked changes the box only when its state differs, so the echo of a user toggle
            // does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, b);
            this.actionButton.setEnabled(b);
        }
        // Listeners are attached only on a full invalidate, once per invalidateAll.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final CompoundButton checkBox = this.checkBox;
            final InverseBindingListener attrChanged = this.checkBoxandroidCheckedAttrChanged;
            if (attrChanged == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(checkBox, null, attrChanged);
            }
            this.actionButton.setOnClickListener(this.continueClickListener);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModelTermsChecked((MutableLiveData<Boolean>) o, n2);
    }
}
