package app.patient

import app.db.entity.DBCompany
import app.db.entity.DBCredentials
import app.db.entity.DBMTCBalance
import app.db.entity.DBPatient
import org.threeten.bp.ZonedDateTime

/**
 * The stored patient row, built from named values as the repositories write it. It is always the
 * row with db_id 1, the only one the patient DAO reads.
 */
fun Patient2(
    patientId: String,
    name: String?,
    birthDate: ZonedDateTime?,
    gender: String?,
    phone: String?,
    email: String?,
    company: DBCompany?,
    companyName: String?,
    companyAbTestingKey: String?,
    prime: Boolean?,
    pushToken: String?,
    mtcBalance: DBMTCBalance?,
    credentials: DBCredentials?
): DBPatient = DBPatient(1, patientId, name, birthDate, gender, phone, email, company, companyName,
    companyAbTestingKey, prime, pushToken, mtcBalance, credentials)

/**
 * The stored patient with a new balance; every other column is kept.
 */
fun Patient2(patient: DBPatient, mtcBalance: DBMTCBalance): DBPatient = DBPatient(patient.dbId,
    patient.patientId, patient.name, patient.birthDate, patient.gender, patient.phone, patient.email,
    patient.company, patient.companyName, patient.companyABTestingKey, patient.prime, patient.pushToken,
    mtcBalance, patient.credentials)
