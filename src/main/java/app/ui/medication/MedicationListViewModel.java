/*
 * Holds the state of a medication list screen: the chosen ListedMedicationProvider and a stream of
 * navigation events (back, show payments, go to checkout), each wrapped in Event.
 */
package app.ui.medication;

import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

import javax.inject.Inject;

public final class MedicationListViewModel extends BaseViewModel {
    
    public final androidx.lifecycle.MutableLiveData<ListedMedicationProvider> selectedMedicationProvider;
    public final androidx.lifecycle.MutableLiveData<Event<MedicationListEvent>> medicationListEvent;

    public enum MedicationListEvent {
        BACK,
        SHOW_PAYMENTS,
        GO_TO_CHECKOUT
    }

    @Inject
    public MedicationListViewModel(StringResolver stringResolver)
     {

        super(stringResolver);

        // Both LiveData start without a value, so observers get nothing until other code sets one.
        this.selectedMedicationProvider = new androidx.lifecycle.MutableLiveData<>();
        this.medicationListEvent = new androidx.lifecycle.MutableLiveData<>();

    }

}
