/*
 * Connects an error-retry layout to a BaseViewModel. The view model's title LiveData is passed
 * through its StringResolver and becomes the text of errorText. A click on retryButton hands the
 * root view's context to the view model. setViewModel, invalidateAll and onChangeViewModelTitle
 * record changes as bits in dirtyFlags, and executeBindings later takes and clears those bits in
 * one pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.ui.base.BaseViewModel;
import app.ui.click.ItemClickListener;
import app.util.StringResolver;

/**
 * Binds a title and an action button to a BaseViewModel. A click calls onContextAvailable with
 * the root view's context.
 */
public class ActionButtonBinding extends ErrorRetryBinding implements ItemClickListener.ItemClickCallback {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once and attached to retryButton only on a full rebind; its id 1 comes back as the
     * position in onItemClick, which ignores it.
     */
    public final View.OnClickListener mCallback2;
    // 1 = title changed, 2 = view model set, 4 = full rebind
    public long dirtyFlags;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the three views at binding positions 0 to 2 in root; this layout needs no
        // included layouts and no extra id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found in the layout, indexed by binding position
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position 2 holds the retry button and position 1 the error text; the 1 is the count of
        // observed fields, which here is only the title LiveData.
        super(bindingComponent, root, 1, (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.retryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        // Tagging the root with this binding lets the data binding library return this same
        // instance for the view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ItemClickListener(this, 1);
        // Replaces the all-ones starting value with only the full-rebind bit and schedules the
        // first bind, which attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        // The lock guards dirtyFlags because field changes can arrive while executeBindings is
        // reading it.
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the field once into a local so the null check and the call see the same view
        // model.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onContextAvailable(getRoot().getContext());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        String viewModelTitleAppUiCommonsStringAndroidStringResolver = null;
        LiveData<String> viewModelTitle = null;
        StringResolver viewModelResolver = null;
        String viewModelTitleAppUiCommonsStringAndroidStringResolverViewModelTitleGetValue = null;
        // Mask 7 covers all three bits, so any change redoes the title; for example, a title
        // update sets only bit 1, which is enough to trigger the lookup.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
                viewModelResolver = viewModel.stringResolver;
            }
            // Moves the observer to the current title LiveData; with no view model, null is passed
            // and the previous observer is dropped.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleAppUiCommonsStringAndroidStringResolverViewModelTitleGetValue = viewModelTitle.getValue();
            }
            if (viewModelResolver != null) {
                // If the view model or its resolver is missing, the text stays null and errorText
                // is cleared.
                viewModelTitleAppUiCommonsStringAndroidStringResolver = viewModelResolver.getString(viewModelTitleAppUiCommonsStringAndroidStringResolverViewModelTitleGetValue);
            }
        }
        // The listener never changes, so it is attached only when the full-rebind bit is set.
        if ((dirtyFlags & 4) != 0) {
            this.retryButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(errorText, viewModelTitleAppUiCommonsStringAndroidStringResolver);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MediatorLiveData viewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true with bit 1 set makes the next
        // executeBindings redo the title text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false.
        if (14 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }
}
