/*
 * Binds the phone recovery screen to a PhoneRecoveryViewModel2. A single LiveData source, the
 * loading flag, controls the progress bar, and two click listeners send BACK or EMAIL navigation
 * events. The binding follows the same cycle as the other binding implementations: a source change
 * or a new view model sets a dirtyFlags bit, and executeBindings rereads only what those bits
 * cover.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.ui.base.BaseViewModel;
import app.ui.click.ItemClickListener;

public class RecoveryFragmentBindingImpl extends PhoneRecoveryBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Puts the divider and the two recovery text views into slots 4 to 6; slots 0 to 3 come from
     * the layout's tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Bits: 0x1 loading, 0x2 new view model, 0x4 full rebind. -1 keeps hasPendingBindings true
     * until the first pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener backListener;

    public final View.OnClickListener emailListener;

    static {
        viewIndexMap.put(R.id.divider, 4);
        viewIndexMap.put(R.id.tvRecoveryTitle, 5);
        viewIndexMap.put(R.id.tvRecoveryMessage, 6);
    }

    public RecoveryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private RecoveryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives the one registration slot, 0, used for loading.
        super(bindingComponent, root, 1, (MaterialButton) bindings[3], (View) bindings[4],
                (AppCompatImageView) bindings[1], (ContentLoadingProgressBar) bindings[2],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[5]);
        button.setTag(null);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        backListener = new ItemClickListener(this, 1);
        // Ids 1 and 2 must match the cases in onItemClick.
        emailListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit, which on its own triggers both the listener block
            // and the progress block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int localFieldId) {
        // Slot 0 is the only one registered; any other slot returns false.
        switch (i) {
            case 0:
                return onLoadingChange((LiveData) obj, localFieldId);
        }
        return false;
    }

    private boolean onLoadingChange(LiveData liveData, int fieldId) {
        boolean changed;
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                changed = true;
            }
            return changed;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts variable id 14 only and casts it to PhoneRecoveryViewModel2; anything else is
        // reported as not handled.
        if (variableId == 14) {
            setViewModel((PhoneRecoveryViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PhoneRecoveryViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in the 0x7 mask, so a new view model re-registers its loading LiveData and
            // refreshes the progress bar.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    // 1 = back, 2 = recover by e-mail
    @Override
    public final void onItemClick(int sourceId, View v) {
        // 2 sends EMAIL and 1 sends BACK, each wrapped in an Event; no view model means the click
        // is ignored.
        switch (sourceId) {
            case 2: {
                PhoneRecoveryViewModel2 viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(new Event<>(PhoneRecoveryViewModel2.PhoneRecoveryAction.EMAIL));
                }
                break;
            }
            case 1: {
                PhoneRecoveryViewModel2 viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.navigation.setValue(new Event<>(PhoneRecoveryViewModel2.PhoneRecoveryAction.BACK));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read through the BaseViewModel type, since only its loading field is needed here.
        BaseViewModel viewModel = mViewModel;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData loadingLiveData;
            if (viewModel != null) {
                loadingLiveData = viewModel.loading;
            } else {
                loadingLiveData = null;
            }
            // Registering null clears any earlier observer, so swapping to no view model stops
            // updates from the old one.
            updateLiveDataRegistration(0, loadingLiveData);
            // safeUnbox maps null to false. For example, loading true keeps the default 0, which
            // is View.VISIBLE, while false or null yields GONE.
            boolean loading = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            dirtyFlags |= loading ? 0x10L : 0x8L;
            if (!loading) {
                progressVisibility = View.GONE;
            }
        }

        // Listeners go on only during a full rebind, since they are fixed at construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.button.setOnClickListener(emailListener);
            this.imageView.setOnClickListener(backListener);
        }

        // Uses the same 0x7 mask as the read above, so the default visibility is applied only when
        // the value was actually computed.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
