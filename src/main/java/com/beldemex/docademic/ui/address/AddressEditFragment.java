package com.beldemex.docademic.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.address.ui.AddressListViewModel;
import app.address.ui.AddressEditViewModel;
import app.address.ui.AddressFormState;
import app.address.ui.CountryObserver;
import app.ui.base.BaseFragment;
import app.ui.countries.CountrySearchViewModel;
import app.analytics.AnalyticsListener;
import app.ui.binding2.AddressFormBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.domain.core.EventObserver;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

@Metadata(d1 = {"\u0000h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010.\u001a\u00020-\u0012\u0006\u00100\u001a\u00020/\u00a2\u0006\u0004\b1\u00102J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u001d\u0010\u001f\u001a\u00020\u001b8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0017\u001a\u0004\b\u001d\u0010\u001eR\u001d\u0010$\u001a\u00020 8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b!\u0010\u0017\u001a\u0004\b\"\u0010#R\"\u0010,\u001a\u00020%8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b&\u0010'\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+\u00a8\u00063"}, d2 = {"Lcom/beldemex/docademic/ui/address/AddressEditFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/a/c/i;", "a", "Lj/f;", "k", "()Le/a/a/a/c/i;", "viewModel", "Le/a/a/a/i/b;", "b", "getCountriesViewModel", "()Le/a/a/a/i/b;", "countriesViewModel", "Le/a/a/a/c/c;", "c", "getAddressBridgeViewModel", "()Le/a/a/a/c/c;", "addressBridgeViewModel", "Le/a/a/o/a0;", "d", "Le/a/a/o/a0;", "getBinding", "()Le/a/a/o/a0;", "setBinding", "(Le/a/a/o/a0;)V", "binding", "Le/a/a/l/a;", "analyticsHelper", "Le/a/a/p/d/b/a;", "viewModelFactory", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
public final class AddressEditFragment extends BaseFragment {
    public final Lazy viewModel;
    public final Lazy countriesViewModel;
    public final Lazy addressBridgeViewModel;
    public AddressFormBinding binding;

    @Inject
    public AddressEditFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = AddressEditFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = AddressEditViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<AddressEditViewModel> modelClass = AddressEditViewModel.class;
                String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                return (AddressEditViewModel) new ViewModelProvider(viewModelStore, factory).get(key, AddressEditViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class CountriesViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = AddressEditFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                String canonicalName = CountrySearchViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<CountrySearchViewModel> modelClass = CountrySearchViewModel.class;
                String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                return (CountrySearchViewModel) new ViewModelProvider(viewModelStore, factory).get(key, CountrySearchViewModel.class);
            }

            public CountriesViewModelInitializer() {
                super(0);
            }
        }
        this.countriesViewModel = LazyKt.lazy(new CountriesViewModelInitializer());
        final class AddressBridgeViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = AddressEditFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                String canonicalName = AddressListViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<AddressListViewModel> modelClass = AddressListViewModel.class;
                String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                return (AddressListViewModel) new ViewModelProvider(viewModelStore, factory).get(key, AddressListViewModel.class);
            }

            public AddressBridgeViewModelInitializer() {
                super(0);
            }
        }
        this.addressBridgeViewModel = LazyKt.lazy(new AddressBridgeViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AddressEditViewModel viewModel = (AddressEditViewModel) this.viewModel.getValue();
        CountrySearchViewModel countriesViewModel = (CountrySearchViewModel) this.countriesViewModel.getValue();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(countriesViewModel, "countriesViewModel");
        AddressFormState formState = viewModel.addressForm;
        MutableLiveData mutableLiveData = countriesViewModel.selectedCountry;
        formState.getClass();
        Intrinsics.checkNotNullParameter(mutableLiveData, "liveData");
        formState.selectedCountry.removeSource(mutableLiveData);
        formState.selectedCountry.addSource(mutableLiveData, new CountryObserver<>(formState));
        AddressListViewModel logic = (AddressListViewModel) this.addressBridgeViewModel.getValue();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(logic, "addressBridgeViewModel");
        viewModel.addressLiveData.setValue(logic._editAddress.getValue());
        MutableLiveData<String> mutableLiveData2 = viewModel.addressForm.addressInput;
        Address value = viewModel.addressLiveData.getValue();
        mutableLiveData2.setValue(value != null ? value.getLabel() : null);
        MutableLiveData<String> mutableLiveData3 = viewModel.addressForm.cityInput;
        Address value2 = viewModel.addressLiveData.getValue();
        mutableLiveData3.setValue(value2 != null ? value2.getInterior() : null);
        MutableLiveData<String> mutableLiveData4 = viewModel.addressForm.countryInput;
        Address value3 = viewModel.addressLiveData.getValue();
        mutableLiveData4.setValue(value3 != null ? value3.getInstructions() : null);
        MutableLiveData mutableLiveData5 = viewModel.addressForm.selectedCountry;
        Address value4 = viewModel.addressLiveData.getValue();
        mutableLiveData5.setValue(value4 != null ? value4.getCountry() : null);
        MutableLiveData<String> mutableLiveData6 = viewModel.addressForm.phoneInput;
        Address value5 = viewModel.addressLiveData.getValue();
        mutableLiveData6.setValue(value5 != null ? value5.getPhone() : null);
        // Every event emitted by the view model closes this screen.
        final class EventHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                AddressEditViewModel.AddressEditEvent event = (AddressEditViewModel.AddressEditEvent) o1;
                Intrinsics.checkNotNullParameter(event, "it");
                int ordinal = event.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(AddressEditFragment.this).navigateUp();
                    }
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(AddressEditFragment.this).navigateUp();
                }
                return Unit.INSTANCE;
            }

            public EventHandler() {
                super(1);
            }
        }
        getViewModel().addressEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new EventHandler()));
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_address_edit_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil\n        \u2026      false\n            )");
        AddressFormBinding inflatedBinding = (AddressFormBinding) inflate;
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inflatedBinding.phonePicker.setOnCountryPickerClickListener(new PhonePicker.OnCountryPickerClickListener() {
            @Override
            public void onCountryPickerClick() {
                try {
                    androidx.navigation.fragment.NavHostFragment.findNavController(AddressEditFragment.this)
                            .navigate(R.id.action_addressDetailsFragment_to_countriesFragment2, null, null);
                } catch (Exception e1) {
                    com.bugsnag.android.Bugsnag.notify(e1);
                }
            }
        });
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public AddressEditViewModel getViewModel() {
        return (AddressEditViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AddressFormBinding detailsBinding = this.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailsBinding.setViewModel(getViewModel());
        ViewDataBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, bundle);
    }

    public void clearViewCache() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_edit_details;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "address_edit";
    }
}
