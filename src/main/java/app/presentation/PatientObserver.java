package app.presentation;

import androidx.lifecycle.Observer;

import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Patient;

public final class PatientObserver<T> implements Observer {
    public final DrawerViewModel viewModel;

    public PatientObserver(DrawerViewModel phoneBridgeViewModel) {
        this.viewModel = phoneBridgeViewModel;
    }

    @Override
    public void onChanged(Object obj) {
        Patient patient = (Patient) obj;
        // A null patient leaves showRecovery unchanged. Otherwise it is set to true only for
        // LoginMethod.WITH_PHONE.
        if (patient != null) {
            this.viewModel.showRecovery.setValue(patient.getLoginMethod() == LoginMethod.WITH_PHONE);
        }
    }
}
