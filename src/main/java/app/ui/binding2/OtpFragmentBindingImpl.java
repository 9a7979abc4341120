/*
 * Binds the one-time-code entry screen to a LoginViewModel. Typed digits flow back into
 * codeViewModel.loginCode through a two-way text listener, and four LiveData sources (code
 * validity, login code, message and loading) are observed through slots 0 to 3. Each source
 * change, and each new view model, sets one bit in dirtyFlags. executeBindings then rereads and
 * rewrites only the views whose masks hit those bits. The back, submit and resend clicks all go
 * through onItemClick with ids 1, 2 and 3.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;

import app.domain.core.Event;
import app.domain.core.AsyncUseCase;
import app.login.ProfileViewModel;
import app.login.LoginCodeViewModel;
import app.login.LoginViewModel;
import app.login.NavigationTarget;
import app.ui.click.ItemClickListener;
import kotlinx.coroutines.CoroutineScope;

public class OtpFragmentBindingImpl extends OtpVerifyBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, 7
     * to 10; slots 0 to 6 come from the layout's own tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Two-way binding: writes the code typed into the OTP view back to viewModel.codeViewModel.loginCode
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Walks viewModel, codeViewModel and loginCode in turn; if any link is null, the typed
            // code is dropped and nothing is written.
            String code = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpFragmentBindingImpl.this.otpView);
            LoginViewModel viewModel = OtpFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LoginCodeViewModel codeViewModel = viewModel.codeViewModel;
                if (codeViewModel != null) {
                    MutableLiveData<String> loginCode = codeViewModel.loginCode;
                    if (loginCode != null) {
                        loginCode.setValue(code);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 codeValid, 0x2 loginCode, 0x4 message, 0x8 loading, 0x10 new view model, 0x20 full
     * rebind. Starting at -1 makes hasPendingBindings true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener resendListener;

    public final View.OnClickListener submitListener;

    public final View.OnClickListener backListener;

    static {
        viewIndexMap.put(R.id.tvNext, 7);
        viewIndexMap.put(R.id.ivArrow, 8);
        viewIndexMap.put(R.id.divider, 9);
        viewIndexMap.put(R.id.tvTitle, 10);
    }

    public OtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, covering tagged views 0 to 6 plus the four ids from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private OtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four LiveData registration slots handled in onFieldChange;
        // each cast picks a view by its slot index.
        super(bindingComponent, root, 4, (OtpView) bindings[5], (View) bindings[9],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[2], (ContentLoadingProgressBar) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[10]);
        // Tags used only to find views during mapBindings are cleared once the views are held.
        otpView.setTag(null);
        imageView.setTag(null);
        container.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        messageText.setTag(null);
        resendText.setTag(null);
        // Stores this binding on the root so data binding can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        resendListener = new ItemClickListener(this, 3);
        // The number passed in is the sourceId that onItemClick switches on, so these ids must
        // stay in step with its cases.
        submitListener = new ItemClickListener(this, 2);
        backListener = new ItemClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings also installs the text watcher
        // and click listeners.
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
            // Assigns rather than ORs: 0x20 is in every block's mask, so all other bits would be
            // redundant.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int localFieldId) {
        // i is the registration slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing.
        switch (i) {
            case 0:
                return onCodeValidChange((LiveData) obj, localFieldId);
            case 1:
                return onLoginCodeChange((MutableLiveData) obj, localFieldId);
            case 2:
                return onMessageChange((MutableLiveData) obj, localFieldId);
            case 3:
                return onLoadingChange((LiveData) obj, localFieldId);
        }
        return false;
    }

    private boolean onCodeValidChange(LiveData liveData, int fieldId) {
        boolean changed;
        // Only field id 0, the LiveData value itself, counts; returning true tells the base class
        // a rebind is needed.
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

    private boolean onLoginCodeChange(MutableLiveData liveData, int fieldId) {
        boolean changed;
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 0x2;
                changed = true;
            }
            return changed;
        } else {
            return false;
        }
    }

    private boolean onMessageChange(MutableLiveData liveData, int fieldId) {
        boolean changed;
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 0x4;
                changed = true;
            }
            return changed;
        } else {
            return false;
        }
    }

    private boolean onLoadingChange(LiveData liveData, int fieldId) {
        boolean changed;
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 0x8;
                changed = true;
            }
            return changed;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the only variable id this binding accepts; any other returns false so the caller
        // knows it was not handled.
        if (variableId == 14) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in the masks of all four LiveData blocks, so a new view model makes each
            // block re-fetch and re-register its source.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    // 1 = back, 2 = submit, 3 = resend code
    @Override
    public final void onItemClick(int sourceId, View v) {
        // 1 is back, 2 is submit and 3 is resend; every case does nothing if no view model is set.
        switch (sourceId) {
            case 3: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.analytics.logKeyValue("sign_in_resend_button", "Clicked");
                    AsyncUseCase sendCodeUseCase = viewModel.sendCodeUseCase;
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    ProfileViewModel loginBridgeViewModel = viewModel.loginBridgeViewModel;
                    // Takes the current value at click time, which is null if patientId was never
                    // set. loginBridgeViewModel itself is read without a null check.
                    String patientId = (String) loginBridgeViewModel.patientId.getValue();
                    // The use case runs in the view model's scope and reports into sendCodeResult,
                    // which this binding does not observe.
                    sendCodeUseCase.execute(scope, new SendCodeRequest(patientId), viewModel.sendCodeResult);
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.submitCode();
                }
                break;
            }
            case 1: {
                LoginViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    NavigationTarget destination = NavigationTarget.BACK;
                    // Wrapping BACK in an Event lets observers tell a fresh navigation request
                    // from one already handled.
                    viewModel4.navigation.setValue(new Event<>(destination));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        int codeValidVisibility = 0;
        String message;
        int loadingVisibility;
        boolean notLoading;
        String loginCode;
        // 0x3f covers all six input bits. Each inner mask is one source's bit plus 0x10 and 0x20,
        // for example 0x34 = message 0x4, view model 0x10, full rebind 0x20.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData messageLiveData;
                if (viewModel != null) {
                    messageLiveData = viewModel.message;
                } else {
                    messageLiveData = null;
                }
                // Passing null drops any earlier registration in slot 2, so a view model without a
                // message stops updates from the old one.
                updateLiveDataRegistration(2, messageLiveData);
                if (messageLiveData != null) {
                    message = (String) messageLiveData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                // safeUnbox turns a null Boolean into false. For example, loading true gives a
                // VISIBLE progress bar with submit and resend disabled, while null or false gives
                // GONE with both enabled.
                boolean loading = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                dirtyFlags |= loading ? 0x200L : 0x100L;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                notLoading = safeUnbox(!loading);
            } else {
                loadingVisibility = 0;
                notLoading = false;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                LoginCodeViewModel codeViewModel;
                if (viewModel != null) {
                    codeViewModel = viewModel.codeViewModel;
                } else {
                    codeViewModel = null;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    LiveData codeValidLiveData;
                    if (codeViewModel != null) {
                        codeValidLiveData = codeViewModel.codeValid;
                    } else {
                        codeValidLiveData = null;
                    }
                    updateLiveDataRegistration(0, codeValidLiveData);
                    // A null or false validity hides the submit container with GONE; only true
                    // leaves the default 0, which is View.VISIBLE.
                    boolean codeValid = safeUnbox(codeValidLiveData != null ? (Boolean) codeValidLiveData.getValue() : null);
                    dirtyFlags |= codeValid ? 0x80L : 0x40L;
                    if (!codeValid) {
                        codeValidVisibility = View.GONE;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    LiveData loginCodeLiveData;
                    if (codeViewModel != null) {
                        loginCodeLiveData = codeViewModel.loginCode;
                    } else {
                        loginCodeLiveData = null;
                    }
                    updateLiveDataRegistration(1, loginCodeLiveData);
                    if (loginCodeLiveData != null) {
                        loginCode = (String) loginCodeLiveData.getValue();
                    } else {
                        loginCode = null;
                    }
                } else {
                    loginCode = null;
                }
            } else {
                loginCode = null;
            }
        } else {
            message = null;
            loadingVisibility = 0;
            notLoading = false;
            loginCode = null;
        }

        // Writing the code back into the OTP view fires the text watcher, which sets the same
        // value on loginCode again.
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, loginCode);
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Listeners are attached only on a full rebind, because they never change after
            // construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, textChangeListener);
            this.imageView.setOnClickListener(backListener);
            this.container.setOnClickListener(submitListener);
            this.resendText.setOnClickListener(resendListener);
        }

        // The defaults chosen in skipped branches never reach a view, because each write here uses
        // the same mask as the block that computed its value.
        if ((dirtyFlags & 0x38L) != 0L) {
            this.container.setEnabled(notLoading);
            this.progressBar.setVisibility(loadingVisibility);
            this.resendText.setEnabled(notLoading);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.container.setVisibility(codeValidVisibility);
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
    }
}
