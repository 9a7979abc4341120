/*
 * Keeps an address edit form in sync with an AddressEditViewModel in both directions.
 * executeBindings reads the model's loading and addressLiveData and each LiveData in its
 * addressForm, observes each one under a local field id, and pushes values into the text fields,
 * phone picker, progress bar, submit button and error layout. onFieldChange turns a LiveData
 * change into a dirty bit, so the next pass only touches views whose mask includes that bit. Four
 * inverse listeners copy user edits back into the form, and two click listeners route to
 * onItemClick, which posts BACK or sends an address update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.address.ui.AddressEditViewModel;
import app.address.ui.AddressFormState;
import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.ui.binding.PhonePickerBindings;
import app.ui.binding.ViewBindings;
import app.ui.click.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import app.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binding for the address form. Bits of mDirtyFlags: 1 << n marks local field n (0 countryInput, 1
 * loading, 2 addressError, 3 formValid, 4 addressLiveData, 5 addressInput, 6 selectedCountry, 7
 * phoneError, 8 phoneInput, 9 cityInput). 1024 marks a new view model and 2048 a
 * full rebind.
 */
public class AddressFormBinding extends PhoneSignUpBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Attached to imageView on a full rebind; it is created with id 1, so its clicks reach
   * onItemClick as the back action.
   */
  public final View.OnClickListener mCallback13;
  /**
   * Attached to submitButton; id 2 makes onItemClick build and send the address update.
   */
  public final View.OnClickListener mCallback14;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2048 before
   * the first pass; every read and write happens inside synchronized (this).
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  /**
   * Maps ids of layout views that have no binding expressions to their slots in the array
   * mapBindings fills, e.g. tilAddress goes to slot 12, which the constructor casts to
   * TextInputLayout.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  // Two-way binding: phone picker -> addressForm.phoneInput
  public InverseBindingListener phoneCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each phone picker change once bindAttrChangeListener has attached it; each link of
      // viewModel.addressForm.phoneInput is null-checked, so an edit made before setViewModel is
      // dropped instead of throwing.
      String phone = AddressFormBinding.this.phonePicker.getPhone();
      AddressEditViewModel viewModel = AddressFormBinding.this.viewModel;
      if (viewModel != null) {
        AddressFormState addressForm = viewModel.addressForm;
        if (addressForm != null) {
          MutableLiveData<String> target = addressForm.phoneInput;
          if (target != null) {
            // setValue notifies the observer registered as local field 8, so onFieldChange sets
            // bit 256 and the next pass hands the same number back to bindPhone.
            target.setValue(phone);
          }
        }
      }
    }
  };

  // Two-way binding: secondEditText (instructions) -> addressForm.countryInput
  public InverseBindingListener emailCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // getTextString gives the EditText's current text as a String for the write below.
      String text = TextViewBindingAdapter.getTextString(AddressFormBinding.this.secondEditText);
      AddressEditViewModel viewModel = AddressFormBinding.this.viewModel;
      if (viewModel != null) {
        AddressFormState addressForm = viewModel.addressForm;
        if (addressForm != null) {
          MutableLiveData<String> target = addressForm.countryInput;
          if (target != null) {
            // Writing countryInput raises local field 0 (bit 1); the next pass calls setText with
            // the same text, which TextViewBindingAdapter skips when the contents are unchanged,
            // so the round trip stops there.
            target.setValue(text);
          }
        }
      }
    }
  };

  // Two-way binding: thirdEditText (interior) -> addressForm.cityInput
  public InverseBindingListener interiorCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(AddressFormBinding.this.thirdEditText);
      AddressEditViewModel viewModel = AddressFormBinding.this.viewModel;
      if (viewModel != null) {
        AddressFormState addressForm = viewModel.addressForm;
        if (addressForm != null) {
          MutableLiveData<String> target = addressForm.cityInput;
          if (target != null) {
            // cityInput is local field 9, so this write sets bit 512 and thirdEditText is
            // refreshed on the next pass.
            target.setValue(text);
          }
        }
      }
    }
  };

  // Two-way binding: confirmPasswordInput -> addressForm.addressInput
  public InverseBindingListener addressLabelCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // fourthEditText is the field that renders addressInput and whose fourthInputLayout shows
      // addressError.
      String text = TextViewBindingAdapter.getTextString(AddressFormBinding.this.fourthEditText);
      AddressEditViewModel viewModel = AddressFormBinding.this.viewModel;
      if (viewModel != null) {
        AddressFormState addressForm = viewModel.addressForm;
        if (addressForm != null) {
          MutableLiveData<String> target = addressForm.addressInput;
          if (target != null) {
            // addressInput is local field 5, so this write sets bit 32.
            target.setValue(text);
          }
        }
      }
    }
  };

  static {
    viewIdsMap.put(R.id.tvCheckoutTitle, 10);
    viewIdsMap.put(R.id.divider, 11);
    viewIdsMap.put(R.id.tilAddress, 12);
    viewIdsMap.put(R.id.tilInterior, 13);
    viewIdsMap.put(R.id.tilInstructions, 14);
  }

  /**
   * mapBindings walks root and fills 15 slots: 0 to 9 from the views tagged in the layout and 10
   * to 14 from viewIdsMap; the array then goes to the private constructor.
   */
  public AddressFormBinding(DataBindingComponent comp, View root) {
    this(comp, root,
        ViewDataBinding.mapBindings(comp, root, 15, (ViewDataBinding.IncludedLayouts) null,
            viewIdsMap));
  }

  private AddressFormBinding(DataBindingComponent comp, View root, Object[] bindObjVals) {
    // 10 is the number of local fields this binding can observe, matching ids 0 to 9 in
    // onFieldChange; each slot cast must agree with the layout's view type or construction fails
    // with ClassCastException.
    super(comp, root, 10, (MaterialButton)bindObjVals[9],
        (View)bindObjVals[11],
        (AppCompatImageView)bindObjVals[1],
        (PhonePicker)bindObjVals[4],
        (ContentLoadingProgressBar)bindObjVals[2],
        (TextInputEditText)bindObjVals[3],
        (TextInputEditText)bindObjVals[8],
        (TextInputEditText)bindObjVals[7],
        (TextInputEditText)bindObjVals[6],
        (TextInputLayout)bindObjVals[12],
        (TextInputLayout)bindObjVals[14],
        (TextInputLayout)bindObjVals[13],
        (TextInputLayout)bindObjVals[5],
        (MaterialTextView)bindObjVals[10]);
    // Clears the binding tags left in the layout now that each view is held in a field.
    this.submitButton.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindObjVals[0];
    this.rootLayout.setTag(null);
    this.phonePicker.setTag(null);
    this.progressBar.setTag(null);
    this.firstEditText.setTag(null);
    this.secondEditText.setTag(null);
    this.thirdEditText.setTag(null);
    this.fourthEditText.setTag(null);
    this.fourthInputLayout.setTag(null);
    // Tags root with this binding so the binding can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    // Created only after every view field is set; they are attached to views in executeBindings,
    // not here.
    this.mCallback13 = new ItemClickListener(this, 1);
    this.mCallback14 = new ItemClickListener(this, 2);
    // Sets bit 2048 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void setViewModel(AddressEditViewModel viewModel) {
    // The field is assigned outside the lock, then bit 1024 (0x400) is set; every mask in
    // executeBindings contains 1024, so all views are rebound against the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    // 14 is the same variable id that setVariable accepts.
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public final void onItemClick(int id, View view) {
    // id 1 (imageView) takes the else branch and posts BACK, id 2 (submitButton) sends the update,
    // and any other id does nothing.
    if (id != 1) {
      if (id == 2) {
        AddressEditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // Precondition: viewModel.addressForm must be non-null on this path, because it is
          // dereferenced directly.
          AsyncUseCase updateUseCase = viewModel.updateAddressUseCase;
          CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
          Address address = viewModel.addressLiveData.getValue();
          String addressId;
          if (address != null) {
            addressId = address.getId();
          } else {
            addressId = null;
          }
          // Intrinsics.checkNotNull throws NullPointerException when no address is loaded, so the
          // click fails before the use case runs; the checks on cityInput, countryInput and
          // selectedCountry below behave the same way.
          Intrinsics.checkNotNull(addressId);
          String label = (String) Preconditions.requireValue(viewModel.addressForm.addressInput, "addressForm.label.value!!");
          Object passwordValue = viewModel.addressForm.cityInput.getValue();
          Intrinsics.checkNotNull(passwordValue);
          String password = (String) passwordValue;
          Object emailValue = viewModel.addressForm.countryInput.getValue();
          Intrinsics.checkNotNull(emailValue);
          String email = (String) emailValue;
          String phone = (String) Preconditions.requireValue(viewModel.addressForm.phoneInput, "addressForm.phone.value!!");
          Object countryValue = viewModel.addressForm.selectedCountry.getValue();
          Intrinsics.checkNotNull(countryValue);
          String countryId = ((Country) countryValue).getId();
          // Argument order is addressInput, cityInput, countryInput, phoneInput, then the selected
          // country's id; swapping these reads changes which value fills which parameter.
          UpdateAddressParameters parameters = new UpdateAddressParameters(label, password, email, phone, countryId);
          // Runs in viewModelScope with the pair (address id, parameters); the outcome goes to
          // updateAddressUseCaseResult, not back to this binding.
          updateUseCase.execute(scope, new Pair<>(addressId, parameters), viewModel.updateAddressUseCaseResult);
        }
      }
    } else {
      AddressEditViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        MutableLiveData events = viewModel.addressEvent;
        // The binding only wraps BACK in an Event; it does no navigation itself.
        events.setValue(new Event<>(AddressEditViewModel.AddressEditEvent.BACK));
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears the flags under the lock, so a field change that arrives during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AddressEditViewModel viewModel = this.viewModel;

    String email;
    Integer addressError;
    String countryCode;
    Integer phoneError;
    String phone;
    String password;
    String addressLine;
    String label;
    int loadingVisibility;
    boolean formValid;
    // 4095 covers bits 0 to 11; when none is set every value keeps a placeholder and no view is
    // touched.
    if ((dirtyFlags & 4095L) != 0L) {
      // 4077 is 4095 without the values 2 and 16 (loading and addressLiveData, which come from the
      // view model itself), so addressForm is read only when a form field, 1024 or 2048 is dirty.
      if ((dirtyFlags & 4077L) != 0L) {
        AddressFormState addressForm;
        if (viewModel != null) {
          addressForm = viewModel.addressForm;
        } else {
          addressForm = null;
        }

        // Each mask is the field's own bit plus 1024 and 2048, e.g. 3073 = 2048 + 1024 + 1 for
        // countryInput.
        if ((dirtyFlags & 3073L) != 0L) {
          LiveData emailData;
          if (addressForm != null) {
            emailData = addressForm.countryInput;
          } else {
            emailData = null;
          }

          // Points local field 0 at the current form's LiveData, dropping any observer on a
          // previous one; with a null argument the field is only unregistered.
          this.updateLiveDataRegistration(0, emailData);
          if (emailData != null) {
            email = (String) emailData.getValue();
          } else {
            email = null;
          }
        } else {
          email = null;
        }

        if ((dirtyFlags & 3076L) != 0L) {
          LiveData<Integer> errorData;
          if (addressForm != null) {
            errorData = addressForm.addressError;
          } else {
            errorData = null;
          }

          this.updateLiveDataRegistration(2, errorData);
          if (errorData != null) {
            addressError = errorData.getValue();
          } else {
            addressError = null;
          }
        } else {
          addressError = null;
        }

        if ((dirtyFlags & 3080L) != 0L) {
          LiveData validData;
          if (addressForm != null) {
            validData = addressForm.formValid;
          } else {
            validData = null;
          }

          this.updateLiveDataRegistration(3, validData);
          // safeUnbox maps a null Boolean to false, so the submit button stays disabled until
          // formValid holds true.
          formValid = ViewDataBinding.safeUnbox(validData != null ? (Boolean) validData.getValue() : null);
        } else {
          formValid = false;
        }

        if ((dirtyFlags & 3104L) != 0L) {
          LiveData labelData;
          if (addressForm != null) {
            labelData = addressForm.addressInput;
          } else {
            labelData = null;
          }

          this.updateLiveDataRegistration(5, labelData);
          if (labelData != null) {
            label = (String) labelData.getValue();
          } else {
            label = null;
          }
        } else {
          label = null;
        }

        if ((dirtyFlags & 3136L) != 0L) {
          LiveData countryData;
          if (addressForm != null) {
            countryData = addressForm.selectedCountry;
          } else {
            countryData = null;
          }

          this.updateLiveDataRegistration(6, countryData);
          Country country;
          if (countryData != null) {
            country = (Country) countryData.getValue();
          } else {
            country = null;
          }

          // Only the country's code reaches the phone picker; with no selected country setCode
          // receives null.
          if (country != null) {
            countryCode = country.getCode();
          } else {
            countryCode = null;
          }
        } else {
          countryCode = null;
        }

        // phoneError supplies the phone picker's error, an Integer.
        if ((dirtyFlags & 3200L) != 0L) {
          LiveData phoneErrorData;
          if (addressForm != null) {
            phoneErrorData = addressForm.phoneError;
          } else {
            phoneErrorData = null;
          }

          this.updateLiveDataRegistration(7, phoneErrorData);
          if (phoneErrorData != null) {
            phoneError = (Integer) phoneErrorData.getValue();
          } else {
            phoneError = null;
          }
        } else {
          phoneError = null;
        }

        // phoneInput holds the phone number both ways: it is rendered here and written back
        // by phoneCallback.
        if ((dirtyFlags & 3328L) != 0L) {
          LiveData phoneData;
          if (addressForm != null) {
            phoneData = addressForm.phoneInput;
          } else {
            phoneData = null;
          }

          this.updateLiveDataRegistration(8, phoneData);
          if (phoneData != null) {
            phone = (String) phoneData.getValue();
          } else {
            phone = null;
          }
        } else {
          phone = null;
        }

        if ((dirtyFlags & 3584L) != 0L) {
          LiveData passwordData;
          if (addressForm != null) {
            passwordData = addressForm.cityInput;
          } else {
            passwordData = null;
          }

          this.updateLiveDataRegistration(9, passwordData);
          if (passwordData != null) {
            password = (String) passwordData.getValue();
          } else {
            password = null;
          }
        } else {
          password = null;
        }
      } else {
        password = null;
        email = null;
        phone = null;
        addressError = null;
        formValid = false;
        label = null;
        countryCode = null;
        phoneError = null;
      }

      // 3074 = 2048 + 1024 + 2, the loading bit.
      long loadingFlags = dirtyFlags & 3074L;
      if (loadingFlags != 0L) {
        LiveData loadingData;
        if (viewModel != null) {
          loadingData = viewModel.loading;
        } else {
          loadingData = null;
        }

        this.updateLiveDataRegistration(1, loadingData);
        boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 8192L : 4096L;
        }

        // Example: loading null gives safeUnbox false and View.GONE; only a true value shows the
        // progress bar.
        if (!loading) {
          loadingVisibility = View.GONE;
        } else {
          loadingVisibility = View.VISIBLE;
        }
      } else {
        // Placeholder only; the progress bar setter uses the same mask and is skipped.
        loadingVisibility = 0;
      }

      // 3088 = 2048 + 1024 + 16, the addressLiveData bit.
      if ((dirtyFlags & 3088L) != 0L) {
        LiveData addressData;
        if (viewModel != null) {
          addressData = viewModel.addressLiveData;
        } else {
          addressData = null;
        }

        this.updateLiveDataRegistration(4, addressData);
        Address address;
        if (addressData != null) {
          address = (Address) addressData.getValue();
        } else {
          address = null;
        }

        // firstEditText shows the loaded Address's line. A missing address clears it.
        if (address != null) {
          addressLine = address.getFormattedAddress();
        } else {
          addressLine = null;
        }
      } else {
        addressLine = null;
      }
    } else {
      addressLine = null;
      loadingVisibility = 0;
      label = null;
      password = null;
      email = null;
      phone = null;
      addressError = null;
      formValid = false;
      countryCode = null;
      phoneError = null;
    }

    if ((dirtyFlags & 3080L) != 0L) {
      // Runs when formValid changes or on a new model or full rebind.
      this.submitButton.setEnabled(formValid);
    }

    // 2048 is set by m(): listeners are attached once on a full rebind
    if ((dirtyFlags & 2048L) != 0L) {
      // Listeners are installed before the setText calls below, so a setText that changes a
      // field's text also fires its watcher, which writes that value back into the LiveData it
      // came from.
      this.submitButton.setOnClickListener(this.mCallback14);
      this.imageView.setOnClickListener(this.mCallback13);
      PhonePickerBindings.bindAttrChangeListener(this.phonePicker, this.phoneCallback);
      // The last argument is the inverse listener, notified on each text change; the three null
      // callbacks add no other hooks.
      TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.emailCallback);
      TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, this.interiorCallback);
      TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, this.addressLabelCallback);
    }

    if ((dirtyFlags & 3136L) != 0L) {
      this.phonePicker.setCode(countryCode);
    }

    if ((dirtyFlags & 3200L) != 0L) {
      this.phonePicker.setError(phoneError);
    }

    if ((dirtyFlags & 3328L) != 0L) {
      // Uses the phoneInput mask, so the picker receives the number only when phoneInput, the
      // model or a full rebind is dirty.
      PhonePickerBindings.bindPhone(this.phonePicker, phone);
    }

    if ((dirtyFlags & 3074L) != 0L) {
      this.progressBar.setVisibility(loadingVisibility);
    }

    if ((dirtyFlags & 3088L) != 0L) {
      // firstEditText is one-way: it shows the formatted address and has no inverse listener.
      TextViewBindingAdapter.setText(this.firstEditText, addressLine);
    }

    if ((dirtyFlags & 3073L) != 0L) {
      TextViewBindingAdapter.setText(this.secondEditText, email);
    }

    if ((dirtyFlags & 3584L) != 0L) {
      // thirdEditText gets cityInput's value, read into password above.
      TextViewBindingAdapter.setText(this.thirdEditText, password);
    }

    if ((dirtyFlags & 3104L) != 0L) {
      TextViewBindingAdapter.setText(this.fourthEditText, label);
    }

    if ((dirtyFlags & 3076L) != 0L) {
      // fourthInputLayout shows addressError.
      ViewBindings.bindTextInputError(this.fourthInputLayout, addressError);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including 2048 from invalidateAll, counts as pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces pending bits, but 2048 is in every mask, so the next pass
      // recomputes all values anyway.
      this.mDirtyFlags = 2048L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int field, Object obj, int state) {
    // Local field n sets bit 1 << n, e.g. field 7 (phoneError) sets 128; only state 0, a LiveData
    // value change, marks a bit, and returning true makes the framework schedule a rebind.
    switch (field) {
      case 0: {
        MutableLiveData emailData = (MutableLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        LiveData loadingData = (LiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        LiveData errorData = (LiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
          }
          return true;
        }
        return false;
      }
      case 3: {
        androidx.lifecycle.MediatorLiveData validData = (androidx.lifecycle.MediatorLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 8L;
          }
          return true;
        }
        return false;
      }
      case 4: {
        LiveData addressData = (LiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 16L;
          }
          return true;
        }
        return false;
      }
      case 5: {
        MutableLiveData labelData = (MutableLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 32L;
          }
          return true;
        }
        return false;
      }
      case 6: {
        androidx.lifecycle.MediatorLiveData countryData = (androidx.lifecycle.MediatorLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 64L;
          }
          return true;
        }
        return false;
      }
      case 7: {
        androidx.lifecycle.MediatorLiveData phoneErrorData = (androidx.lifecycle.MediatorLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 128L;
          }
          return true;
        }
        return false;
      }
      case 8: {
        MutableLiveData phoneData = (MutableLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 256L;
          }
          return true;
        }
        return false;
      }
      case 9: {
        MutableLiveData passwordData = (MutableLiveData) obj;
        if (state == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 512L;
          }
          return true;
        }
        return false;
      }
      default:
        // Ids outside 0 to 9 are never registered by this binding, so nothing is marked dirty.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 14, the view model, is accepted; any other id returns false so the caller knows this
    // layout has no such variable.
    if (variableId == 14) {
      setViewModel((AddressEditViewModel) variable);
      return true;
    }
    return false;
  }
}
