/*
 * Wraps the patient endpoints of PatientService and keeps the locally stored patient record in
 * step with their answers. Each network call passes through ResponseMapper.map, whose block gets
 * the raw response and a second, already extracted value that the block turns into a result.
 * Network patients become two shapes through PatientMapper: a summary record written to the local
 * store and a domain Patient handed to callers. Sign-in and token refresh copy tokens into the
 * stored record, and later profile reads carry those credentials and other local-only fields
 * forward.
 */
package app.patient

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsListener
import com.beldemex.docademic.commons.exception.InvalidMetaException
import com.beldemex.docademic.commons.exception.MissingIdException
import com.beldemex.docademic.commons.exception.UnexpectedCodeException
import app.chat.data.WalletSource
import app.db.entity.DBCredentials as Credentials2
import app.patient.Patient2
import com.beldemex.docademic.data.network.entities.OTPVerification
import com.beldemex.docademic.data.network.entities.PatientExistenceVerification
import com.beldemex.docademic.data.network.entities.PatientExistsMeta
import com.beldemex.docademic.data.network.entities.PatientSignInV2
import com.beldemex.docademic.data.network.entities.PatientSignUp
import com.beldemex.docademic.data.network.entities.PhoneRecoveryConfirm
import com.beldemex.docademic.data.network.entities.PhoneVerify
import com.beldemex.docademic.data.network.entities.PhoneVerifyParams
import com.beldemex.docademic.data.network.entities.ProfileResponse
import com.beldemex.docademic.data.network.entities.RefreshTokenResponse
import com.beldemex.docademic.data.network.entities.SendCodeRequest
import com.beldemex.docademic.data.network.entities.SignInMeta
import com.beldemex.docademic.data.network.entities.VerifyOTPParams
import app.network.response.BaseResponse
import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.services.PatientService
import app.preferences.PreferenceStorage
import com.beldemex.docademic.domain.entities.Credentials
import com.beldemex.docademic.domain.entities.Patient
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2
import com.beldemex.docademic.domain.entities.PatientExistsData
import javax.inject.Inject

/**
 * All local reads and writes go through patientDao, so the stored record it holds is shared by
 * sign-in, profile fetch, token refresh and logout.
 */
class DefaultPatientRepository @Inject constructor(
    private val apiResponseMapper: ResponseMapper,
    private val patientDao: WalletSource,
    private val patientMapper: PatientMapper,
    private val patientService: PatientService,
    private val preferenceStorage: PreferenceStorage,
    private val analyticsHelper: AnalyticsListener
): PatientRepository {

    /**
     * Returns whether the patient exists, with the email and phone from the response meta; the id
     * is filled in only when the patient exists.
     */
    suspend override fun verifyPatientExistence(verification: PatientExistenceVerificationV2): Pair<Boolean, PatientExistsData> {
        val apiResponse = patientService.verifyPatientExistsV2(verification)
        return this.apiResponseMapper.map(apiResponse, true) { response, id ->
            try {
                val body = response.body() as BaseResponse<*, PatientExistsMeta>?
                val rawMeta = body?.meta
                val meta = rawMeta as PatientExistsMeta
                val code = response.code()
                // A 200 yields (false, data with null id), a 201 with an id "p1" yields (true,
                // data with id "p1"), and any other code is rejected.
                if (code == 200) {
                    val phone = meta.phone
                    val email = meta.email
                    Pair(false, PatientExistsData(null, email, phone))
                } else if (code == 201) {
                    if (id == null) {
                        throw MissingIdException(apiResponse.raw())
                    } else {
                        val phone = meta.phone
                        val email = meta.email
                        Pair(true, PatientExistsData(id, email, phone))
                    }
                } else {
                    throw UnexpectedCodeException(apiResponse.raw())
                }
            } catch (e: Exception) {
                throw InvalidMetaException()
            }
        }
    }

    /**
     * Fetches the profile, rewrites the stored record from it and returns the domain patient, or
     * null if the mapping block never sets it.
     */
    suspend override fun getPatient(): Patient? {
        val response = patientService.getPatientProfile()
        // The body is cast before the mapper runs, so an empty body throws here; the push token is
        // read from it and applied to both the domain patient and the stored record.
        val profile = response.body() as ProfileResponse
        val pushToken = profile.data?.firebaseMeta?.pushToken
        var patient: Patient? = null
        // The block sets the domain patient as a side effect and returns the summary shape, whose
        // fields feed the stored record below.
        val newPatient = this.apiResponseMapper.map(response, false) { _, networkPatient ->
            patient = patientMapper.networkPatientMapper.transform(networkPatient)
            patient?.pushToken = pushToken
            patientMapper.networkPatientSummaryMapper.transform(networkPatient)
        }
        // A stored patient must already exist: a null result from getWalletInfo throws here, after
        // the profile was fetched but before anything is written.
        val oldPatient = this.patientDao.getWalletInfo()!!
        // Profile fields come from the server; id, company data and credentials are kept from the stored patient
        patientDao.update(Patient2(
            patientId = oldPatient.patientId,
            name = newPatient.name,
            birthDate = newPatient.birthDate,
            gender = newPatient.gender,
            phone = newPatient.phone,
            email = newPatient.email,
            company = oldPatient.company,
            companyName = oldPatient.companyName,
            companyAbTestingKey = oldPatient.companyABTestingKey,
            prime = newPatient.prime,
            pushToken = pushToken,
            mtcBalance = oldPatient.mtcBalance,
            credentials = oldPatient.credentials
        ))
        // The company name is logged only when the mapped patient, its company and the name are
        // all non-null.
        val mappedPatient = patient
        if (mappedPatient != null) {
            val company = mappedPatient.company
            if (company != null) {
                val companyName = company.name
                if (companyName != null) {
                    analyticsHelper.logValue(companyName)
                }
            }
        }
        return patient
    }

    /**
     * The flag is true only for a 201 answer; any other code the mapper lets through gives false
     * with the same verification value.
     */
    suspend override fun verifyPhone(params: PhoneVerifyParams): Pair<Boolean, PhoneVerify> {
        val apiResponse = patientService.verifyPhoneRecovery(params)
        return this.apiResponseMapper.map(apiResponse, false) { response, verify ->
            timber.log.Timber.d("RECOVERY -> $verify")
            Pair(response.code() == 201, verify)
        }
    }

    /**
     * Stores the summary shape locally before returning the domain patient built from the same
     * network data.
     */
    suspend override fun signUp(up: PatientSignUp): Patient {
        val response = this.patientService.signUpPatientV2(up)
        return this.apiResponseMapper.map(response, false) { _, networkPatient ->
            patientDao.insert(patientMapper.networkPatientSummaryMapper.transform(networkPatient))
            patientMapper.networkPatientMapper.transform(networkPatient)
        }
    }

    /**
     * Same storing and mapping as signUp, using the older sign-up endpoint.
     */
    suspend override fun signUpLegacy(up: PatientSignUp): Patient {
        val response = this.patientService.signUpPatient(up)
        return this.apiResponseMapper.map(response, false) { _, networkPatient ->
            patientDao.insert(patientMapper.networkPatientSummaryMapper.transform(networkPatient))
            patientMapper.networkPatientMapper.transform(networkPatient)
        }
    }


    /**
     * A 200 gives (false, "") and a 201 gives (true, id); a 201 without an id and any other code
     * throw.
     */
    suspend override fun checkPatientExists(verification: PatientExistenceVerification): Pair<Boolean, String> {
        val apiResponse = this.patientService.verifyPatientExists(verification)
        return this.apiResponseMapper.map(apiResponse, true) { response, id ->
            val code = response.code()
            if (code == 200) {
                Pair(false, "")
            } else if (code == 201) {
                if (id == null) {
                    throw MissingIdException(apiResponse.raw())
                } else {
                    Pair(true, id)
                }
            } else {
                throw UnexpectedCodeException(apiResponse.raw())
            }
        }
    }

    /**
     * Stores the signed-in patient together with the tokens from the response meta and returns the
     * domain patient carrying the same tokens.
     */
    suspend override fun signIn(signIn: PatientSignInV2): Patient {
        val apiResponse = patientService.signInPatientV2(signIn)
        return this.apiResponseMapper.map(apiResponse, true) { response, networkPatient ->
            val summary = patientMapper.networkPatientSummaryMapper.transform(networkPatient)
            val body = response.body() as BaseResponse<*, SignInMeta>?
            val meta = body?.meta as SignInMeta
            // Credentials for the local record; the domain Credentials below holds the same token
            // and refresh token.
            val storedCredentials = Credentials2(meta.token, meta.refreshToken)
            val updatedPatient = Patient2(
                patientId = summary.patientId,
                name = summary.name,
                birthDate = summary.birthDate,
                gender = summary.gender,
                phone = summary.phone,
                email = summary.email,
                company = summary.company,
                companyName = summary.companyName,
                companyAbTestingKey = summary.companyABTestingKey,
                prime = summary.prime,
                pushToken = summary.pushToken,
                mtcBalance = summary.mtcBalance,
                credentials = storedCredentials
            )
            // The local record is written before the domain mapping, so a null network patient on
            // the next line fails only after the insert.
            patientDao.insert(updatedPatient)
            val patient = patientMapper.networkPatientMapper.transform(networkPatient!!)
            val credentials = Credentials(meta.token, meta.refreshToken)
            patient.credentials = credentials
            // The access token is also written to preferences, apart from the stored record.
            this.preferenceStorage.tokenFallback = meta.token
            patient
        }
    }

    /**
     * Reads the stored record twice, once for the null check and once for mapping; null means no
     * stored patient.
     */
    override fun getCurrentPatient(): Patient? {
        return if (patientDao.getWalletInfo() != null) patientMapper.patientEntityMapper.transform(patientDao.getWalletInfo()) else null
    }

    /**
     * Each emission of the stored record is mapped to a domain Patient, and an absent record maps
     * to null.
     */
    override fun observeCurrentPatient(): LiveData<Patient?> {
        return Transformations.map(this.patientDao.observeWalletInfo()) { patient ->
            if (patient == null) {
                null
            } else {
                this.patientMapper.patientEntityMapper.transform(patient)
            }
        }
    }

    /**
     * The local data is refreshed before the server logout call, and true is returned whatever
     * that call answers.
     */
    override suspend fun logout(): Boolean {
        this.patientDao.refresh()
        this.patientService.logout()
        return true
    }

    override suspend fun phoneRecoveryConfirm(phoneRecoveryConfirm: PhoneRecoveryConfirm): Boolean {
        val apiResponse = patientService.phoneRecoveryConfirm(phoneRecoveryConfirm)
        return this.apiResponseMapper.map(apiResponse, true) { response, _ -> response.isSuccessful() }
    }

    /**
     * Requests a new access token, saves it into the stored record next to the existing refresh
     * token, and returns it.
     */
    override suspend fun refreshToken(): String {
        val apiResponse = patientService.refreshToken()

        return this.apiResponseMapper.map(apiResponse, true) { response, _ ->
            val body = response.body() as RefreshTokenResponse
            val meta = body.meta
            // The token is read before the success check, so a body without meta or token throws
            // even on a failed response.
            val token = meta?.token!!

            // When the response is not successful, or no patient is stored, the token is returned
            // without anything being saved.
            if (response.isSuccessful()) {
                val oldPatient = this.patientDao.getWalletInfo()
                if (oldPatient != null) {
                    val oldCredentials = oldPatient.credentials
                    // The stored refresh token is kept, not replaced, and must be present: a
                    // record without credentials or refresh token throws here.
                    val refreshToken = oldCredentials?.refreshToken!!
                    val credentials = Credentials2(token, refreshToken)
                    val updatedPatient = Patient2(
                        patientId = oldPatient.patientId,
                        name = oldPatient.name,
                        birthDate = oldPatient.birthDate,
                        gender = oldPatient.gender,
                        phone = oldPatient.phone,
                        email = oldPatient.email,
                        company = oldPatient.company,
                        companyName = oldPatient.companyName,
                        companyAbTestingKey = oldPatient.companyABTestingKey,
                        prime = oldPatient.prime,
                        pushToken = oldPatient.pushToken,
                        mtcBalance = oldPatient.mtcBalance,
                        credentials = credentials
                    )
                    // Inserts a copy of the old record in which only the credentials differ.
                    this.patientDao.insert(updatedPatient)
                }
            }
            token
        }
    }

    /**
     * Returns whether the send-code response was successful, as judged by isSuccessful.
     */
    override suspend fun sendCode(request: SendCodeRequest): Boolean {
        val apiResponse = patientService.sendCode(request)
        return this.apiResponseMapper.map(apiResponse, true) { response, _ -> response.isSuccessful() }
    }

    /**
     * Returns the extracted verification value and throws if the mapper passes null.
     */
    override suspend fun verifyOTP(params: VerifyOTPParams): OTPVerification {
        val apiResponse = patientService.verifyOTP(params)
        return this.apiResponseMapper.map(apiResponse, false) { _, verification -> verification!! }
    }
}
