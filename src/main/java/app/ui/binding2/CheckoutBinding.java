/*
 * Binds a checkout form screen to a CheckoutViewModel and its AddressFormState in both directions.
 * Setting a view model or a change in any of sixteen watched LiveData sets a bit in the shared
 * dirtyFlags mask and requests a rebind. executeBindings then takes and clears that mask, reads
 * only the values behind the set bits, and pushes them into text fields, error slots, visibility,
 * the phone picker and the pay button. Edits flow back through inverse listeners attached on the
 * first full bind, and the pay and back listeners route through onItemClick to the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.core.Event;
import app.ui.click.ItemClickListener;
import app.address.ui.AddressFormState;
import app.address.ui.CheckoutViewModel;
import app.ui.binding.PhonePickerBindings;
import app.ui.binding.ViewBindings;
import logging.Logger;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

public class CheckoutBinding extends ProfileFormBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps layout IDs of views that carry no binding tag to their slots (14 to 19) in the array
     * built by mapBindings. The tagged views fill slots 0 to 13, and the constructor casts each
     * slot by these numbers, so a layout change must keep both in step.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvCheckoutTitle, 14);
        VIEW_IDS.put(R.id.divider, 15);
        VIEW_IDS.put(R.id.inner, 16);
        VIEW_IDS.put(R.id.tilAddress, 17);
        VIEW_IDS.put(R.id.tilInterior, 18);
        VIEW_IDS.put(R.id.tilInstructions, 19);
    }

    /**
     * Bits 0 to 15 mark the LiveData watched in slots 0 to 15, bit 16 (0x10000) marks a new view
     * model and bit 17 (0x20000) a full rebind. The start value of all ones is replaced with
     * 0x20000 by invalidateAll at the end of the constructor. Every read and write outside
     * executeBindings' local copy is done under the instance monitor.
     */
    public long dirtyFlags = (-1L);
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Wraps this binding with id 2, so a click lands in onItemClick case 2 and places the order.
     * backClickListener below uses id 1 for back navigation.
     */
    public final android.view.View.OnClickListener payClickListener;
    public final android.view.View.OnClickListener backClickListener;

    // Inverse Binding Event Handlers
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the phone picker reports a change, once bindAttrChangeListener has
            // attached it. The new number goes into form.phoneInput, which then marks slot 13
            // dirty and feeds bindPhone on the next pass. The edit is dropped if the view model,
            // its form or phoneInput is null.
            String phone = phonePicker.getPhone();
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData<String> phoneData = form.phoneInput;
                    if (phoneData != null) {
                        phoneData.setValue(phone);
                    }
                }
            }
        }
    };
    public InverseBindingListener cityChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies lastNameField's text into form.cityInput, the same LiveData that
            // executeBindings reads into lastNameField through slot 0. Writing it marks bit 0x1,
            // and the rebind hands the same text back. TextViewBindingAdapter.setText skips text
            // that is unchanged, which keeps this round trip from looping. Null view model, form
            // or LiveData drops the edit.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameField);
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData<String> cityData = form.cityInput;
                    if (cityData != null) {
                        cityData.setValue(text);
                    }
                }
            }
        }
    };
    public InverseBindingListener zipChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies emailField's text into form.countryInput, the LiveData shown in emailField
            // through slot 14 (bit 0x4000). A null view model, form or LiveData drops the edit.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData<String> zipData = form.countryInput;
                    if (zipData != null) {
                        zipData.setValue(text);
                    }
                }
            }
        }
    };
    public InverseBindingListener streetChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneField's text into form.addressInput, the LiveData shown in phoneField
            // through slot 8 (bit 0x100). A null anywhere on the chain drops the edit.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneField);
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData<String> streetData = form.addressInput;
                    if (streetData != null) {
                        streetData.setValue(text);
                    }
                }
            }
        }
    };
    public InverseBindingListener stateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies addressField's text into form.postalCodeInput, the LiveData shown in
            // addressField through slot 2 (bit 0x4). Because the LiveData is raw-typed here, the
            // String goes in without a type check.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressField);
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData stateData = form.postalCodeInput;
                    if (stateData != null) {
                        stateData.setValue(text);
                    }
                }
            }
        }
    };
    public InverseBindingListener countryChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies notesField's text into form.streetNumberInput, the LiveData shown in
            // notesField through slot 9 (bit 0x200). The raw type lets any value through, and a
            // null on the chain drops the edit.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesField);
            CheckoutViewModel model = viewModel;
            if (model != null) {
                AddressFormState form = model.addressForm;
                if (form != null) {
                    MutableLiveData countryData = form.streetNumberInput;
                    if (countryData != null) {
                        countryData.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Finds the 20 views under root, the tagged ones by their binding tags and the rest through
     * VIEW_IDS, and passes them as one array to the private constructor.
     */
    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 20, null, VIEW_IDS));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of LiveData slots this binding observes, matching the
        // cases 0 to 15 in onFieldChange and the registration indexes in executeBindings.
        super(bindingComponent, root, 16
                , (MaterialButton) bindings[13], (View) bindings[15]
                , (ConstraintLayout) bindings[16], (AppCompatImageView) bindings[1]
                , (PhonePicker) bindings[8], (ContentLoadingProgressBar) bindings[2]
                , (TextInputEditText) bindings[3], (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[11], (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[7], (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[17], (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[18], (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[6], (TextInputLayout) bindings[4]
                , (MaterialTextView) bindings[14]);

        // Clears the binding tags that mapBindings used to find each view, so the tags no longer
        // occupy the views once the fields hold them.
        retryButton.setTag(null);
        iconView.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        phonePicker.setTag(null);
        progressBar.setTag(null);
        firstNameField.setTag(null);


        lastNameField.setTag(null);


        emailField.setTag(null);
        this.phoneField.setTag(null);

        addressField.setTag(null);
        notesField.setTag(null);


        firstNameLayout.setTag(null);


        lastNameLayout.setTag(null);

        emailLayout.setTag(null);


        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        payClickListener = new ItemClickListener(this, 2);
        backClickListener = new ItemClickListener(this, 1);
        // Must run last: it sets bit 0x20000, which matches every mask in executeBindings, so the
        // first pass reads all values and attaches the listeners.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This binding has no nested bindings, so
     * the check covers only its own mask.
     */
    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
            // 0x20000 alone matches every mask in executeBindings. For example, pending 0x4
            // becomes 0x20000, and then all sixteen values are read again.
            dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @java.lang.Override
    public void setViewModel(app.address.ui.CheckoutViewModel Model) {

        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x10000 is in every mask in executeBindings, so a new view model rereads every
            // value and re-registers every slot against the new LiveData. Listeners are not
            // attached again, but they read viewModel at event time, so they follow the new model.
            dirtyFlags |= 0x10000L;
        }
        // 14 is the same variable id that setVariable accepts, so observers of that property learn
        // the view model was replaced.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View v) {
        // Ids come from the ItemClickListener instances made in the constructor: 2 for pay, 1 for
        // back. Any other id does nothing, and so does a click with no view model.
        switch (index) {
            case 2: {
                app.address.ui.CheckoutViewModel model = viewModel;
                boolean viewModelNotNull = (model) != (null);
                if (viewModelNotNull) {
                    try {
                        // Builds the order request and starts placeOrderUseCase in the view
                        // model's coroutine scope, handing over orderCallback for the result. Any
                        // exception thrown while starting it is logged and not rethrown, so the
                        // click handler itself never fails.
                        model.placeOrderUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(model), model.buildOrderRequest(), model.orderCallback);
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
                break;
            }
            case 1: {
                app.address.ui.CheckoutViewModel model = viewModel;
                boolean viewModelNotNull = (model) != (null);
                if (viewModelNotNull) {
                    // Posts a one-shot Back event on the navigation LiveData, and the screen's
                    // observer acts on it.
                    model.navigation.setValue(new Event<>(CheckoutViewModel.Navigation.Back.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int index, Object wrapped, int fieldId) {
        switch (index) {
            case 0: {
                MutableLiveData data = (MutableLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                MediatorLiveData data = (MediatorLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                MediatorLiveData data = (MediatorLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                MediatorLiveData data = (MediatorLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                MediatorLiveData data = (MediatorLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 11: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                MediatorLiveData data = (MediatorLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 13: {
                MutableLiveData data = (MutableLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 14: {
                MutableLiveData data = (MutableLiveData) wrapped;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 15: {
                LiveData data = (LiveData) wrapped;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        // Indexes outside 0 to 15 reach here and are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the mask and clears it under the lock, so a change that arrives during
        // this pass sets a fresh bit and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.address.ui.CheckoutViewModel model = viewModel;

        boolean continueButtonEnabled;
        String countryCode;
        String cityText;
        int emailVisibility;
        java.lang.Integer countryError;
        String stateText;
        java.lang.Integer phoneError;
        String zipText;
        int loadingVisibility;
        String addressText;
        java.lang.Integer stateError;
        String countryText;
        String streetText;
        String phoneText;
        int lastNameVisibility;
        java.lang.Integer streetError;
        // 0x3ffff covers all sixteen slots plus the view model and full-rebind bits. When none of
        // them is set, every value keeps its default, and no setter below runs either.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x3ff2d selects the values read from addressForm: slots 0, 2, 3, 5 and 8 to 15, plus
            // bits 16 and 17. Slots 1, 4, 6 and 7 are read straight from the view model further
            // down. If only those four changed, the else branch gives the form values defaults
            // that no setter then uses.
            if ((dirtyFlags & 0x3ff2dL) != 0) {
                AddressFormState form;
                if (model != null) {
                    form = model.addressForm;
                } else {
                    form = null;
                }

                // Each block tests its own slot bit together with 0x30000. For example, a flag of
                // 0x1 alone matches 0x30001, so only cityInput is read here and only
                // lastNameField's text is set below.
                if ((dirtyFlags & 0x30001L) != 0) {
                    LiveData cityData;
                    if (form != null) {
                        cityData = form.cityInput;
                    } else {
                        cityData = null;
                    }
                    // Re-points slot 0 at the current cityInput, so later changes arrive in
                    // onFieldChange case 0. When the form is null, null is passed and the old
                    // LiveData in that slot is no longer observed.
                    updateLiveDataRegistration(0, cityData);

                    if (cityData != null) {
                        cityText = (String) cityData.getValue();
                    } else {
                        cityText = null;
                    }
                } else {
                    cityText = null;
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    LiveData stateData;
                    if (form != null) {
                        stateData = form.postalCodeInput;
                    } else {
                        stateData = null;
                    }
                    updateLiveDataRegistration(2, stateData);

                    if (stateData != null) {
                        stateText = (String) stateData.getValue();
                    } else {
                        stateText = null;
                    }
                } else {
                    stateText = null;
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    LiveData<Integer> streetErrorData;
                    if (form != null) {
                        streetErrorData = form.addressError;
                    } else {
                        streetErrorData = null;
                    }
                    updateLiveDataRegistration(3, streetErrorData);

                    if (streetErrorData != null) {
                        streetError = streetErrorData.getValue();
                    } else {
                        streetError = null;
                    }
                } else {
                    streetError = null;
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    LiveData validData;
                    if (form != null) {
                        validData = form.formValid;
                    } else {
                        validData = null;
                    }
                    updateLiveDataRegistration(5, validData);

                    // safeUnbox turns a null Boolean into false, so a missing formValid or an
                    // unset value leaves the pay button disabled.
                    continueButtonEnabled = ViewDataBinding.safeUnbox(validData != null ? (Boolean) validData.getValue() : null);
                } else {
                    continueButtonEnabled = false;
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData streetData;
                    if (form != null) {
                        streetData = form.addressInput;
                    } else {
                        streetData = null;
                    }
                    updateLiveDataRegistration(8, streetData);

                    if (streetData != null) {
                        streetText = (String) streetData.getValue();
                    } else {
                        streetText = null;
                    }
                } else {
                    streetText = null;
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    LiveData countryData;
                    if (form != null) {
                        countryData = form.streetNumberInput;
                    } else {
                        countryData = null;
                    }
                    updateLiveDataRegistration(9, countryData);

                    if (countryData != null) {
                        countryText = (String) countryData.getValue();
                    } else {
                        countryText = null;
                    }
                } else {
                    countryText = null;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData phoneCountryData;
                    if (form != null) {
                        phoneCountryData = form.selectedCountry;
                    } else {
                        phoneCountryData = null;
                    }
                    updateLiveDataRegistration(10, phoneCountryData);

                    Country country;
                    if (phoneCountryData != null) {
                        country = (Country) phoneCountryData.getValue();
                    } else {
                        country = null;
                    }
                    // Only the country's code reaches the phone picker. A null LiveData, value or
                    // country passes null to setCode.
                    if (country != null) {
                        countryCode = country.getCode();
                    } else {
                        countryCode = null;
                    }
                } else {
                    countryCode = null;
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData<Integer> countryErrorData;
                    if (form != null) {
                        countryErrorData = form.streetNumberError;
                    } else {
                        countryErrorData = null;
                    }
                    updateLiveDataRegistration(11, countryErrorData);

                    if (countryErrorData != null) {
                        countryError = countryErrorData.getValue();
                    } else {
                        countryError = null;
                    }
                } else {
                    countryError = null;
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    LiveData phoneErrorData;
                    if (form != null) {
                        phoneErrorData = form.phoneError;
                    } else {
                        phoneErrorData = null;
                    }
                    updateLiveDataRegistration(12, phoneErrorData);

                    if (phoneErrorData != null) {
                        phoneError = (java.lang.Integer) phoneErrorData.getValue();
                    } else {
                        phoneError = null;
                    }
                } else {
                    phoneError = null;
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    LiveData phoneData;
                    if (form != null) {
                        phoneData = form.phoneInput;
                    } else {
                        phoneData = null;
                    }
                    updateLiveDataRegistration(13, phoneData);

                    if (phoneData != null) {
                        phoneText = (String) phoneData.getValue();
                    } else {
                        phoneText = null;
                    }
                } else {
                    phoneText = null;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    LiveData zipData;
                    if (form != null) {
                        zipData = form.countryInput;
                    } else {
                        zipData = null;
                    }
                    updateLiveDataRegistration(14, zipData);

                    if (zipData != null) {
                        zipText = (String) zipData.getValue();
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    LiveData<Integer> stateErrorData;
                    if (form != null) {
                        stateErrorData = form.postalCodeError;
                    } else {
                        stateErrorData = null;
                    }
                    updateLiveDataRegistration(15, stateErrorData);

                    if (stateErrorData != null) {
                        stateError = stateErrorData.getValue();
                    } else {
                        stateError = null;
                    }
                } else {
                    stateError = null;
                }
            } else {
                // No form value is dirty, so each one is left at a default. No setter that uses
                // them runs, because each setter is guarded by the same mask.
                phoneError = null;
                zipText = null;
                phoneText = null;
                stateError = null;
                cityText = null;
                countryCode = null;
                countryError = null;
                continueButtonEnabled = false;
                streetText = null;
                stateText = null;
                countryText = null;
                streetError = null;
            }

            // Loading state is read from the view model itself, not the form, and is observed
            // through slot 1.
            long loadingFlags = dirtyFlags & 0x30002L;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);

                // A null or unset loading value unboxes to false, and the progress bar is then
                // hidden with GONE, not INVISIBLE.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // Slot 4 watches the selected place, and only its address string is used. A null place
            // puts null into firstNameField through setText.
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData placeData;
                if (model != null) {
                    placeData = model.selectedPlace;
                } else {
                    placeData = null;
                }
                updateLiveDataRegistration(4, placeData);

                Place place;
                if (placeData != null) {
                    place = (Place) placeData.getValue();
                } else {
                    place = null;
                }
                if (place != null) {
                    addressText = place.getAddress();
                } else {
                    addressText = null;
                }
            } else {
                addressText = null;
            }
            // lastNameVisible comes from the view model and drives the whole lastNameLayout. A
            // null value counts as false and hides it with GONE.
            long lastNameFlags = dirtyFlags & 0x30040L;
            if (lastNameFlags != 0) {
                LiveData<Boolean> lastNameVisibleData;
                if (model != null) {
                    lastNameVisibleData = model.lastNameVisible;
                } else {
                    lastNameVisibleData = null;
                }
                updateLiveDataRegistration(6, lastNameVisibleData);

                boolean lastNameVisible = ViewDataBinding.safeUnbox(lastNameVisibleData != null ? lastNameVisibleData.getValue() : null);
                if (lastNameFlags != 0) {
                    if (lastNameVisible) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                lastNameVisibility = lastNameVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                lastNameVisibility = 0;
            }
            // emailVisible works the same way for emailLayout through slot 7. Null means GONE.
            long emailFlags = dirtyFlags & 0x30080L;
            if (emailFlags != 0) {
                LiveData<Boolean> emailVisibleData;
                if (model != null) {
                    emailVisibleData = model.emailVisible;
                } else {
                    emailVisibleData = null;
                }
                updateLiveDataRegistration(7, emailVisibleData);

                boolean emailVisible = ViewDataBinding.safeUnbox(emailVisibleData != null ? emailVisibleData.getValue() : null);
                if (emailFlags != 0) {
                    if (emailVisible) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                emailVisibility = emailVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                emailVisibility = 0;
            }
        } else {
            addressText = null;
            phoneError = null;
            zipText = null;
            phoneText = null;
            streetError = null;
            cityText = null;
            countryCode = null;
            stateText = null;
            continueButtonEnabled = false;
            lastNameVisibility = 0;
            loadingVisibility = 0;
            streetText = null;
            countryText = null;
            countryError = null;
            emailVisibility = 0;
            stateError = null;
        }

        // Bit 0x20 is formValid's slot. The enabled state is only written when that value, the
        // view model or a full rebind is dirty.
        if ((dirtyFlags & 0x30020L) != 0) {

            retryButton.setEnabled(continueButtonEnabled);
        }
        // listeners are attached only on the full rebind after invalidateAll()
        if ((dirtyFlags & 0x20000L) != 0) {
            // The pay and back listeners are built once in the constructor, and are attached only
            // when bit 0x20000 is set.
            retryButton.setOnClickListener(payClickListener);
            iconView.setOnClickListener(backClickListener);


            // Attaches phoneChangeListener so picker changes reach form.phoneInput. The picker's
            // value is set through bindPhone below, on the same pass.
            PhonePickerBindings.bindAttrChangeListener(phonePicker, phoneChangeListener);

            // Each text watcher carries only an after-change callback, the inverse listener for
            // that field. The before and on-change slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastNameField, null, null, null, cityChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, zipChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, streetChangeListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressField, null, null, null, stateChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(notesField, null, null, null, countryChangeListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Passes the selected country's code to the picker, or null when no country is set.
            phonePicker.setCode(countryCode);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            phonePicker.setError(phoneError);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Pushes phoneInput into the picker through PhonePickerBindings. phoneChangeListener
            // carries the picker's value the other way.
            PhonePickerBindings.bindPhone(phonePicker, phoneText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // firstNameField shows the address of the selected place from slot 4, not a form
            // LiveData, and no inverse listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstNameField, addressText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Each setText below pairs a field with the LiveData its inverse listener writes, so
            // text typed into a field and the value pushed back into it match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lastNameField, cityText);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailField, zipText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, streetText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressField, stateText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(notesField, countryText);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Error values are nullable Integers passed to ViewBindings.bindTextInputError, which
            // gets null when the form, the LiveData or its value is missing. firstNameLayout takes
            // addressError from slot 3.
            ViewBindings.bindTextInputError(firstNameLayout, streetError);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // lastNameLayout is set from two slots: slot 6 sets its visibility and slot 15
            // (postalCodeError) sets its error, and the two checks run on their own.
            lastNameLayout.setVisibility(lastNameVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            ViewBindings.bindTextInputError(lastNameLayout, stateError);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            emailLayout.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // emailLayout shows streetNumberError from slot 11, and its visibility comes from slot
            // 7 above.
            ViewBindings.bindTextInputError(emailLayout, countryError);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14, the view model, is accepted, and it goes through setViewModel so
        // that bit 0x10000 is set. Other ids return false. A value that is not a CheckoutViewModel
        // fails the cast and throws.
        if (variableId == 14) {
            setViewModel((app.address.ui.CheckoutViewModel) variable);
            return true;
        }
        return false;
    }
}
