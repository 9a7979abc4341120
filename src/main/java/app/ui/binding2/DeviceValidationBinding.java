/*
 * Binds the device-validation screen's views to a DeviceValidationViewModel: a birthday date
 * picker, a save button, a back icon, a next container and a progress bar. Setting the view model,
 * or a change in any of four observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * values whose bits are set and pushes them into the matching views. Clicks reach onItemClick
 * through three ItemClickListener instances. These either post navigation events on the view model
 * or start the sign-in use case with the username and the formatted birthday.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.BR;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.PatientSignInV2;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;

import app.login.BirthdayViewModel;
import app.login.DeviceValidationViewModel;
import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.CoroutineScope;
import org.threeten.bp.format.DateTimeFormatter;

public class DeviceValidationBinding extends DatePickerFormBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the array that
     * mapBindings fills. Slots 0 to 5 hold the tagged views whose tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sIdsWithViews = new SparseIntArray();

    static {
        sIdsWithViews.put(R.id.tvNext, 6);
        sIdsWithViews.put(R.id.ivArrow, 7);
        sIdsWithViews.put(R.id.divider, 8);
        sIdsWithViews.put(R.id.tvNewDeviceMessage, 9);
        sIdsWithViews.put(R.id.tvDateHint, 10);
        sIdsWithViews.put(R.id.divider2, 11);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Each of the three listeners is an ItemClickListener that forwards to onItemClick with its
     * own id: 3 for sign-up, 1 for back and 2 for next.
     */
    public final View.OnClickListener signUpClickListener;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener nextClickListener;

    /**
     * Pending-work bits: 0x1 canSignUp changed, 0x2 busy, 0x4 isBirthdayValid, 0x8 birthdayError,
     * 0x10 view model replaced and 0x20 full refresh. The field starts as all ones. Every method
     * here reads or writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public DeviceValidationBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and fills an array of 12 slots. It uses sIdsWithViews
        // for views found by id rather than by binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sIdsWithViews));
    }

    private DeviceValidationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 passed up is the number of LiveData slots this binding observes, matching ids 0 to
        // 3 in updateLiveDataRegistration and onFieldChange. The casts fix which array slot
        // becomes which inherited field.
        super(component, view, 4
                , (MaterialButton) bindings[5]
                , (DatePicker) bindings[4]
                , (View) bindings[8]
                , (View) bindings[11]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ContentLoadingProgressBar) bindings[3]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[6]
);
        // Binding tags are cleared once the views are mapped. The root then stores this binding
        // under R.id.dataBinding so it can be looked up from the view.
        this.saveButton.setTag(null);
        this.datePicker.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        signUpClickListener = new ItemClickListener(this, 3);
        backClickListener = new ItemClickListener(this, 1);
        nextClickListener = new ItemClickListener(this, 2);
        // invalidateAll replaces the all-ones start value with only the full-refresh bit and
        // schedules the first executeBindings. That first pass also attaches the three listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setFormViewModel((DeviceValidationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFormViewModel(DeviceValidationViewModel formViewModel) {
        // Bit 0x10 is part of every value mask in executeBindings (0x31, 0x32, 0x34, 0x38). So
        // replacing the model makes the next pass re-read and re-register all four LiveData from
        // it.
        this.formViewModel = formViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int buttonId, View view) {
        switch (buttonId) {
            // saveButton
            case 3: {
                DeviceValidationViewModel formViewModel = this.formViewModel;
                boolean formViewModelBoolean = formViewModel != null;
                if (formViewModelBoolean) {
                    // Sign-up clears isRegularSignUp and back sets it, so the two paths leave
                    // opposite values in loginBridgeViewModel.
                    formViewModel.loginBridgeViewModel.isRegularSignUp = false;
                    // The flag is written before the event is posted, so an observer reacting to
                    // the event already sees the new value.
                    formViewModel.navigationEvents.setValue(new Event<>(DeviceValidationViewModel.Destination.GO_TO_SIGNUP));
                }
                break;
            }
            // iconView
            case 1: {
                DeviceValidationViewModel formViewModel = this.formViewModel;
                boolean formViewModelBoolean = formViewModel != null;
                if (formViewModelBoolean) {
                    formViewModel.loginBridgeViewModel.isRegularSignUp = true;
                    formViewModel.navigationEvents.setValue(new Event<>(DeviceValidationViewModel.Destination.BACK));
                }
                break;
            }
            // container
            case 2: {
                DeviceValidationViewModel formViewModel = this.formViewModel;
                boolean formViewModelBoolean = formViewModel != null;
                if (formViewModelBoolean) {
                    // formViewModel != null
                    AsyncUseCase signInUseCase = formViewModel.signInUseCase;
                    // The use case runs in the view model's own coroutine scope, which ties the
                    // work to the view model rather than to this view.
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(formViewModel);
                    String username = formViewModel.username;
                    // Formatting needs a non-null ZonedDateTime here. The container that fires
                    // this click is visible only while isBirthdayValid holds true.
                    org.threeten.bp.ZonedDateTime birthday = (org.threeten.bp.ZonedDateTime) formViewModel.deviceValidationForm.birthday.getValue();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    // The pattern yyyy-MM-dd keeps only the calendar date: a four-digit year, a
                    // two-digit month and a two-digit day joined by hyphens, with time and zone
                    // dropped.
                    String birthdayText = formatter.format(birthday);
                    // The outcome arrives through formViewModel.signInCallback, not through this
                    // binding.
                    signInUseCase.execute(scope, new PatientSignInV2(null, username, birthdayText), formViewModel.signInCallback);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A change that lands during
        // this method then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceValidationViewModel formViewModel = this.formViewModel;
        LiveData<Boolean> loading = null;
        LiveData<Boolean> busy = null;
        int loadingViewVISIBLEViewGONE = 0;
        LiveData<Integer> birthdayError = null;
        Integer birthdayErrorGetValue = null;
        Boolean loadingGetValue = null;
        LiveData<Boolean> isBirthdayValid = null;
        boolean loadingGetValueUnboxed = false;
        Boolean busyGetValue = null;
        Boolean isBirthdayValidGetValue = null;
        boolean isBirthdayValidGetValueUnboxed = false;
        int isBirthdayValidViewVISIBLEViewGONE = 0;
        boolean busyGetValueUnboxed = false;
        int busyViewVISIBLEViewGONE = 0;
        boolean notBusy = false;
        BirthdayViewModel deviceValidationForm = null;

        // The mask 0x3f covers all six pending bits. The bits from 0x40 upward that are set below
        // only record which side of each visibility choice was taken.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The mask 0x31 means full refresh, new view model or canSignUp changed. Worked case:
            // if only busy changed, dirtyFlags is 0x2, so this block and both birthday blocks are
            // skipped and only the busy block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.canSignUp
                        loading = formViewModel.canSignUp;
                    }
                    // Registering slot 0 makes later changes of this LiveData call onFieldChange
                    // with id 0. Passing null when no view model is set drops the previous
                    // observation.
                    updateLiveDataRegistration(0, loading);

                    if (loading != null) {
                        // read formViewModel.loading.getValue()
                        loadingGetValue = loading.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(formViewModel.loading.getValue())
                    loadingGetValueUnboxed = ViewDataBinding.safeUnbox(loadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(loadingGetValueUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read formViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((loadingGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // The busy value feeds two outputs: the progress bar is visible while busy, and the
            // next container is disabled while busy.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.busy
                        busy = formViewModel.busy;
                    }
                    updateLiveDataRegistration(1, busy);

                    if (busy != null) {
                        // read formViewModel.busy.getValue()
                        busyGetValue = busy.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(formViewModel.busy.getValue())
                    busyGetValueUnboxed = ViewDataBinding.safeUnbox(busyGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(busyGetValueUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read formViewModel.busy.getValue() ? View.VISIBLE : View.GONE
                    busyViewVISIBLEViewGONE = ((busyGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
                    // read !formViewModel.busy.getValue()
                    notBusy = ViewDataBinding.safeUnbox(!busyGetValueUnboxed);
            }
            // The mask 0x3c means full refresh, new view model, isBirthdayValid or birthdayError.
            // deviceValidationForm is fetched once and shared by the two nested blocks.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.deviceValidationForm
                        deviceValidationForm = formViewModel.deviceValidationForm;
                    }

                    if ((dirtyFlags & 0x34L) != 0) {

                            if (deviceValidationForm != null) {
                                // read formViewModel.deviceValidationForm.isBirthdayValid
                                isBirthdayValid = deviceValidationForm.isBirthdayValid;
                            }
                            // Slot 2 observes isBirthdayValid. A null value unboxes to false and
                            // hides the next container.
                            updateLiveDataRegistration(2, isBirthdayValid);

                            if (isBirthdayValid != null) {
                                // read formViewModel.deviceValidationForm.isBirthdayValid.getValue()
                                isBirthdayValidGetValue = isBirthdayValid.getValue();
                            }

                            // read ViewDataBinding.safeUnbox(formViewModel.deviceValidationForm.isBirthdayValid.getValue())
                            isBirthdayValidGetValueUnboxed = ViewDataBinding.safeUnbox(isBirthdayValidGetValue);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(isBirthdayValidGetValueUnboxed) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                            // read formViewModel.deviceValidationForm.isBirthdayValid.getValue() ? View.VISIBLE : View.GONE
                            isBirthdayValidViewVISIBLEViewGONE = ((isBirthdayValidGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (deviceValidationForm != null) {
                                // read formViewModel.deviceValidationForm.birthdayError
                                birthdayError = deviceValidationForm.birthdayError;
                            }
                            // birthdayError stays boxed, so a null value reaches
                            // datePicker.setError unchanged.
                            updateLiveDataRegistration(3, birthdayError);

                            if (birthdayError != null) {
                                // read formViewModel.deviceValidationForm.birthdayError.getValue()
                                birthdayErrorGetValue = birthdayError.getValue();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view is written only when a bit of its mask is set, so views untouched by this
            // pass keep their state.
            this.saveButton.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.container.setVisibility(isBirthdayValidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(busyViewVISIBLEViewGONE);
            // Enabled follows busy while the visibility of the same container follows
            // isBirthdayValid, so the next control can be visible but not clickable.
            this.container.setEnabled(notBusy);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.datePicker.setError(birthdayErrorGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh (0x20). A new view model needs no
            // reattachment because onItemClick reads this.formViewModel when the click happens.
            this.saveButton.setOnClickListener(signUpClickListener);
            this.iconView.setOnClickListener(backClickListener);
            this.container.setOnClickListener(nextClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x20 lies inside every mask in
                // executeBindings, so one full pass covers whatever other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFormViewModelLoading((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeFormViewModelBusy((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeFormViewModelDeviceValidationFormIsBirthdayValid((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 3 :
            return onChangeFormViewModelDeviceValidationFormBirthdayError((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormViewModelLoading(LiveData<Boolean> FormViewModelLoading, int fieldId) {
        // A LiveData change arrives with BR._all, and only that id marks the bit. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelBusy(LiveData<Boolean> FormViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelDeviceValidationFormIsBirthdayValid(androidx.lifecycle.MediatorLiveData FormViewModelDeviceValidationFormIsBirthdayValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelDeviceValidationFormBirthdayError(LiveData<Integer> FormViewModelDeviceValidationFormBirthdayError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
