/*
 * Binds a patient sign-up screen to a PatientViewModel: it maps the inflated layout's views into
 * fields, observes thirteen LiveData values of the view model and its signUpForm, and writes their
 * values into the views. Each change handler sets one bit in dirtyFlags. executeBindings then
 * takes and clears that mask, recomputes only the values whose bits are set, and writes them to
 * the views under the same masks. Text typed into the email, name and phone views flows back into
 * signUpForm through the three inverse listeners. Clicks reach onItemClick by id 1, 2 or 3, which
 * navigates back to login, submits the sign-up or switches the login method.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.PatientSignUp;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import org.threeten.bp.format.DateTimeFormatter;

import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.login.Gender;
import app.login.LoginMode;
import app.login.PatientViewModel;
import app.login.RegistrationViewModel;
import app.ui.binding.PhonePickerBindings;
import app.ui.binding.ViewBindings;
import app.ui.click.ItemClickListener;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the form's views in sync with the view model in both directions. It also receives the
 * clicks that its own ItemClickListener instances forward by numeric id.
 */
public class PatientSignUpBinding extends PatientFormBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * 11 to 17. Slots 0 to 10 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Slot 0 of the bindings array, which is the layout's root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slot 6. Its text is written from signUpForm.email and read back by emailChangeListener.
     */
    public final TextInputEditText emailInput;
    /**
     * Slot 9. Its text is written from signUpForm.name and read back by nameChangeListener.
     */
    public final TextInputEditText nameInput;
    /**
     * Fires onItemClick with id 2, which submits the form. It is attached to containerLayout on a
     * full rebind.
     */
    public final View.OnClickListener nextClickListener;
    /**
     * Fires onItemClick with id 1, which navigates to the login screen. It is attached to
     * avatarImage.
     */
    public final View.OnClickListener backClickListener;
    /**
     * Fires onItemClick with id 3, which switches the login method. It is attached to titleText.
     */
    public final View.OnClickListener closeClickListener;

    // Bits 0x1-0x1000 mark the observed LiveData by local field id, 0x2000 the view model, 0x4000 a full rebind.
    public long dirtyFlags = -1L;

    static {
        // Built once per class load, before any instance exists, so every constructor call can
        // pass the same table to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvNext, 11);
        VIEW_IDS.put(R.id.ivArrow, 12);
        VIEW_IDS.put(R.id.divider, 13);
        VIEW_IDS.put(R.id.tvTitle, 14);
        VIEW_IDS.put(R.id.rgGender, 15);
        VIEW_IDS.put(R.id.rbMale, 16);
        VIEW_IDS.put(R.id.rbFemale, 17);
    }

    /**
     * Collects the layout's views into an 18-slot array, indices 0 to 17, and hands it to the
     * private constructor that casts each slot to its field.
     */
    public PatientSignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private PatientSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding tracks. It matches the local field
        // ids 0 to 12 that onFieldChange dispatches and updateLiveDataRegistration uses.
        super(bindingComponent, root, 13,
                (DatePicker) bindings[10],
                (View) bindings[13],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[8],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[2],
                (PhonePicker) bindings[7],
                (ContentLoadingProgressBar) bindings[3],
                (AppCompatRadioButton) bindings[17],
                (AppCompatRadioButton) bindings[16],
                (RadioGroup) bindings[15],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[4]);

        // Clears the tags that were used to locate these views, so later lookups do not find stale
        // binding markers on them.
        this.birthDatePicker.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[6];
        this.emailInput.setTag(null);
        this.nameInput = (TextInputEditText) bindings[9];
        this.nameInput.setTag(null);
        this.phonePicker.setTag(null);
        this.loadingProgress.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can later
        // be fetched from the view.
        root.setTag(R.id.dataBinding, this);

        // The number passed to each listener is the itemId it reports to onItemClick. Reordering
        // these ids changes which action a view triggers.
        this.nextClickListener = new ItemClickListener(this, 2);
        this.backClickListener = new ItemClickListener(this, 1);
        this.closeClickListener = new ItemClickListener(this, 3);

        // Sets the full-rebind bit and schedules a first pass. This replaces the -1 initial mask,
        // so the first executeBindings attaches listeners and computes every value.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to the handler that sets that slot's
        // dirty bit. Slot n owns bit 1 << n; for example, slot 5 (isValid) sets 0x20. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLoginMethodLoginMethod((LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelPhoneErrorError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 4:
                return this.onChangeViewModelCountry((MutableLiveData<Country>) object, fieldId);
            case 5:
                return this.onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6:
                return this.onChangeViewModelBirthdayError((LiveData<Integer>) object, fieldId);
            case 7:
                return this.onChangeViewModelEmailError((LiveData<Integer>) object, fieldId);
            case 8:
                return this.onChangeViewModelHideTitle((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return this.onChangeViewModelHideContent((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return this.onChangeViewModelNameError((LiveData<Integer>) object, fieldId);
            case 11:
                return this.onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 12:
                return this.onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is recognised, and it must be a PatientViewModel or the cast throws.
        // Any other id is reported as unhandled with false.
        if (variableId == 14) {
            this.setViewModel((PatientViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PatientViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers already
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000 is part of every recompute mask, so every value derived from the model is
            // refreshed. The full-rebind bit 0x4000 is not set, so listeners are not attached
            // again; the listeners read this.viewModel at event time and so follow the new model
            // anyway.
            this.dirtyFlags = this.dirtyFlags | 0x2000L;
        }
        this.notifyPropertyChanged(14);

        this.requestRebind();
    }

    /**
     * Runs the action for a clicked view identified by itemId. Each case does nothing while no
     * view model is set, and unknown ids are ignored.
     */
    @Override
    public final void onItemClick(int itemId, View view) {
        PatientViewModel viewModel;
        switch (itemId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {

                    // Back action: it posts a one-shot Event carrying LoginMode.LOGIN, so an
                    // observer navigates once per click.
                    MutableLiveData navigation = viewModel.navigation;
                    LoginMode destination = LoginMode.LOGIN;
                    navigation.setValue(new Event<>(destination));

                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {

                    // Next action: it records an analytics key-value pair, then builds the request
                    // from the current form values and starts the sign-up use case in the view
                    // model's coroutine scope.
                    viewModel.analytics.logKeyValue("sign_up_next", "Clicked");
                    AsyncUseCase signUpUseCase = viewModel.signUpUseCase;
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    Boolean registrationFlag = viewModel.bridgeViewModel.isRegularSignUp;
                    String name = (String) viewModel.signUpForm.name.getValue();
                    org.threeten.bp.ZonedDateTime birthday = (org.threeten.bp.ZonedDateTime) viewModel.signUpForm.birthday.getValue();
                    // The pattern keeps only the date part. For example, a birthday of 7 March
                    // 1990 at any time or zone becomes "1990-03-07". The birthday must already
                    // hold a value, because it is handed to the formatter directly.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    String formattedBirthday = formatter.format(birthday);
                    // Any value other than MALE, including no selection, is sent as "f".
                    String gender = (Gender) viewModel.signUpForm.gender.getValue() == Gender.MALE ? "m" : "f";
                    LoginMethod loginMethod = (LoginMethod) viewModel.signUpForm.loginMethod.getValue();
                    Country country;
                    String countryCode;
                    // The country code is sent only in phone mode. The assignment inside the
                    // condition runs only when the login method check passes, and a null country
                    // also yields null.
                    if (loginMethod == LoginMethod.WITH_PHONE
                            && (country = (Country) viewModel.signUpForm.country.getValue()) != null) {
                        countryCode = country.getCode();
                    } else {
                        countryCode = null;
                    }
                    // Exactly one of phone and email is filled, according to the login method. If
                    // no method is set, both are null.
                    String phone = (LoginMethod) viewModel.signUpForm.loginMethod.getValue() == LoginMethod.WITH_PHONE
                            ? (String) viewModel.signUpForm.phone.getValue() : null;
                    String email = (LoginMethod) viewModel.signUpForm.loginMethod.getValue() == LoginMethod.WITH_EMAIL
                            ? (String) viewModel.signUpForm.email.getValue() : null;
                    // The arguments must follow the PatientSignUp constructor order: name,
                    // birthday, gender, email, country code, phone.
                    PatientSignUp signUp = new PatientSignUp(name, formattedBirthday, gender, email, countryCode, phone);
                    // The use case receives the regular-sign-up flag paired with the request. Its
                    // result goes to the view model's signUpCallback, not back to this binding.
                    signUpUseCase.execute(scope, new Pair<>(registrationFlag, signUp), viewModel.signUpCallback);

                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {

                    viewModel.switchLoginMethod();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Takes the pending mask and clears it under the lock. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatientViewModel viewModel = this.viewModel;
        Integer birthdayError;
        int phonePickerVisibility;
        int nextVisibility;
        String switchMethodText;
        boolean nextEnabled;
        Integer phoneError;
        int emailLayoutVisibility;
        Integer nameError;
        boolean hideTitle;
        Integer emailError;
        String dialCode;
        String email;
        String phone;
        int progressVisibility;
        String name;
        // 0x7FFF covers slot bits 0 to 12 plus the view model bit and the full-rebind bit. When
        // none of these is set, the final branch only resets locals.
        if ((0x7FFFL & localDirtyFlags) != 0L) {
            // 0x7CFD selects the slots read through signUpForm: every slot except loading (bit 1),
            // isPartner (bit 8) and loginFlow (bit 9), plus the model and full-rebind bits.
            if ((0x7CFDL & localDirtyFlags) != 0L) {
                RegistrationViewModel signUpForm;
                if (viewModel != null) {
                    signUpForm = viewModel.signUpForm;
                } else {
                    signUpForm = null;
                }
                // Login method group: 0x6001 is slot 0 together with the model and full-rebind
                // bits. The same test pattern, slot bit or 0x6000, guards each group below.
                long loginMethodDirtyFlags = localDirtyFlags & 0x6001L;
                if (loginMethodDirtyFlags != 0L) {
                    LiveData loginMethodData;
                    if (signUpForm != null) {
                        loginMethodData = signUpForm.loginMethod;
                    } else {
                        loginMethodData = null;
                    }
                    // Moves the slot 0 observer to the current LiveData. Passing null drops the
                    // old observation, so replacing the view model does not leave the previous
                    // form observed.
                    this.updateLiveDataRegistration(0, loginMethodData);
                    LoginMethod loginMethodEnum;
                    if (loginMethodData != null) {
                        loginMethodEnum = (LoginMethod) loginMethodData.getValue();
                    } else {
                        loginMethodEnum = null;
                    }
                    // A null login method makes both flags false, so both input views stay
                    // visible.
                    boolean displayPhone = loginMethodEnum == LoginMethod.WITH_PHONE;
                    boolean displayEmail = loginMethodEnum == LoginMethod.WITH_EMAIL;

                    if (loginMethodDirtyFlags != 0L) {
                        if (displayPhone) {
                            localDirtyFlags |= 0x400000L;
                        } else {
                            localDirtyFlags |= 0x200000L;
                        }
                    }

                    if ((localDirtyFlags & 0x6001L) != 0L) {
                        if (displayEmail) {
                            localDirtyFlags |= 0x100000L;
                            localDirtyFlags |= 0x10000000L;
                        } else {
                            localDirtyFlags |= 0x80000L;
                            localDirtyFlags |= 0x8000000L;
                        }
                    }

                    // 4 is INVISIBLE, so the email layout keeps its space in the layout while
                    // phone mode hides it. 0 is VISIBLE.
                    if (displayPhone) {
                        emailLayoutVisibility = 4;
                    } else {
                        emailLayoutVisibility = 0;
                    }

                    // The text names the other method. In email mode it shows the telephone
                    // string, and otherwise the mail string; that text goes into titleText.
                    switchMethodText = this.titleText.getResources().getString(displayEmail ? R.string.login2_signup_telephone : R.string.login4_signup_mail);
                    if (displayEmail) {
                        phonePickerVisibility = 4;
                    } else {
                        phonePickerVisibility = 0;
                    }
                } else {
                    emailLayoutVisibility = 0;
                    phonePickerVisibility = 0;
                    switchMethodText = null;
                }

                // The next groups follow one pattern: if the slot or model bit is set, re-register
                // the slot's LiveData and read its value. Otherwise a null placeholder is used and
                // never applied, because each view write is guarded by the same mask.
                if ((localDirtyFlags & 0x6004L) != 0L) {
                    LiveData phoneErrorData;
                    if (signUpForm != null) {
                        phoneErrorData = signUpForm.phoneError;
                    } else {
                        phoneErrorData = null;
                    }
                    this.updateLiveDataRegistration(2, phoneErrorData);

                    if (phoneErrorData != null) {
                        phoneError = (Integer) phoneErrorData.getValue();
                    } else {
                        phoneError = null;
                    }
                } else {
                    phoneError = null;
                }

                if ((localDirtyFlags & 0x6008L) != 0L) {
                    LiveData nameData;
                    if (signUpForm != null) {
                        nameData = signUpForm.name;
                    } else {
                        nameData = null;
                    }
                    this.updateLiveDataRegistration(3, nameData);

                    if (nameData != null) {
                        name = (String) nameData.getValue();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }

                if ((localDirtyFlags & 0x6010L) != 0L) {
                    LiveData countryData;
                    if (signUpForm != null) {
                        countryData = signUpForm.country;
                    } else {
                        countryData = null;
                    }
                    this.updateLiveDataRegistration(4, countryData);

                    Country country;
                    if (countryData != null) {
                        country = (Country) countryData.getValue();
                    } else {
                        country = null;
                    }

                    // Only the country's dial code reaches the view. A missing country clears the
                    // code with null.
                    if (country != null) {
                        dialCode = country.getDialCode();
                    } else {
                        dialCode = null;
                    }
                } else {
                    dialCode = null;
                }

                long isValidDirtyFlags = localDirtyFlags & 0x6020L;
                if (isValidDirtyFlags != 0L) {
                    LiveData isValidData;
                    if (signUpForm != null) {
                        isValidData = signUpForm.isValid;
                    } else {
                        isValidData = null;
                    }
                    this.updateLiveDataRegistration(5, isValidData);

                    // safeUnbox turns a null Boolean into false, so a form with no validity value
                    // yet counts as invalid.
                    boolean isValid = ViewDataBinding.safeUnbox(isValidData != null ? (Boolean) isValidData.getValue() : null);
                    if (isValidDirtyFlags != 0L) {
                        if (isValid) {
                            localDirtyFlags |= 0x10000L;
                        } else {
                            localDirtyFlags |= 0x8000L;
                        }
                    }

                    // An invalid form removes the next button with GONE (8). A valid one shows it.
                    if (!isValid) {
                        nextVisibility = 8;
                    } else {
                        nextVisibility = 0;
                    }
                } else {
                    nextVisibility = 0;
                }

                if ((localDirtyFlags & 0x6040L) != 0L) {
                    LiveData<Integer> birthdayErrorData;
                    if (signUpForm != null) {
                        birthdayErrorData = signUpForm.birthdayError;
                    } else {
                        birthdayErrorData = null;
                    }
                    this.updateLiveDataRegistration(6, birthdayErrorData);

                    if (birthdayErrorData != null) {
                        birthdayError = birthdayErrorData.getValue();
                    } else {
                        birthdayError = null;
                    }
                } else {
                    birthdayError = null;
                }

                if ((localDirtyFlags & 0x6080L) != 0L) {
                    LiveData<Integer> emailErrorData;
                    if (signUpForm != null) {
                        emailErrorData = signUpForm.emailError;
                    } else {
                        emailErrorData = null;
                    }
                    this.updateLiveDataRegistration(7, emailErrorData);

                    if (emailErrorData != null) {
                        emailError = emailErrorData.getValue();
                    } else {
                        emailError = null;
                    }
                } else {
                    emailError = null;
                }

                if ((localDirtyFlags & 0x6400L) != 0L) {
                    LiveData<Integer> nameErrorData;
                    if (signUpForm != null) {
                        nameErrorData = signUpForm.nameError;
                    } else {
                        nameErrorData = null;
                    }
                    this.updateLiveDataRegistration(10, nameErrorData);

                    if (nameErrorData != null) {
                        nameError = nameErrorData.getValue();
                    } else {
                        nameError = null;
                    }
                } else {
                    nameError = null;
                }

                if ((localDirtyFlags & 0x6800L) != 0L) {
                    LiveData emailData;
                    if (signUpForm != null) {
                        emailData = signUpForm.email;
                    } else {
                        emailData = null;
                    }
                    this.updateLiveDataRegistration(11, emailData);
                    if (emailData != null) {
                        email = (String) emailData.getValue();
                    } else {
                        email = null;
                    }
                } else {
                    email = null;
                }

                if ((localDirtyFlags & 0x7000L) != 0L) {
                    LiveData phoneData;
                    if (signUpForm != null) {
                        phoneData = signUpForm.phone;
                    } else {
                        phoneData = null;
                    }
                    this.updateLiveDataRegistration(12, phoneData);
                    if (phoneData != null) {
                        phone = (String) phoneData.getValue();
                    } else {
                        phone = null;
                    }
                } else {
                    phone = null;
                }
            } else {
                // Placeholders for the case where no form slot changed. None of them is written to
                // a view in that pass.
                emailError = null;
                email = null;
                nameError = null;
                phone = null;
                dialCode = null;
                emailLayoutVisibility = 0;
                phonePickerVisibility = 0;
                switchMethodText = null;
                phoneError = null;
                name = null;
                nextVisibility = 0;
                birthdayError = null;
            }

            // Loading group: slot 1 is read from the view model itself, not from signUpForm.
            long loadingDirtyFlags = localDirtyFlags & 0x6002L;
            if (loadingDirtyFlags != 0L) {
                LiveData isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.loading;
                } else {
                    isLoadingData = null;
                }
                this.updateLiveDataRegistration(1, isLoadingData);

                // Treats a null loading value as false.
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    if (isLoading) {
                        localDirtyFlags |= 0x4000000L;
                    } else {
                        localDirtyFlags |= 0x2000000L;
                    }
                }

                boolean notLoading = !isLoading;
                // While loading, the progress bar is visible (0) and the next control is disabled.
                // Otherwise the bar is GONE (8) and the control is enabled.
                if (isLoading) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
                nextEnabled = ViewDataBinding.safeUnbox(notLoading);
            } else {
                // The false here is never applied, because the write at the 0x6002 check runs only
                // when this group was computed.
                progressVisibility = 0;
                nextEnabled = false;
            }

            // Title group: slots 8 and 9 share the mask 0x6300. A change in either one recomputes
            // the title visibility.
            long hideTitleDirtyFlags = localDirtyFlags & 0x6300L;
            if (hideTitleDirtyFlags != 0L) {
                LiveData hideTitleData;
                if (viewModel != null) {
                    hideTitleData = viewModel.isPartner;
                } else {
                    hideTitleData = null;
                }
                this.updateLiveDataRegistration(8, hideTitleData);

                // Null counts as false.
                hideTitle = ViewDataBinding.safeUnbox(hideTitleData != null ? (Boolean) hideTitleData.getValue() : null);
                if (hideTitleDirtyFlags != 0L) {
                    if (hideTitle) {
                        localDirtyFlags |= 0x40000L;
                    } else {
                        // Bit 0x20000 marks that isPartner is false. Only in that case does the
                        // next block read and observe loginFlow, because a true isPartner already
                        // decides the result.
                        localDirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hideTitle = false;
            }
        } else {
            name = null;
            emailError = null;
            progressVisibility = 0;
            hideTitle = false;
            email = null;
            nameError = null;
            nextVisibility = 0;
            nextEnabled = false;
            emailLayoutVisibility = 0;
            phonePickerVisibility = 0;
            switchMethodText = null;
            birthdayError = null;
            phone = null;
            phoneError = null;
            dialCode = null;
        }

        // The title text is hidden when either the title or the content is hidden.
        boolean hideTitleText;
        // Example: isPartner false and loginFlow true give hideTitleText true and visibility 8.
        // isPartner false and loginFlow false give 0.
        if ((localDirtyFlags & 0x20000L) != 0L) {
            LiveData hideContentData;
            if (viewModel != null) {
                hideContentData = viewModel.loginFlow;
            } else {
                hideContentData = null;
            }
            this.updateLiveDataRegistration(9, hideContentData);

            hideTitleText = ViewDataBinding.safeUnbox(hideContentData != null ? (Boolean) hideContentData.getValue() : null);
        } else {
            hideTitleText = false;
        }

        long titleDirtyFlags = localDirtyFlags & 0x6300L;
        int titleVisibility;
        if (titleDirtyFlags != 0L) {
            if (hideTitle) {
                // A true isPartner forces the title hidden without consulting loginFlow.
                hideTitleText = true;
            }
            if (titleDirtyFlags != 0L) {
                if (hideTitleText) {
                    localDirtyFlags |= 0x1000000L;
                } else {
                    localDirtyFlags |= 0x800000L;
                }
            }

            // 8 is GONE, so a hidden title frees its space in the layout.
            titleVisibility = hideTitleText ? 8 : 0;
        } else {
            titleVisibility = 0;
        }

        // Writes run in mask order after all values are computed. Each write uses the same mask as
        // the value it applies, so values that were not recomputed are never written.
        if ((localDirtyFlags & 0x6040L) != 0L) {
            this.birthDatePicker.setError(birthdayError);

        }

        // firstNameLayout and phonePicker receive the visibilities computed from the login method,
        // and titleText receives the switch-method text.
        if ((localDirtyFlags & 0x6001L) != 0L) {
            this.firstNameLayout.setVisibility(emailLayoutVisibility);

            this.phonePicker.setVisibility(phonePickerVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, switchMethodText);

        }

        // firstNameLayout shows the email error; a null error value is passed as is.
        if ((localDirtyFlags & 0x6080L) != 0L) {

            ViewBindings.bindTextInputError(this.firstNameLayout, emailError);

        }

        // lastNameLayout shows the name error.
        if ((localDirtyFlags & 0x6400L) != 0L) {

            ViewBindings.bindTextInputError(this.lastNameLayout, nameError);

        }

        // Only the full-rebind bit attaches click and text listeners, so they are installed once
        // per invalidateAll, not on every value change.
        if ((localDirtyFlags & 0x4000L) != 0L) {

            this.avatarImage.setOnClickListener(this.backClickListener);

            this.containerLayout.setOnClickListener(this.nextClickListener);

            // Routes each text change in emailInput to emailChangeListener, which copies it into
            // signUpForm.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailChangeListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameChangeListener);

            // Connects the phone picker to phoneChangeListener, so its value can flow back into
            // signUpForm.phone.
            PhonePickerBindings.bindAttrChangeListener(this.phonePicker, this.phoneChangeListener);

            this.titleText.setOnClickListener(this.closeClickListener);
        }

        // Enabling and progress visibility both come from the loading value computed under the
        // same mask.
        if ((localDirtyFlags & 0x6002L) != 0L) {

            this.containerLayout.setEnabled(nextEnabled);

            this.loadingProgress.setVisibility(progressVisibility);
        }

        // Shows or removes the next control according to form validity.
        if ((localDirtyFlags & 0x6020L) != 0L) {
            this.containerLayout.setVisibility(nextVisibility);
        }

        // The data binding setText adapter skips writes whose text already matches. This stops an
        // edit that flows back through emailChangeListener from resetting the cursor or looping.
        if ((localDirtyFlags & 0x6800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, email);
        }


        if ((localDirtyFlags & 0x6008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // Applies the dial code of the selected country; null when no country is set.
        if ((localDirtyFlags & 0x6010L) != 0L) {
            this.phonePicker.setCode(dialCode);
        }

        // Shows the phone error from signUpForm.phoneError on the picker.
        if ((localDirtyFlags & 0x6004L) != 0L) {
            this.phonePicker.setError(phoneError);
        }
        // Pushes the stored phone number into the picker whenever slot 12 or the model changes.
        if ((localDirtyFlags & 0x7000L) != 0L) {
            PhonePickerBindings.bindPhone(this.phonePicker, phone);
        }

        // Applies the title visibility combined from isPartner and loginFlow.
        if ((localDirtyFlags & 0x6300L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bit from a change that arrived after the last pass, counts as
        // pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of combining. Every recompute mask contains 0x4000, so this single
            // bit makes the next pass recompute everything and attach listeners.
            this.dirtyFlags = 0x4000L;
        }

        this.requestRebind();
    }

    /**
     * Marks slot 0 dirty when the login method LiveData changes. LiveData observers report with
     * field id 0, so any other id is rejected. Returning true lets the base class schedule the
     * rebind.
     */
    private boolean onChangeViewModelLoginMethodLoginMethod(LiveData<LoginMethod> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return handled;
    }

    /**
     * Slot 1, bit 0x2: the view model's loading flag.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return handled;
    }

    /**
     * Slot 2, bit 0x4: the form's phone error.
     */
    private boolean onChangeViewModelPhoneErrorError(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return handled;
    }

    /**
     * Slot 3, bit 0x8: the form's name. It fires again after nameChangeListener stores typed text.
     */
    private boolean onChangeViewModelName(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return handled;
    }

    /**
     * Slot 4, bit 0x10: the selected country, whose dial code feeds the phone picker.
     */
    private boolean onChangeViewModelCountry(MutableLiveData<Country> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return handled;
    }

    /**
     * Slot 5, bit 0x20: form validity, which shows or removes the next control.
     */
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return handled;
    }

    /**
     * Slot 6, bit 0x40: the birthday error shown on the date picker.
     */
    private boolean onChangeViewModelBirthdayError(LiveData<Integer> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return handled;
    }

    /**
     * Slot 7, bit 0x80: the email error shown on firstNameLayout.
     */
    private boolean onChangeViewModelEmailError(LiveData<Integer> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return handled;
    }

    /**
     * Slot 8, bit 0x100: isPartner. It shares the title mask 0x6300 with slot 9.
     */
    private boolean onChangeViewModelHideTitle(MutableLiveData<Boolean> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return handled;
    }

    /**
     * Slot 9, bit 0x200: loginFlow. It is observed only while isPartner is false.
     */
    private boolean onChangeViewModelHideContent(MutableLiveData<Boolean> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return handled;
    }

    /**
     * Slot 10, bit 0x400: the name error shown on lastNameLayout.
     */
    private boolean onChangeViewModelNameError(LiveData<Integer> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return handled;
    }

    /**
     * Slot 11, bit 0x800: the form's email. It fires again after emailChangeListener stores typed
     * text.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return handled;
    }

    /**
     * Slot 12, bit 0x1000: the form's phone number.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return handled;
    }

    /**
     * Copies emailInput's current text into signUpForm.email. The value then returns through slot
     * 11, where the matching-text check in setText stops the round trip.
     */
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PatientSignUpBinding.this.emailInput);
            PatientViewModel viewModel = PatientSignUpBinding.this.viewModel;

            // Each link from the view model down to the LiveData is checked in turn. An edit made
            // before a view model is set is dropped rather than stored.
            boolean checkNotNull = (viewModel == null ? false : true);
            if (checkNotNull) {
                RegistrationViewModel signUpForm = viewModel.signUpForm;
                checkNotNull = signUpForm != null;

                if (checkNotNull) {
                    MutableLiveData<String> emailMutableLiveData = signUpForm.email;
                    checkNotNull = emailMutableLiveData != null;

                    if (checkNotNull) {
                        emailMutableLiveData.setValue(email);
                    }

                }

            }
        }
    };

    /**
     * Copies nameInput's text into signUpForm.name, with the same null checks as the email
     * listener.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PatientSignUpBinding.this.nameInput);
            PatientViewModel viewModel = PatientSignUpBinding.this.viewModel;

            boolean checkNotNull = (viewModel == null ? false : true);
            if (checkNotNull) {
                RegistrationViewModel signUpForm = viewModel.signUpForm;
                checkNotNull = signUpForm != null;

                if (checkNotNull) {
                    MutableLiveData<String> nameMutableLiveData = signUpForm.name;
                    checkNotNull = nameMutableLiveData != null;

                    if (checkNotNull) {
                        nameMutableLiveData.setValue(name);
                    }

                }

            }
        }
    };

    /**
     * Reads the number from the phone picker and stores it in signUpForm.phone. It does nothing
     * while the view model or form is missing.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = PatientSignUpBinding.this.phonePicker.getPhone();

            PatientViewModel viewModel = PatientSignUpBinding.this.viewModel;

            boolean checkNotNull = (viewModel == null ? false : true);
            if (checkNotNull) {
                RegistrationViewModel signUpForm = viewModel.signUpForm;
                checkNotNull = signUpForm != null;

                if (checkNotNull) {
                    MutableLiveData<String> phoneMutableLiveData = signUpForm.phone;
                    checkNotNull = phoneMutableLiveData != null;

                    if (checkNotNull) {
                        phoneMutableLiveData.setValue(phone);
                    }

                }

            }
        }
    };

}
