package com.beldemex.docademic.ui.meds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

import app.analytics.AnalyticsListener;
import app.ui.binding2.MedicationOrderListBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.address.ui.AddressListViewModel;
import app.ui.base.BaseFragment;
import app.ui.medication.AddressErrorObserver;
import app.ui.medication.AddressObserver;
import app.ui.medication.AddressPickerViewModel;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationProviderListAdapter;
import app.domain.core.Event;
import app.domain.core.EventObserver;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

@Metadata(d1 = "\u0000h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010.\u001a\u00020-\u0012\u0006\u00100\u001a\u00020/\u00a2\u0006\u0004\b1\u00102J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u001d\u0010\u001f\u001a\u00020\u001b8T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0017\u001a\u0004\b\u001d\u0010\u001eR\"\u0010\'\u001a\u00020 8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001d\u0010,\u001a\u00020(8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\u0017\u001a\u0004\b*\u0010+\u00a8\u00063", d2 = {"Lcom/beldemex/docademic/ui/meds/MedicationProviderListFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/a/k/a;", "b", "Lj/f;", "getMedicationBridgeViewModel", "()Le/a/a/a/k/a;", "medicationBridgeViewModel", "Le/a/a/a/k/x;", "a", "l", "()Le/a/a/a/k/x;", "viewModel", "Le/a/a/o/e1;", "d", "Le/a/a/o/e1;", "getBinding", "()Le/a/a/o/e1;", "setBinding", "(Le/a/a/o/e1;)V", "binding", "Le/a/a/a/c/c;", "c", "getAddressBridgeViewModel", "()Le/a/a/a/c/c;", "addressBridgeViewModel", "Le/a/a/l/a;", "analyticsHelper", "Le/a/a/p/d/b/a;", "viewModelFactory", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
public final class MedicationProviderListFragment extends BaseFragment {

    public MedicationOrderListBinding binding;

    public final Lazy viewModel;

    public final Lazy medicationBridgeViewModel;

    public final Lazy addressBridgeViewModel;

    @Inject
    public MedicationProviderListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");

        // Fragment-scoped view model
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = MedicationProviderListFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = AddressPickerViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<AddressPickerViewModel> viewModelClass = AddressPickerViewModel.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                return (AddressPickerViewModel) new ViewModelProvider(viewModelStore, factory).get(key, AddressPickerViewModel.class);
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelProducer());

        // View model shared through the activity
        final class MedicationBridgeViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = MedicationProviderListFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                String canonicalName = MedicationBridgeViewModel2.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<MedicationBridgeViewModel2> viewModelClass = MedicationBridgeViewModel2.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                return (MedicationBridgeViewModel2) new ViewModelProvider(viewModelStore, factory).get(key, MedicationBridgeViewModel2.class);
            }

            public MedicationBridgeViewModelProducer() {
                super(0);
            }
        }
        this.medicationBridgeViewModel = LazyKt.lazy(new MedicationBridgeViewModelProducer());

        // View model shared through the activity
        final class AddressBridgeViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = MedicationProviderListFragment.this;
                ViewModelFactory factory = viewModelFactory;
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                String canonicalName = AddressListViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<AddressListViewModel> viewModelClass = AddressListViewModel.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                return (AddressListViewModel) new ViewModelProvider(viewModelStore, factory).get(key, AddressListViewModel.class);
            }

            public AddressBridgeViewModelProducer() {
                super(0);
            }
        }
        this.addressBridgeViewModel = LazyKt.lazy(new AddressBridgeViewModelProducer());
    }

    public static final void showNoProviders(MedicationProviderListFragment fragment) {
        MedicationOrderListBinding medicationOrderListBinding = fragment.binding;
        if (medicationOrderListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = medicationOrderListBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMedsTitle");
        textView.setVisibility(8);
        MedicationOrderListBinding medicationOrderListBinding2 = fragment.binding;
        if (medicationOrderListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup viewGroup = medicationOrderListBinding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.providerList");
        viewGroup.setVisibility(8);
        MedicationOrderListBinding medicationOrderListBinding3 = fragment.binding;
        if (medicationOrderListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = medicationOrderListBinding3.emptyText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoProviders");
        textView2.setVisibility(0);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_quote_screen";
    }

    @Override
    public int getLayoutId() {
        return com.beldemex.docademic.R.layout.fragment_medication_provider_list;
    }

    @Override
    public AddressPickerViewModel getViewModel() {
        return (AddressPickerViewModel) this.viewModel.getValue();
    }

    public void clearFindViewByIdCache() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, com.beldemex.docademic.R.layout.fragment_medication_provider_list,
                container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
        this.binding = (MedicationOrderListBinding) inflated;
        AddressPickerViewModel viewModel2 = getViewModel();
        MedicationBridgeViewModel2 medicationBridgeViewModel2 = (MedicationBridgeViewModel2) this.medicationBridgeViewModel.getValue();
        AddressListViewModel addressListViewModel = (AddressListViewModel) this.addressBridgeViewModel.getValue();
        Objects.requireNonNull(viewModel2);
        Intrinsics.checkNotNullParameter(medicationBridgeViewModel2, "medicationBridgeViewModel");
        Intrinsics.checkNotNullParameter(addressListViewModel, "addressBridgeViewModel");
        viewModel2.medicationBridge = medicationBridgeViewModel2;
        String prescriptionId = medicationBridgeViewModel2.prescriptionId.getValue();
        if (prescriptionId != null) {
            Address address = medicationBridgeViewModel2.address.getValue();
            if (address != null) {
                Intrinsics.checkNotNullExpressionValue(prescriptionId, "prescriptionId");
                Intrinsics.checkNotNullParameter(prescriptionId, "prescriptionId");
                viewModel2.prescriptionId.setValue(prescriptionId);
                Intrinsics.checkNotNullExpressionValue(address, "it");
                viewModel2.selectAddress(address);
            }
        }
        viewModel2.addressBridge = addressListViewModel;
        viewModel2.selectedAddress.removeSource(addressListViewModel._selectedAddress);
        viewModel2.selectedAddress.addSource(addressListViewModel._selectedAddress, new AddressObserver<>(viewModel2));
        viewModel2.errors.removeSource(addressListViewModel.errors);
        viewModel2.errors.addSource(addressListViewModel.errors, new AddressErrorObserver<>(viewModel2));
        MedicationProviderListAdapter medicationProviderListAdapter = new MedicationProviderListAdapter();

        final class ProviderClickListener extends Lambda<Unit> implements Function1<ListedMedicationProvider, Unit> {
            public ProviderClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(ListedMedicationProvider listedMedicationProvider) {
                Intrinsics.checkNotNullParameter(listedMedicationProvider, "it");
                timber.log.Timber.d("PROVIDER LIST ITEM CLICKED - " + listedMedicationProvider);
                AddressPickerViewModel pickerViewModel = MedicationProviderListFragment.this.getViewModel();
                Objects.requireNonNull(pickerViewModel);
                Intrinsics.checkNotNullParameter(listedMedicationProvider, "provider");
                pickerViewModel.selectedProviderId.setValue(listedMedicationProvider.getProvider().getId());
                MedicationBridgeViewModel2 medicationBridge = pickerViewModel.medicationBridge;
                if (medicationBridge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("medicationBridgeViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(listedMedicationProvider, "provider");
                medicationBridge.selectedProvider.setValue(listedMedicationProvider);
                pickerViewModel.events.setValue(new Event<>(AddressPickerViewModel.AddressPickerAction.NavigateToMedicationList.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        medicationProviderListAdapter.setItemCallback(new ProviderClickListener());
        MedicationOrderListBinding medicationOrderListBinding = this.binding;
        if (medicationOrderListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = medicationOrderListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.providerList");
        recyclerView.setAdapter(medicationProviderListAdapter);
        ((MedicationBridgeViewModel2) this.medicationBridgeViewModel.getValue()).prescriptionId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                String str = (String) obj;
                AddressPickerViewModel pickerViewModel = MedicationProviderListFragment.this.getViewModel();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                Objects.requireNonNull(pickerViewModel);
                Intrinsics.checkNotNullParameter(str, "prescriptionId");
                pickerViewModel.prescriptionId.setValue(str);
            }
        });
        getViewModel().providers.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!list.isEmpty()) {
                    MedicationProviderListFragment fragment = MedicationProviderListFragment.this;
                    MedicationOrderListBinding medicationOrderListBinding = fragment.binding;
                    if (medicationOrderListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = medicationOrderListBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMedsTitle");
                    textView.setVisibility(0);
                    MedicationOrderListBinding medicationOrderListBinding2 = fragment.binding;
                    if (medicationOrderListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup viewGroup = medicationOrderListBinding2.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.providerList");
                    viewGroup.setVisibility(0);
                    MedicationOrderListBinding medicationOrderListBinding3 = fragment.binding;
                    if (medicationOrderListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = medicationOrderListBinding3.emptyText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoProviders");
                    textView2.setVisibility(8);
                }
                medicationProviderListAdapter.submitList(list);
            }
        });

        final class ProviderEventObserver extends Lambda<Unit> implements Function1<AddressPickerViewModel.AddressPickerAction, Unit> {
            public ProviderEventObserver() {
                super(1);
            }

            @Override
            public Unit invoke(AddressPickerViewModel.AddressPickerAction addressPickerAction) {
                Intrinsics.checkNotNullParameter(addressPickerAction, "it");
                timber.log.Timber.d("PROVIDER LIST EVENT - " + addressPickerAction);
                try {
                    if (Intrinsics.areEqual(addressPickerAction, AddressPickerViewModel.AddressPickerAction.AddAddressAction.INSTANCE)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(MedicationProviderListFragment.this).navigateUp();
                    } else if (Intrinsics.areEqual(addressPickerAction, AddressPickerViewModel.AddressPickerAction.NavigateToMedicationList.INSTANCE)) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(MedicationProviderListFragment.this)
                                .navigate(com.beldemex.docademic.R.id.action_medicationProviderListFragment_to_medicationListFragment,
                                null, null);
                    } else if (Intrinsics.areEqual(addressPickerAction, AddressPickerViewModel.AddressPickerAction.ShowNoProviders.INSTANCE)) {
                        MedicationProviderListFragment.showNoProviders(MedicationProviderListFragment.this);
                    } else if (Intrinsics.areEqual(addressPickerAction, AddressPickerViewModel.AddressPickerAction.RetryAction.INSTANCE)) {
                        Pair[] pairs = new Pair[1];
                        Boolean isEdit = Boolean.FALSE;
                        pairs[0] = new Pair<>("isEdit", isEdit);
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
                        androidx.navigation.fragment.NavHostFragment.findNavController(MedicationProviderListFragment.this)
                                .navigate(com.beldemex.docademic.R.id.action_medicationProviderListFragment_to_address, bundle,
                                null);
                    }
                } catch (Exception e2) {
                    com.bugsnag.android.Bugsnag.notify(e2);
                }
                return Unit.INSTANCE;
            }
        }
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(new ProviderEventObserver()));
        MedicationOrderListBinding medicationOrderListBinding2 = this.binding;
        if (medicationOrderListBinding2 != null) {
            return medicationOrderListBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MedicationOrderListBinding medicationOrderListBinding = this.binding;
        if (medicationOrderListBinding != null) {
            medicationOrderListBinding.setViewModel(getViewModel());
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
                super.onViewCreated(view, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
