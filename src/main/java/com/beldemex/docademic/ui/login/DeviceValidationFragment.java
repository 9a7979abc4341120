/*
 * Confirms a device by birth date. The custom DatePicker writes each chosen date into the view
 * model's form. The message text follows isPhoneLogin, and the view model's navigation events lead
 * to sign-up, back, or the main activity. The DeviceValidationViewModel is scoped to this fragment
 * and linked to the activity-scoped ProfileViewModel that the activity's fragments share.
 * onCreateView must run before onViewCreated, which binds the view model into the layout it
 * inflated.
 */
package com.beldemex.docademic.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;

import org.threeten.bp.ZonedDateTime;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.login.DeviceValidationViewModel;
import app.login.ProfileViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.DeviceValidationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shown when the patient signs in on a device not used before: the birth date given at sign-up
 * confirms the device. Signing up anew is offered when the date is refused.
 */
public final class DeviceValidationFragment extends BaseFragment {
    /**
     * Typed as ViewModelProvider.Factory; the same factory builds both the fragment-scoped and the
     * activity-scoped view models.
     */
    public final ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreateView; it is null until the view is inflated.
     */
    public DeviceValidationBinding binding;
    private DeviceValidationViewModel viewModel;

    @Inject
    public DeviceValidationFragment(AnalyticsListener analyticsHelper, ViewModelProvider.Factory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public DeviceValidationViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(DeviceValidationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_validation;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "device_validation_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DeviceValidationViewModel validationViewModel = getViewModel();
        // The activity scope gives this view model the same ProfileViewModel that the activity's
        // other fragments get.
        validationViewModel.setLoginBridgeViewModel(new ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel.class));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_validation, container, false);
        // Each date picked replaces the form's birthday, as the ZonedDateTime the picker delivers.
        binding.datePicker.setOnDateSetListener(new DatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(ZonedDateTime dateTime) {
                // setValue is LiveData's main-thread setter, so observers of the birthday are
                // notified at once.
                validationViewModel.deviceValidationForm.birthday.setValue(dateTime);
            }
        });
        // This view is looked up by id on the bound root, not through a binding field.
        final TextView message = binding.getRoot().findViewById(R.id.tvNewDeviceMessage);
        validationViewModel.isPhoneLogin.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPhoneLogin) {
                // Boolean.TRUE.equals treats a null value the same as false, so the e-mail message
                // is shown.
                message.setText(Boolean.TRUE.equals(isPhoneLogin) ? R.string.device_validation_message_phone : R.string.device_validation_message_email);
            }
        });
        validationViewModel.navigationEvents.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<DeviceValidationViewModel.Destination, Unit>() {
            @Override
            public Unit invoke(DeviceValidationViewModel.Destination destination) {
                NavController navController = NavHostFragment.findNavController(DeviceValidationFragment.this);
                // Any destination value not listed here does nothing.
                switch (destination) {
                    case GO_TO_SIGNUP:
                        navController.navigate(R.id.action_deviceValidationFragment_to_signUpFragment);
                        break;
                    case BACK:
                        navController.navigateUp();
                        break;
                    case MAIN:
                        // Finishing the current activity right after starting the main activity
                        // removes the login flow from the task, so Back in the main activity does
                        // not return here.
                        navController.navigate(R.id.action_deviceValidationFragment_to_mainActivity);
                        requireActivity().finish();
                        break;
                }
                return Unit.INSTANCE;
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout variable formViewModel is the same instance that the date listener and the
        // observers above use.
        binding.setFormViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
