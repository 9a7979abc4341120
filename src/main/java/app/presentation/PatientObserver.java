package app.presentation;

import androidx.lifecycle.Observer;

import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Patient;

public final class PatientObserver<T> implements Observer {
    public final PhoneBridgeViewModel viewModel;

    public PatientObserver(PhoneBridgeViewModel phoneBridgeViewModel) {
        this.viewModel = phoneBridgeViewModel;
    }

    @Override
    public void onChanged(Object obj) {
        Patient patient = (Patient) obj;
        // A null patient leaves isPhoneLogin unchanged. Otherwise it is set to true only for
        // LoginMethod.WITH_PHONE.
        if (patient != null) {
            this.viewModel.isPhoneLogin.l(patient.getLoginMethod() == LoginMethod.WITH_PHONE);
        }
    }
}
