/*
 * Lists the saved addresses and routes taps, left swipes and view-model actions. The list's own
 * AddressListViewModel2 is held by this fragment, while an activity-held AddressListViewModel acts
 * as a bridge whose addresses, loading flag and errors are fed into it through observers. The
 * adapter shows the list view model's addresses. Taps go to AddressSelectedHandler and swipes to
 * AddressItemClickListener, each handed this fragment. editMode and selectForResult are read from
 * the arguments at the start of onCreateView, before any of these are wired.
 */
package com.beldemex.docademic.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.address.ui.AddressItemClickListener;
import app.address.ui.AddressListAdapter;
import app.address.ui.AddressListViewModel;
import app.address.ui.AddressListViewModel2;
import app.address.ui.AddressSelectedHandler;
import app.address.ui.BooleanStateObserver;
import app.address.ui.ListObserver;
import app.address.ui.PaymentMethodsErrorObserver;
import app.address.ui.ViewPaddingApplier;
import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.SwipeCallback;
import app.ui.binding2.AddressBinding;
import app.util.BindingUtils;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The saved addresses. Arguments: "isEdit" (default true) makes a tapped address open for
 * editing; with false a tapped address is picked (for the medication flow) and the screen goes
 * back; "selectForResult" (default false) picks the tapped address for the screen that opened
 * this one, before any edit. A swiped address is deleted.
 */
public final class AddressListFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public AddressBinding binding;
    /**
     * Public and set in onCreateView from the "selectForResult" argument.
     */
    public boolean selectForResult;
    /**
     * Public and set in onCreateView from the "isEdit" argument.
     */
    public boolean editMode;
    private AddressListViewModel2 viewModel;

    @Inject
    public AddressListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public AddressListViewModel2 getViewModel() {
        if (viewModel == null) {
            // Held by this fragment, not the activity, so it lasts only as long as this screen,
            // unlike the bridge.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressListViewModel2.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "address_list";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Example: no arguments, or arguments without "isEdit", give true. Only an explicit false
        // turns edit mode off.
        editMode = arguments == null || arguments.getBoolean("isEdit", true);
        // Without arguments this is false, so picking for a result needs an explicit true.
        selectForResult = arguments != null && arguments.getBoolean("selectForResult", false);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        AddressListViewModel2 viewModel = getViewModel();
        AddressListViewModel addressBridge = new ViewModelProvider(requireActivity(), viewModelFactory).get(AddressListViewModel.class);
        // The list view model keeps this reference to the activity-held bridge.
        viewModel.addressBridgeViewModel = addressBridge;
        // All three bridge observers use the view lifecycle, so they detach with the view and are
        // added afresh when it is rebuilt.
        addressBridge._addresses.observe(getViewLifecycleOwner(), new ListObserver<>(viewModel));
        addressBridge.loading.observe(getViewLifecycleOwner(), new BooleanStateObserver<>(viewModel));
        addressBridge.errors.observe(getViewLifecycleOwner(), new PaymentMethodsErrorObserver<>(viewModel));

        AddressListAdapter adapter = new AddressListAdapter();
        adapter.setItemCallback(new AddressSelectedHandler(this));
        binding.recyclerView.setAdapter(adapter);
        // With ItemTouchHelper.LEFT, a left swipe on a row is passed to AddressItemClickListener.
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT);
        swipeCallback.swipeListener = new AddressItemClickListener(this);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView);
        BindingUtils.applyPaddingInsets(binding.recyclerView, ViewPaddingApplier.INSTANCE);
        // Each new list emitted by the view model replaces the adapter's list through submitList.
        viewModel.addresses.observe(getViewLifecycleOwner(), adapter::submitList);

        viewModel.navigation.observe(getViewLifecycleOwner(), new EventObserver<>(this::onAction));
        return binding.getRoot();
    }

    /**
     * Returns Unit because EventObserver takes a Kotlin function. Add opens the places search,
     * EditAddress opens the edit screen, and any other action goes up.
     */
    private Unit onAction(AddressListViewModel2.Action action) {
        NavController navController = NavHostFragment.findNavController(this);
        if (action instanceof AddressListViewModel2.Action.Add) {
            navController.navigate(R.id.action_addressListFragment_to_addressPlacesFragment);
        } else if (action instanceof AddressListViewModel2.Action.EditAddress) {
            navController.navigate(R.id.action_addressListFragment_to_addressEditFragment);
        } else {
            // Back, or an address picked for the screen that opened the list.
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has created binding. super is called only once the binding has
        // its view model and lifecycle owner.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
