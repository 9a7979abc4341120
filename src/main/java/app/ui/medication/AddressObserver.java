/*
 * Forwards each observed address to the picker view model, first storing it in selectedAddress and
 * then calling onAddressSelected with it.
 */
package app.ui.medication;

import com.beldemex.docademic.domain.entities.Address;

public final class AddressObserver<T> implements androidx.lifecycle.Observer {

    public final AddressPickerViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        Address it = (Address) value;
        this.viewModel.selectedAddress.setValue(it);
        AddressPickerViewModel addressPickerViewModel = this.viewModel;
        // A null address is still written to selectedAddress before this check throws, so
        // onAddressSelected never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        addressPickerViewModel.onAddressSelected(it);
    }

    public AddressObserver(AddressPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
