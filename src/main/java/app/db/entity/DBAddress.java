/*
 * Address record holding a map location and a country. The constructor rejects null for every
 * argument except interior and instructions. Equality, hashing and text output cover all ten
 * address fields but not the inherited timestamps.
 */
package app.db.entity;

import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.domain.entities.Country;
import kotlin.jvm.internal.Intrinsics;

public final class DBAddress extends BaseEntity {
  public String id;
  public String label;
  public String instructions;
  /**
   * location, postalCode, phone and country are final, so only the remaining fields can be
   * reassigned after construction.
   */
  public final AddressLocation location;
  public final String postalCode;
  public String place;
  public final String phone;
  public String formattedAddress;
  public String interior;

  public final Country country;

  /**
   * Parameter order differs from field declaration order: formattedAddress comes second, and phone
   * comes before postalCode and place.
   */
  public DBAddress(String id, String formattedAddress, String label, String interior, String instructions,
      AddressLocation location, Country country, String phone, String postalCode, String place) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(formattedAddress, "formattedAddress");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(postalCode, "postalCode");
    Intrinsics.checkNotNullParameter(place, "place");

    this.id = id;
    this.formattedAddress = formattedAddress;
    this.label = label;
    this.interior = interior;
    this.instructions = instructions;
    this.location = location;
    this.country = country;
    this.phone = phone;
    this.postalCode = postalCode;
    this.place = place;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The class is final, so instanceof here accepts only DBAddress instances, matching the
    // getClass test used by the other entities.
    if (!(o instanceof DBAddress)) return false;
    DBAddress address = (DBAddress) o;
    // areEqual compares strings by content and treats two nulls as equal, which matters for the
    // unchecked interior and instructions.
    return Intrinsics.areEqual(id, address.id) && Intrinsics.areEqual(formattedAddress, address.formattedAddress)
        && Intrinsics.areEqual(label, address.label) && Intrinsics.areEqual(interior, address.interior)
        && Intrinsics.areEqual(instructions, address.instructions) && Intrinsics.areEqual(location, address.location)
        && Intrinsics.areEqual(country, address.country) && Intrinsics.areEqual(phone, address.phone)
        && Intrinsics.areEqual(postalCode, address.postalCode) && Intrinsics.areEqual(place, address.place);
  }

  @Override public int hashCode() {
    // Folds the fields in the same order that equals compares them, multiplying the running total
    // by 31 before each add. A null field contributes 0, which can only happen for interior,
    // instructions or a later direct assignment.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (formattedAddress != null ? formattedAddress.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (interior != null ? interior.hashCode() : 0);
    result = 31 * result + (instructions != null ? instructions.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
    result = 31 * result + (place != null ? place.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "DBAddress(id=" + id + ", formattedAddress=" + formattedAddress + ", label=" + label + ", interior="
        + interior + ", instructions=" + instructions + ", location=" + location + ", country=" + country + ", phone="
        + phone + ", postalCode=" + postalCode + ", place=" + place + ')';
  }
}
