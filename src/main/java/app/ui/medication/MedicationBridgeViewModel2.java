package app.ui.medication;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

import javax.inject.Inject;

/**
 * Shared through the activity by the medication screens: the prescription being ordered, the
 * delivery address, the pharmacy quote chosen (with the medicines and amounts picked from it) and
 * the order opened last.
 */
public final class MedicationBridgeViewModel2 extends BaseViewModel {
    public final MutableLiveData<String> prescriptionId = new MutableLiveData<>();
    public final MutableLiveData<Address> address = new MutableLiveData<>();
    public final MutableLiveData<ListedMedicationProvider> selectedProvider = new MutableLiveData<>();
    public final MutableLiveData<String> orderId = new MutableLiveData<>();

    @Inject
    public MedicationBridgeViewModel2(StringResolver stringResolver) {
        super(stringResolver);
    }
}
