/*
 * Binds the phone-recovery layout to a PhoneRecoveryViewModel2. It watches five LiveData sources
 * (the form's error, formValid, country and input, plus the view model's loading) and mirrors them
 * into the phone picker, the phone container and the progress bar. A change only raises bits in
 * dirtyFlags under the object lock. executeBindings() later takes and clears those bits in one
 * step, re-reads just the sources whose masks match and writes just the views those masks cover.
 * Picker edits flow back into form.input through phoneChangeCallback, and the two click listeners
 * route taps to onItemClick().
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
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.PhoneVerifyParams;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.recovery.phone.RecoveryFormViewModel;
import app.ui.binding.PhonePickerBindings;
import app.ui.click.ItemClickListener;
import app.util.Preconditions;

public class PhoneRecoveryBinding2 extends PhoneBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Maps ids of views that have no binding expression to slots 5 to 8 of the array built by
     * mapBindings; the constructor reads slots 0 to 4 as the root and the views whose tags it
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pushes the phone typed into the picker back into the form's phone value.
    public androidx.databinding.InverseBindingListener phoneChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = PhoneRecoveryBinding2.this.phonePicker.getPhone();
            PhoneRecoveryViewModel2 phoneViewModel = PhoneRecoveryBinding2.this.phoneViewModel;
            // Each level is null-checked, so with no view model, form or input the typed phone is
            // dropped; once stored, the input observer (source 4) raises 0x10 and the next pass
            // writes the value back to the picker through bindPhone.
            if (phoneViewModel != null) {
                RecoveryFormViewModel form = phoneViewModel.form;
                if (form != null) {
                    androidx.lifecycle.MutableLiveData<String> input = form.input;
                    if (input != null) {
                        input.setValue(phone);
                    }
                }
            }
        }
    };
    // One bit per observed source (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Top-level layout taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Both listeners forward to onItemClick() with their own id: executeBindings() sets id 1 on
     * ivPhoneIcon and id 2 on llPhoneContainer.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.tvNext, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tvRecoveryTitle, 8);
    }

    public PhoneRecoveryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8; no included layouts exist here, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PhoneRecoveryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed sources, matching ids 0 to 4 in onFieldChange(); each
        // cast must line up with its slot, e.g. bindings[7] is the divider registered in
        // sViewsWithIds.
        super(bindingComponent, root, 5, (View) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (PhonePicker) bindings[4], (ContentLoadingProgressBar) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[8]);
        // mapBindings has already located these views, so their tags are reset to null.
        this.ivPhoneIcon.setTag(null);
        this.llPhoneContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phonePicker.setTag(null);
        this.pbPhoneLoading.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view
        // later.
        root.setTag(R.id.dataBinding, (Object) this);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Sets dirtyFlags to 0x40 and schedules the first pass, which installs the listeners and
        // reads every source.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is accepted; any other id returns false to report it was not
        // handled.
        if (variableId == 14) {
            this.setPhoneViewModel((PhoneRecoveryViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPhoneViewModel(PhoneRecoveryViewModel2 phoneViewModel) {
        this.phoneViewModel = phoneViewModel;
        synchronized (this) {
            // Every mask in executeBindings() except the listener-only 0x40 includes 0x20, so a new view model
            // recomputes every view.
            this.dirtyFlags |= 0x20L;
        }
        // Observers are told of the new view model, then a pass is scheduled that re-registers
        // every LiveData observation against it.
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int param1, View param2) {
        // Id 1 (ivPhoneIcon) posts a BACK navigation event, id 2 (llPhoneContainer) starts
        // verification, and any other id does nothing; both paths are skipped when no view model
        // is set.
        if (param1 != 1) {
            if (param1 == 2) {
                final PhoneRecoveryViewModel2 phoneViewModel = this.phoneViewModel;
                if (phoneViewModel != null) {
                    AsyncUseCase verifyPhoneUseCase = phoneViewModel.verifyPhoneUseCase;
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(phoneViewModel);
                    // checkNotNull throws when no country is selected, so verification cannot
                    // start without one; the country id and the phone read from form.input through
                    // Preconditions.requireValue form the PhoneVerifyParams.
                    Object country = phoneViewModel.form.country.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(country);
                    String countryId = ((Country) country).getId();
                    String phone = (String) Preconditions.requireValue(phoneViewModel.form.input, "verifyForm.phone.value!!");
                    // The use case runs in the view model's scope and delivers its outcome into
                    // verifyResult, so the result is observed there rather than returned here.
                    verifyPhoneUseCase.execute(scope, new PhoneVerifyParams(countryId, phone), phoneViewModel.verifyResult);
                }
            }
        } else {
            final PhoneRecoveryViewModel2 phoneViewModel2 = this.phoneViewModel;
            if (phoneViewModel2 != null) {
                phoneViewModel2.navigation.setValue(new Event<PhoneRecoveryViewModel2.PhoneRecoveryAction>(PhoneRecoveryViewModel2.PhoneRecoveryAction.BACK));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneRecoveryViewModel2 phoneViewModel = this.phoneViewModel;
        int loadingVisibility;
        boolean containerEnabled;
        Integer errorMessage;
        int containerVisibility;
        String countryCode;
        String phone;
        // 0x7f covers every source bit plus 0x20 and 0x40. Each mask below pairs one source bit
        // with 0x60 (0x64 loading, 0x61 error, 0x62 formValid, 0x68 country, 0x70 input), so a new
        // view model or a full rebind refreshes everything, while one source change touches only
        // its own views.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Example: only loading changes, so dirtyFlags is 0x4; this block runs, 0x7b & 0x4 is
            // 0 so the form block falls back to defaults, and of the writes below only the one
            // guarded by 0x64 runs.
            long loadingFlags = dirtyFlags & 0x64L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (phoneViewModel != null) {
                    loading = phoneViewModel.loading;
                } else {
                    loading = null;
                }
                // Pointing id 2 at the current loading LiveData keeps onFieldChange() reporting
                // changes from the right object after the view model is replaced.
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null value (no view model or no value yet) into false, giving
                // a GONE (8) progress bar and an enabled container; while loading, the bar is
                // VISIBLE (0) and the container disabled.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 256L : 128L;
                }
                loadingVisibility = isLoading ? 0 : 8;
                containerEnabled = ViewDataBinding.safeUnbox(!isLoading);
            } else {
                loadingVisibility = 0;
                containerEnabled = false;
            }
            // 0x7b is every bit except loading's 0x4: any form source, the view model or a full
            // rebind.
            if ((dirtyFlags & 0x7bL) != 0L) {
                RecoveryFormViewModel form;
                if (phoneViewModel != null) {
                    form = phoneViewModel.form;
                } else {
                    form = null;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData errorData;
                    if (form != null) {
                        errorData = form.error;
                    } else {
                        errorData = null;
                    }
                    updateLiveDataRegistration(0, errorData);
                    if (errorData != null) {
                        errorMessage = (Integer) errorData.getValue();
                    } else {
                        errorMessage = null;
                    }
                } else {
                    errorMessage = null;
                }
                long validFlags = dirtyFlags & 0x62L;
                if (validFlags != 0L) {
                    LiveData formValid;
                    if (form != null) {
                        formValid = form.formValid;
                    } else {
                        formValid = null;
                    }
                    updateLiveDataRegistration(1, formValid);
                    boolean isValid = ViewDataBinding.safeUnbox(formValid != null ? (Boolean) formValid.getValue() : null);
                    if (validFlags != 0L) {
                        dirtyFlags |= isValid ? 1024L : 512L;
                    }
                    // A false or missing formValid hides the whole phone container (GONE); only
                    // true shows it.
                    if (!isValid) {
                        containerVisibility = 8;
                    } else {
                        containerVisibility = 0;
                    }
                } else {
                    containerVisibility = 0;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    LiveData countryData;
                    if (form != null) {
                        countryData = form.country;
                    } else {
                        countryData = null;
                    }
                    updateLiveDataRegistration(3, countryData);
                    Country item;
                    if (countryData != null) {
                        item = (Country) countryData.getValue();
                    } else {
                        item = null;
                    }
                    // A missing country leaves the picker's code null.
                    if (item != null) {
                        countryCode = item.getCode();
                    } else {
                        countryCode = null;
                    }
                } else {
                    countryCode = null;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    LiveData input;
                    if (form != null) {
                        input = form.input;
                    } else {
                        input = null;
                    }
                    updateLiveDataRegistration(4, input);
                    if (input != null) {
                        phone = (String) input.getValue();
                    } else {
                        phone = null;
                    }
                } else {
                    phone = null;
                }
            } else {
                countryCode = null;
                containerVisibility = 0;
                errorMessage = null;
                phone = null;
            }
        } else {
            loadingVisibility = 0;
            containerEnabled = false;
            countryCode = null;
            containerVisibility = 0;
            errorMessage = null;
            phone = null;
        }
        // Listeners and the inverse binding do not depend on any source value, so they are
        // attached only when the 0x40 bit from invalidateAll() is present.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.ivPhoneIcon.setOnClickListener(this.mCallback1);
            this.llPhoneContainer.setOnClickListener(this.mCallback2);
            PhonePickerBindings.bindAttrChangeListener(this.phonePicker, this.phoneChangeCallback);
        }
        // Each write uses the same mask as the value it was computed under, so a view whose source
        // did not change keeps its state instead of receiving a default.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.llPhoneContainer.setEnabled(containerEnabled);
            this.pbPhoneLoading.setVisibility(loadingVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.llPhoneContainer.setVisibility(containerVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            this.phonePicker.setCode(countryCode);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.phonePicker.setError(errorMessage);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            PhonePickerBindings.bindPhone(this.phonePicker, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including before the first pass.
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every mask in
            // executeBindings() includes it.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Source ids 0 to 4 match the first argument of each updateLiveDataRegistration(...) call in
     * executeBindings(). Id n raises bit 1 <<
     * n, e.g. country is id 3 and raises 0x8. Unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int sourceId, Object arg, int fieldId) {
        switch (sourceId) {
            case 4: {
                return this.onChangeInput((androidx.lifecycle.MutableLiveData) arg, fieldId);
            }
            case 3: {
                return this.onChangeCountry((androidx.lifecycle.MediatorLiveData) arg, fieldId);
            }
            case 2: {
                return this.onChangeLoading((LiveData) arg, fieldId);
            }
            case 1: {
                return this.initLoading((androidx.lifecycle.MediatorLiveData) arg, fieldId);
            }
            case 0: {
                return this.error((androidx.lifecycle.MediatorLiveData) arg, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Field id 0 means the LiveData's value changed; any other field id reports no change.
     */
    private boolean onChangeInput(androidx.lifecycle.MutableLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountry(androidx.lifecycle.MediatorLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles source id 1, form.formValid, and raises 0x2.
     */
    private boolean initLoading(androidx.lifecycle.MediatorLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles source id 0, form.error, and raises 0x1.
     */
    private boolean error(androidx.lifecycle.MediatorLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
