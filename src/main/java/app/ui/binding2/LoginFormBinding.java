/*
 * Binds a partner login form to an InputViewModel and its PartnersLoginViewModel: a text field
 * with hint and error, a partner name label, a leading icon, a submit container and a progress
 * bar. Setting the view model, or a change in any of five observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the marked values and updates the matching views. Typed text flows back through
 * emailChanged into partnersViewModel.code. The two click listeners either post a LoginStep.LOGIN
 * event or call submit().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.BR;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Partner;

import app.login.InputViewModel;
import app.login.LoginStep;
import app.login.PartnersLoginViewModel;
import app.domain.core.Event;
import app.ui.binding.ViewBindings;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class LoginFormBinding extends TextInputFormBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views found by id rather than by binding tag to their slot in the 11-slot
     * array. Slots 0 to 6 hold the tagged views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sIdsWithViews = new SparseIntArray();

    static {
        sIdsWithViews.put(R.id.tvNext, 7);
        sIdsWithViews.put(R.id.ivArrow, 8);
        sIdsWithViews.put(R.id.divider, 9);
        sIdsWithViews.put(R.id.ivPartnerLogo, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * bindings[5] is kept in this class rather than passed up. It receives the hint and the code
     * error.
     */
    public final TextInputLayout inputLayout;

    /**
     * The ItemClickListener ids decide the action in onItemClick: 1 posts the login step and 2
     * submits.
     */
    public final View.OnClickListener loginClickListener;

    public final View.OnClickListener retryClickListener;

    /**
     * Pending-work bits: 0x1 codeError, 0x2 busy, 0x4 canSubmit, 0x8 code, 0x10 selectedPartner,
     * 0x20 view model replaced and 0x40 full refresh. Every method here touches the field inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sIdsWithViews));
    }

    private LoginFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 passed up is the count of observed LiveData slots, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(component, view, 5
                , (View) bindings[9]
                , (TextInputEditText) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[2]
                , (ContentLoadingProgressBar) bindings[3]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[4]
);
        this.inputEdit.setTag(null);
        this.leadingIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[5];
        this.inputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.counterText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found from the view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        loginClickListener = new ItemClickListener(this, 1);
        retryClickListener = new ItemClickListener(this, 2);
        // Assigns only 0x40 over the all-ones start and schedules the first pass, which installs
        // the text watcher and both listeners. emailChanged is a field initializer, so it is
        // already set before this constructor body runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 14 maps to setInputViewModel. Other ids return false.
        if (variableId == 14) {
            setInputViewModel((InputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInputViewModel(InputViewModel inputViewModel) {
        this.inputViewModel = inputViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every value mask below (0x61, 0x62, 0x64, 0x68, 0x70). So the next
            // pass re-reads and re-registers all five LiveData from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int buttonId, View view) {
        // Both branches do nothing until a view model is set. The model is read at click time, so
        // replacing it needs no new listeners.
        switch (buttonId) {
            // leadingIcon
            case 1: {
                InputViewModel inputViewModel = this.inputViewModel;
                boolean inputViewModelBoolean = inputViewModel != null;
                if (inputViewModelBoolean) {
                    // Posting LoginStep.LOGIN on loginStep leaves the actual navigation to
                    // whatever observes that LiveData.
                    inputViewModel.loginStep.setValue(new Event<>(LoginStep.LOGIN));
                }
                break;
            }
            // container
            case 2: {
                InputViewModel inputViewModel = this.inputViewModel;
                boolean inputViewModelBoolean = inputViewModel != null;
                if (inputViewModelBoolean) {
                    // inputViewModel != null
                    inputViewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputViewModel inputViewModel = this.inputViewModel;
        LiveData<Partner> selectedPartner = null;
        Partner selectedPartnerGetValue = null;
        LiveData<Integer> codeError = null;
        LiveData<Boolean> busy = null;
        LoginMethod loginMethod = null;
        Boolean canSubmitGetValue = null;
        boolean canSubmitGetValueUnboxed = false;
        int canSubmitViewVISIBLEViewGONE = 0;
        boolean busyGetValueUnboxed = false;
        int busyViewVISIBLEViewGONE = 0;
        boolean notBusy = false;
        Integer codeErrorGetValue = null;
        Boolean busyGetValue = null;
        LiveData<Boolean> canSubmit = null;
        String codeGetValue = null;
        LiveData<String> code = null;
        String partnerName = null;
        String strHint = null;
        boolean isPhone = false;
        PartnersLoginViewModel partnersViewModel = null;
        // The mask 0x7f covers all seven pending bits. Bits from 0x80 upward are set below only to
        // record which branch of each choice was taken.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Worked case: a busy change alone gives 0x2. That hits 0x62 but none of 0x61, 0x64,
            // 0x68 or 0x70, so only the progress bar and the container's enabled state are
            // updated.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (inputViewModel != null) {
                        // read inputViewModel.busy
                        busy = inputViewModel.busy;
                    }
                    // Slot 1 observes busy. With no view model, null is registered and the old
                    // observation is dropped.
                    updateLiveDataRegistration(1, busy);

                    if (busy != null) {
                        // read inputViewModel.busy.getValue()
                        busyGetValue = busy.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(inputViewModel.busy.getValue())
                    busyGetValueUnboxed = ViewDataBinding.safeUnbox(busyGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(busyGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read inputViewModel.busy.getValue() ? View.VISIBLE : View.GONE
                    busyViewVISIBLEViewGONE = ((busyGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
                    // read !inputViewModel.busy.getValue()
                    notBusy = ViewDataBinding.safeUnbox(!busyGetValueUnboxed);
            }
            // The mask 0x7d is every pending bit except busy. partnersViewModel is read once and
            // shared by the four nested blocks. If it is null, each LiveData local stays null and
            // its slot registers null.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (inputViewModel != null) {
                        // read inputViewModel.partnersViewModel
                        partnersViewModel = inputViewModel.partnersViewModel;
                    }

                    if ((dirtyFlags & 0x61L) != 0) {

                            if (partnersViewModel != null) {
                                // read inputViewModel.partnersViewModel.codeError
                                codeError = partnersViewModel.codeError;
                            }
                            // Slot 0 observes codeError. Its boxed value, null included, is handed
                            // to bindTextInputError.
                            updateLiveDataRegistration(0, codeError);

                            if (codeError != null) {
                                // read inputViewModel.partnersViewModel.codeError.getValue()
                                codeErrorGetValue = codeError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (partnersViewModel != null) {
                                // read inputViewModel.partnersViewModel.canSubmit
                                canSubmit = partnersViewModel.canSubmit;
                            }
                            // canSubmit alone decides whether the submit container is visible, and
                            // a null value unboxes to false and hides it.
                            updateLiveDataRegistration(2, canSubmit);

                            if (canSubmit != null) {
                                // read inputViewModel.partnersViewModel.canSubmit.getValue()
                                canSubmitGetValue = canSubmit.getValue();
                            }

                            // read ViewDataBinding.safeUnbox(inputViewModel.partnersViewModel.canSubmit.getValue())
                            canSubmitGetValueUnboxed = ViewDataBinding.safeUnbox(canSubmitGetValue);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(canSubmitGetValueUnboxed) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                            // read inputViewModel.partnersViewModel.canSubmit.getValue() ? View.VISIBLE : View.GONE
                            canSubmitViewVISIBLEViewGONE = ((canSubmitGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (partnersViewModel != null) {
                                // read inputViewModel.partnersViewModel.code
                                code = partnersViewModel.code;
                            }
                            // Slot 3 observes code, the same LiveData that emailChanged writes to,
                            // which closes the two-way loop.
                            updateLiveDataRegistration(3, code);

                            if (code != null) {
                                // read inputViewModel.partnersViewModel.code.getValue()
                                codeGetValue = code.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (partnersViewModel != null) {
                                // read inputViewModel.partnersViewModel.selectedPartner
                                selectedPartner = partnersViewModel.selectedPartner;
                            }
                            updateLiveDataRegistration(4, selectedPartner);

                            if (selectedPartner != null) {
                                // read inputViewModel.partnersViewModel.selectedPartner.getValue()
                                selectedPartnerGetValue = selectedPartner.getValue();
                            }

                            // With no partner selected, loginMethod and partnerName stay null. The
                            // label then gets null text and isPhone is false, so the e-mail hint
                            // is chosen.
                            if (selectedPartnerGetValue != null) {
                                loginMethod = selectedPartnerGetValue.getLoginMethod();
                                partnerName = selectedPartnerGetValue.getName();
                            }

                            // read selectedPartner.getValue().getLoginMethod() == LoginMethod.WITH_PHONE
                            isPhone = (loginMethod == LoginMethod.WITH_PHONE);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(isPhone) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                            // phone partners get the telephone hint, the others the e-mail hint
                            strHint = inputLayout.getResources().getString(((isPhone) ? (R.string.login3_hint_telephone) : (R.string.login6_hint_correo)));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Visibility follows canSubmit and enabled follows busy, so the container can be shown
            // yet disabled while a request runs.
            this.container.setVisibility(canSubmitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(busyViewVISIBLEViewGONE);
            this.container.setEnabled(notBusy);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // So the value written back by emailChanged does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, codeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, partnerName);
            // The hint string is resolved through inputLayout's resources on each pass where
            // selectedPartner's bits are set.
            this.inputLayout.setHint(strHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // bindTextInputError receives the boxed Integer, null included.
            ViewBindings.bindTextInputError(this.inputLayout, codeErrorGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh (0x40) installs the watcher and the listeners. The watcher calls
            // emailChanged on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, emailChanged);
            this.leadingIcon.setOnClickListener(loginClickListener);
            this.container.setOnClickListener(retryClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: 0x40 sits in every mask, so one full pass covers
                // what any other pending bit would.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeInputViewModelPartnersViewModelCodeError((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 1 :
            return onChangeInputViewModelBusy((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeInputViewModelPartnersViewModelCanSubmit((androidx.lifecycle.MediatorLiveData) object, fieldId);
        case 3 :
            return onChangeInputViewModelPartnersViewModelCode((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeInputViewModelPartnersViewModelSelectedPartner((LiveData<Partner>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputViewModelPartnersViewModelCodeError(androidx.lifecycle.MediatorLiveData InputViewModelPartnersViewModelCodeError, int fieldId) {
        // A LiveData change arrives with BR._all, and only that id marks the bit. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelBusy(LiveData<Boolean> InputViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelPartnersViewModelCanSubmit(androidx.lifecycle.MediatorLiveData InputViewModelPartnersViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelPartnersViewModelCode(androidx.lifecycle.MutableLiveData InputViewModelPartnersViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelPartnersViewModelSelectedPartner(LiveData<Partner> InputViewModelPartnersViewModelSelectedPartner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // writes the edited text back into partnersViewModel.code
    public InverseBindingListener emailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. The write is skipped when the view model,
            // partnersViewModel or code is null, so typing before a model is set changes nothing.
            String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            InputViewModel inputViewModel = LoginFormBinding.this.inputViewModel;
            boolean inputViewModelBoolean = inputViewModel != null;
            if (inputViewModelBoolean) {
                PartnersLoginViewModel partnersLoginViewModel = inputViewModel.partnersViewModel;
                boolean partnersLoginViewModelBoolean = partnersLoginViewModel != null;
                if (partnersLoginViewModelBoolean) {
                    androidx.lifecycle.MutableLiveData<String> code = partnersLoginViewModel.code;
                    boolean codeBoolean = code != null;
                    if (codeBoolean) {
                        // The change to code then marks bit 0x8 through onFieldChange. The next
                        // pass sets the field's text again only if it differs from what was typed.
                        code.setValue(phone);
                    }
                }
            }
        }
    };
}
