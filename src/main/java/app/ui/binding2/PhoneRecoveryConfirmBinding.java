/*
 * Binds the phone recovery confirmation screen to a PhoneRecoveryViewModel2. The OTP field is
 * two-way bound to the confirm form's last4 value, and the next container shows only when
 * last4Valid is true and is disabled while loading. The progress bar follows loading and the error
 * text follows errorMessage. Four LiveData slots (0 loading, 1 errorMessage, 2 last4Valid, 3
 * last4) report changes through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * takes and clears those bits and touches only the views whose inputs changed, while taps on the
 * close icon and next container come back through onItemClick as ids 1 and 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.PhoneRecoveryConfirm;
import com.beldemex.docademic.data.network.entities.PhoneVerify;

import app.domain.core.Event;
import app.recovery.phone.PhoneRecoveryViewModel;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.ui.click.ItemClickListener;
import app.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PhoneRecoveryConfirmBinding extends OtpBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Views that have ids but no binding expressions, mapped to slots 6 to 9 of the array that
     * mapBindings fills. These indices must agree with the ones the private constructor passes to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    // Writes the code typed into the OTP field back into the confirm form
    public InverseBindingListener otpViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each null check below stops the write quietly if the view model, its form or the
            // last4 LiveData is missing. Setting last4 marks slot 3, which reruns setText on the
            // OTP field with the same text.
            String text = TextViewBindingAdapter.getTextString(PhoneRecoveryConfirmBinding.this.otpView);
            PhoneRecoveryViewModel2 viewModel = PhoneRecoveryConfirmBinding.this.viewModel;
            if (viewModel != null) {
                PhoneRecoveryViewModel confirmForm = viewModel.confirmForm;
                if (confirmForm != null) {
                    MutableLiveData<String> last4 = confirmForm.last4;
                    if (last4 != null) {
                        last4.setValue(text);
                    }
                }
            }
        }
    };
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener nextClickListener;
    /**
     * Bits: 0x1 loading, 0x2 errorMessage, 0x4 last4Valid, 0x8 last4, 0x10 new view model, 0x20
     * full invalidate. The pairs 0x40/0x80 and 0x100/0x200 are set only inside executeBindings, to
     * record the false or true branch taken for last4Valid and loading.
     */
    public long mDirtyFlags;


    static {
        PhoneRecoveryConfirmBinding.sViewsWithIds.put(R.id.tvNext, 6);
        PhoneRecoveryConfirmBinding.sViewsWithIds.put(R.id.ivArrow, 7);
        PhoneRecoveryConfirmBinding.sViewsWithIds.put(R.id.divider, 8);
        PhoneRecoveryConfirmBinding.sViewsWithIds.put(R.id.tvRecoveryTitle, 9);
    }

    public PhoneRecoveryConfirmBinding(DataBindingComponent n, final View view) {
        // mapBindings fills ten slots: slots 0 to 5 come from tagged views and slots 6 to 9 come
        // from sViewsWithIds.
        this(n, view, mapBindings(n, view, 10, null, PhoneRecoveryConfirmBinding.sViewsWithIds));
    }

    private PhoneRecoveryConfirmBinding(DataBindingComponent n, final View view, final Object[] bindings) {
        // The literal 4 is the number of LiveData slots this binding observes, matching the four
        // cases in onFieldChange.
        super(n, view,
                4, (OtpView) bindings[5],
                (View) bindings[8],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[2],
                (ContentLoadingProgressBar) bindings[3],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.otpView.setTag(null);
        this.closeIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.errorText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.nextClickListener = new ItemClickListener(this, 2);
        this.backClickListener = new ItemClickListener(this, 1);
        // Overwrites the -1 starting value with 0x20, so the first pass registers every LiveData
        // and attaches the text watcher and the click listeners.
        this.invalidateAll();
    }

    private boolean onChangeViewModelConfirmFormLast(MutableLiveData<String> liveData, final int n) {
        // Only field id 0, a change to the LiveData value itself, marks the binding dirty;
        // returning true asks the base class to schedule executeBindings.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeViewModelConfirmFormLastValid(LiveData<Boolean> liveData2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeViewModelErrorMessage(LiveData<String> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (variableId == 14) {
            this.setViewModel((PhoneRecoveryViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final PhoneRecoveryViewModel2 phoneRecoveryViewModel2) {
        this.viewModel = phoneRecoveryViewModel2;
        synchronized (this) {
            // 0x10 falls inside every value mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads and re-registers all four LiveData. It lies outside 0x20, so the listeners
            // are not attached again.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Id 2 comes from the next container and id 1 from the close icon; other ids are ignored.
        switch (n) {
            case 2: {
                final PhoneRecoveryViewModel2 phoneRecoveryViewModel2 = this.viewModel;
                if (phoneRecoveryViewModel2 != null) {
                    // While there is no phoneVerify value yet, the tap does nothing. Otherwise the
                    // confirm use case runs in the view model's scope with the verification id and
                    // the form's last4 value, and it reports through resultCallback.
                    final PhoneVerify phoneVerify = phoneRecoveryViewModel2.phoneVerify.getValue();
                    if (phoneVerify != null) {
                        final CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(phoneRecoveryViewModel2);
                        final String verificationId = phoneVerify.getVerificationId();
                        // Throws a NullPointerException if the stored verification has no id,
                        // rather than sending a null id.
                        Intrinsics.checkNotNull(verificationId);
                        phoneRecoveryViewModel2.confirmUseCase.execute(scope, new PhoneRecoveryConfirm(verificationId, (String) Preconditions.requireValue(phoneRecoveryViewModel2.confirmForm.last4, "confirmForm.last4.value!!")), phoneRecoveryViewModel2.resultCallback);
                    }
                }
                return;
            }
            default: {
                return;
            }
            case 1: {
                final PhoneRecoveryViewModel2 phoneRecoveryViewModel3 = this.viewModel;
                if (phoneRecoveryViewModel3 != null) {
                    // The back action is not carried out here; it is posted to navigation as an
                    // Event wrapping BACK, for an observer to act on.
                    phoneRecoveryViewModel3.navigation.setValue(new Event<>(PhoneRecoveryViewModel2.PhoneRecoveryAction.BACK));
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
        final PhoneRecoveryViewModel2 viewModel = this.viewModel;
        int progressVisibility;
        String last4Text;
        String errorMessage;
        boolean nextEnabled;
        int nextVisibility;
        // 0x3F covers every input bit; when none is set, all values keep their defaults and none
        // of the guarded view updates below runs.
        if ((mDirtyFlags & 0x3FL) != 0L) {
            // Starts at 8 (View.GONE), so a false last4Valid hides the next container.
            nextVisibility = 8;
            final long loadingFlags = mDirtyFlags & 0x31L;
            if (loadingFlags != 0L) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                // Registering again on each pass lets slot 0 follow a replaced view model; when
                // there is no view model, the slot is given null.
                this.updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null value into false, so a missing or unset loading counts as
                // not loading. Example: loading true gives progressVisibility 0 (VISIBLE) and
                // nextEnabled false.
                final boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    mDirtyFlags |= isLoading ? 0x200L : 0x100L;
                }
                progressVisibility = isLoading ? 0 : 8;
                nextEnabled = ViewDataBinding.safeUnbox(!isLoading);
            } else {
                // These defaults are never applied, because the two views they feed update only
                // when 0x31 is set, and loadingFlags is zero here.
                progressVisibility = 0;
                nextEnabled = false;
            }
            if ((mDirtyFlags & 0x32L) != 0L) {
                LiveData errorLiveData = null;
                if (viewModel != null) {
                    errorLiveData = viewModel.errorMessage;
                }
                this.updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    errorMessage = (String) errorLiveData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // 0x3C covers last4Valid, last4, the view model and a full invalidate, which are the
            // inputs that need confirmForm.
            if ((mDirtyFlags & 0x3CL) != 0L) {
                PhoneRecoveryViewModel confirmForm = null;
                if (viewModel != null) {
                    confirmForm = viewModel.confirmForm;
                }
                final long validFlags = mDirtyFlags & 0x34L;
                if (validFlags != 0L) {
                    LiveData last4Valid = null;
                    if (confirmForm != null) {
                        last4Valid = confirmForm.last4Valid;
                    }
                    this.updateLiveDataRegistration(2, last4Valid);
                    final boolean isValid = ViewDataBinding.safeUnbox(last4Valid != null ? (Boolean) last4Valid.getValue() : null);
                    if (validFlags != 0L) {
                        mDirtyFlags |= isValid ? 0x80L : 0x40L;
                    }
                    // Example: last4Valid true gives nextVisibility 0 (VISIBLE), while false or
                    // null leaves it at 8.
                    if (isValid) {
                        nextVisibility = 0;
                    }
                } else {
                    // Reached only when last4 changed but last4Valid did not; the container's
                    // visibility is then left alone, because 0x34 is clear.
                    nextVisibility = 0;
                }
                if ((mDirtyFlags & 0x38L) != 0L) {
                    LiveData last4 = null;
                    if (confirmForm != null) {
                        last4 = confirmForm.last4;
                    }
                    this.updateLiveDataRegistration(3, last4);
                    if (last4 != null) {
                        last4Text = (String) last4.getValue();
                    } else {
                        last4Text = null;
                    }
                } else {
                    last4Text = null;
                }
            } else {
                last4Text = null;
                nextVisibility = 0;
            }
        } else {
            last4Text = null;
            progressVisibility = 0;
            nextVisibility = 0;
            nextEnabled = false;
            errorMessage = null;
        }
        // Text typed into the OTP field and written to last4 comes back here through slot 3.
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.otpView, last4Text);
        }
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            // Runs only on a full invalidate, so the two-way watcher and the click listeners are
            // set once per invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.otpView, null, null, null, this.otpViewandroidTextAttrChanged);
            this.closeIcon.setOnClickListener(this.backClickListener);
            this.container.setOnClickListener(this.nextClickListener);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.container.setEnabled(nextEnabled);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            this.container.setVisibility(nextVisibility);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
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
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelConfirmFormLast((MutableLiveData<String>) o, n2);
            }
            case 2: {
                return this.onChangeViewModelConfirmFormLastValid((LiveData<Boolean>) o, n2);
            }
            case 1: {
                return this.onChangeViewModelErrorMessage((LiveData<String>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelLoading((LiveData<Boolean>) o, n2);
            }
        }
    }
}
