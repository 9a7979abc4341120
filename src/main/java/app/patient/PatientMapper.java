/*
 * Holds three patient converters: stored row to domain Patient, network patient to domain Patient,
 * and network patient to a storable DBPatient. Each converter reads every field behind a null
 * check, so a null input still gives a built object rather than an exception. Nested company,
 * balance and credentials objects go through the sibling mapper fields declared at the bottom.
 * Those fields are read when transform runs, not when the converters are created, so transform
 * must not be called before a PatientMapper has finished construction.
 */
package app.patient;

import com.beldemex.docademic.data.network.entities.NetworkCompany;
import com.beldemex.docademic.data.network.entities.NetworkPatient;
import com.beldemex.docademic.domain.entities.Company;
import com.beldemex.docademic.domain.entities.Credentials;
import com.beldemex.docademic.domain.entities.MTCBalance;
import com.beldemex.docademic.domain.entities.Patient;

import app.db.entity.DBCompany;
import app.db.entity.DBCredentials;
import app.db.entity.DBMTCBalance;
import app.db.entity.DBPatient;
import app.domain.core.Transformer;

import org.threeten.bp.ZonedDateTime;

public final class PatientMapper {
    // Missing values fall back to placeholder defaults
    public final Transformer<DBPatient, Patient> patientEntityMapper = new Transformer<DBPatient, Patient>() {
        @Override
        public Patient transform(DBPatient patientEntity) {
            String patientId;
            // A null row gives a Patient with the placeholder id rather than a null result, and so
            // does a row whose id is missing.
            if (patientEntity == null || (patientId = patientEntity.patientId) == null) {
                patientId = "DEFAULT_PATIENT_ID";
            }
            String name = patientEntity != null ? patientEntity.name : null;
            ZonedDateTime birthDate = patientEntity != null ? patientEntity.birthDate : null;
            String gender = patientEntity != null ? patientEntity.gender : null;
            String email;
            if (patientEntity == null || (email = patientEntity.email) == null) {
                email = "DEFAULT_EMAIL";
            }
            String phone;
            if (patientEntity == null || (phone = patientEntity.phone) == null) {
                phone = "DEFAULT_PHONE";
            }
            // Company, balance and credentials stay null when absent, unlike the string fields
            // around them, which get placeholders.
            Company company = (patientEntity != null ? patientEntity.company : null) != null ? PatientMapper.this.companyMapper.transform(patientEntity.company) : null;
            String companyAbTestingKey = patientEntity != null ? patientEntity.companyABTestingKey : null;
            Boolean primeValue;
            boolean prime;
            // A null row or a null prime flag both become false, so a stored null and an explicit
            // false come out the same.
            if (patientEntity != null && (primeValue = patientEntity.prime) != null) {
                prime = primeValue;
            } else {
                prime = false;
            }
            String pushToken;
            if (patientEntity == null || (pushToken = patientEntity.pushToken) == null) {
                pushToken = "DEFAULT_PUSH_TOKEN";
            }
            MTCBalance mTCBalance = (patientEntity != null ? patientEntity.mtcBalance : null) != null ? PatientMapper.this.balanceMapper.transform(patientEntity.mtcBalance) : null;
            Credentials credentials = (patientEntity != null ? patientEntity.credentials : null) != null ? PatientMapper.this.credentialsMapper.transform(patientEntity.credentials) : null;
            return new Patient(patientId, name, birthDate, gender, email, phone, pushToken, credentials, mTCBalance, company, companyAbTestingKey, prime);
        }
    };
    public final Transformer<NetworkPatient, Patient> networkPatientMapper = new Transformer<NetworkPatient, Patient>() {
        @Override
        public Patient transform(NetworkPatient networkPatient) {
            String patientId;
            if (networkPatient == null || (patientId = networkPatient.getPatientId()) == null) {
                patientId = "DEFAULT_PATIENT_ID";
            }
            String name = networkPatient != null ? networkPatient.getName() : null;
            // ZonedDateTime.parse expects a full ISO date-time with offset, so a bare date string
            // throws here. A missing birth date only gives null.
            ZonedDateTime birthDate = networkPatient != null && networkPatient.getBirthDate() != null ? ZonedDateTime.parse(networkPatient.getBirthDate()) : null;
            String gender = networkPatient != null ? networkPatient.getGender() : null;
            // Unlike the stored-row mapper, this one gives email and phone no placeholders, so
            // both may be null in the result.
            String email = networkPatient != null ? networkPatient.getEmail() : null;
            String phone = networkPatient != null ? networkPatient.getPhone() : null;
            Company company = (networkPatient != null ? networkPatient.getCompany() : null) != null ? PatientMapper.this.networkCompanyMapper.transform(networkPatient.getCompany()) : null;
            String companyAbTestingKey = networkPatient != null ? networkPatient.getCompanyAbTestingKey() : null;
            boolean prime = networkPatient != null ? networkPatient.getPrime() : false;
            // The network payload carries no push token, credentials or balance, so those three
            // are passed as null.
            return new Patient(patientId, name, birthDate, gender, email, phone, null, null, null, company, companyAbTestingKey, prime);
        }
    };
    /**
     * Builds a row for storage from a network patient. The nested company becomes a DBCompany
     * through localCompanyMapper, not a domain Company.
     */
    public final Transformer<NetworkPatient, DBPatient> networkPatientSummaryMapper = new Transformer<NetworkPatient, DBPatient>() {
        @Override
        public DBPatient transform(NetworkPatient networkPatient) {
            String patientId;
            if (networkPatient == null || (patientId = networkPatient.getPatientId()) == null) {
                patientId = "DEFAULT_PATIENT_ID";
            }
            String name = networkPatient != null ? networkPatient.getName() : null;
            ZonedDateTime birthDate = networkPatient != null && networkPatient.getBirthDate() != null ? ZonedDateTime.parse(networkPatient.getBirthDate()) : null;
            String gender = networkPatient != null ? networkPatient.getGender() : null;
            String email = networkPatient != null ? networkPatient.getEmail() : null;
            String phone = networkPatient != null ? networkPatient.getPhone() : null;
            DBCompany companyEntity = (networkPatient != null ? networkPatient.getCompany() : null) != null ? PatientMapper.this.localCompanyMapper.transform(networkPatient.getCompany()) : null;
            String companyAbTestingKey = networkPatient != null ? networkPatient.getCompanyAbTestingKey() : null;
            Boolean prime = networkPatient != null ? networkPatient.getPrime() : false;
            // DBPatient takes phone before email, the reverse of Patient, so this argument order
            // must be kept or the two values swap.
            return new DBPatient(0, patientId, name, birthDate, gender, phone, email, companyEntity, null, companyAbTestingKey, prime, null, null, null, 1);
        }
    };
    /**
     * The five sibling mappers are plain per-instance fields. The anonymous converters above reach
     * them through PatientMapper.this at call time.
     */
    public final Transformer<DBCompany, Company> companyMapper = new CompanyMapper();
    public final Transformer<DBMTCBalance, MTCBalance> balanceMapper = new BalanceMapper();
    public final Transformer<DBCredentials, Credentials> credentialsMapper = new CredentialsMapper();
    public final Transformer<NetworkCompany, Company> networkCompanyMapper = new CompanyFromNetworkMapper();
    public final Transformer<NetworkCompany, DBCompany> localCompanyMapper = new LocalCompanyMapper();
}
