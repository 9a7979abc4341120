/*
 * Patient profile linking personal details, company membership, a balance and credentials to an
 * int dbId and a required patientId. Only patientId is null-checked; every other reference may be
 * null. The second constructor takes a defaults bitmask that can substitute dbId before delegating
 * to the first, so both paths run the same check. Equality, hashing and text cover all fourteen
 * fields but not the inherited timestamps.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;

public final class DBPatient extends BaseEntity {
  
  /**
   * BaseEntity's constructor runs first, so createdAt and updatedAt are already set when these
   * assignments happen.
   */
  public DBPatient(int dbId, String patientId, String name, ZonedDateTime birthDate, String gender, String phone,
      String email, DBCompany company, String companyName, String companyABTestingKey,
      Boolean prime, String pushToken, DBMTCBalance mtcBalance, DBCredentials credentials) {
    Intrinsics.checkNotNullParameter(patientId, "patientId");
    
    this.dbId = dbId;
    this.patientId = patientId;
    this.name = name;
    this.birthDate = birthDate;
    this.gender = gender;
    this.phone = phone;
    this.email = email;
    this.company = company;
    this.companyName = companyName;
    this.companyABTestingKey = companyABTestingKey;
    this.prime = prime;
    this.pushToken = pushToken;
    this.mtcBalance = mtcBalance;
    this.credentials = credentials;
  }
  
  /**
   * The references cannot change after construction, but the objects they point to stay mutable,
   * for example credentials and its public token fields.
   */
  public final int dbId;
  public final String patientId;
  public final String name;
  public final ZonedDateTime birthDate;
  public final String gender;
  public final String phone;
  public final String email;
  public final DBCompany company;
  public final String companyName;
  public final String companyABTestingKey;
  /**
   * A boxed Boolean admits a third state, null, besides true and false.
   */
  public final Boolean prime;
  public final String pushToken;
  public final DBMTCBalance mtcBalance;
  public final DBCredentials credentials;
  
  // Bit 0 of the defaults mask replaces dbId with its default of 1.
  public DBPatient(int dbId, String patientId, String name, ZonedDateTime birthDate, String gender, String phone,
      String email, DBCompany company, String companyName, String companyABTestingKey,
      Boolean prime, String pushToken, DBMTCBalance mtcBalance, DBCredentials credentials, int defaults) {
    // defaults 1 or 3 force dbId to 1, while 0 or 2 keep the caller's dbId, because only the
    // lowest bit is tested.
    this((defaults & 1) != 0 ? 1 : dbId, patientId, name, birthDate, gender, phone, email, company,
        companyName, companyABTestingKey, prime, pushToken, mtcBalance, credentials);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    DBPatient patient = (DBPatient)other;
    // company, mtcBalance and credentials compare through their own equals, so two patients are
    // equal only if those nested values also match field by field.
    return dbId == patient.dbId && Intrinsics.areEqual(patientId, patient.patientId) && Intrinsics.areEqual(
        name, patient.name) && Intrinsics.areEqual(birthDate, patient.birthDate) && Intrinsics.areEqual(
        gender, patient.gender) && Intrinsics.areEqual(phone, patient.phone)
        && Intrinsics.areEqual(email, patient.email) && Intrinsics.areEqual(company, patient.company)
        && Intrinsics.areEqual(companyName, patient.companyName) && Intrinsics.areEqual(companyABTestingKey,
        patient.companyABTestingKey) && Intrinsics.areEqual(prime, patient.prime)
        && Intrinsics.areEqual(pushToken, patient.pushToken) && Intrinsics.areEqual(mtcBalance, patient.mtcBalance)
        && Intrinsics.areEqual(credentials, patient.credentials);
  }
  
  @Override
  public int hashCode() {
    // Seeds the hash with dbId. Each of the thirteen later terms multiplies the total by 31, so
    // dbId is scaled by 31^13, with int overflow wrapping the result.
    int result = dbId;
    result = 31 * result + (patientId != null ? patientId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (birthDate != null ? birthDate.hashCode() : 0);
    result = 31 * result + (gender != null ? gender.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (company != null ? company.hashCode() : 0);
    result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
    result = 31 * result + (companyABTestingKey != null ? companyABTestingKey.hashCode() : 0);
    result = 31 * result + (prime != null ? prime.hashCode() : 0);
    result = 31 * result + (pushToken != null ? pushToken.hashCode() : 0);
    result = 31 * result + (mtcBalance != null ? mtcBalance.hashCode() : 0);
    result = 31 * result + (credentials != null ? credentials.hashCode() : 0);
    
    return result;
  }
  
  @Override
  public String toString() {
    // Nested objects print through their own toString, so the credentials appear as
    // DBCredentials(token=..., refreshToken=...) inside this text.
    return "DBPatient(db_id=" + dbId + ", patientId=" + patientId + ", name=" + name + ", birthDate=" + birthDate
        + ", gender=" + gender + ", phone=" + phone + ", email=" + email + ", company=" + company
        + ", companyName=" + companyName + ", companyABTestingKey=" + companyABTestingKey + ", prime=" + prime
        + ", pushToken=" + pushToken + ", mtcBalance=" + mtcBalance + ", credentials=" + credentials + ')';
  }
}
