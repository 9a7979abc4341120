/*
 * Registers a patient, with the pair's Boolean choosing the repository call: true sends the
 * PatientSignUp to signUpLegacy, false to signUp. The Patient that the chosen call returns is
 * passed back unchanged.
 */
package app.domain.login

import app.domain.core.AsyncUseCase
import app.patient.PatientRepository
import com.beldemex.docademic.data.network.entities.PatientSignUp
import com.beldemex.docademic.domain.entities.Patient
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) : AsyncUseCase<Pair<Boolean, PatientSignUp>, Patient>() {

    override suspend fun execute(params: Pair<Boolean, PatientSignUp>): Patient {
        
        val useLegacyApi = params.first
        val patientSignUp = params.second
        
        return if (useLegacyApi) {
            patientRepository.signUpLegacy(patientSignUp)
        } else {
            patientRepository.signUp(patientSignUp)
        }
    }
}
