/*
 * Holds the two values that a partner login needs: a login and a partner id, neither of which may
 * be null. Two instances are equal when both fields are equal.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerLoginParameters {
  public final String login;
  public final String partnerId;

  public PartnerLoginParameters(String login, String partnerId) {
    Intrinsics.checkNotNullParameter(login, "login");
    Intrinsics.checkNotNullParameter(partnerId, "partnerId");
    this.login = login;
    this.partnerId = partnerId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PartnerLoginParameters) {
        PartnerLoginParameters partnerLoginParameters = (PartnerLoginParameters) obj;
        // Both fields must match for equality; an instance is always equal to itself through the
        // identity check above.
        if (Intrinsics.areEqual(this.login, partnerLoginParameters.login) && Intrinsics.areEqual(this.partnerId, partnerLoginParameters.partnerId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String login = this.login;
    int partnerIdHash = 0;
    // Combines the two hashes as login hash times 31 plus partnerId hash; for login "a" (hash 97)
    // and partnerId "b" (hash 98) this gives 97*31+98 = 3105.
    int hashCode = (login != null ? login.hashCode() : 0) * 31;
    String partnerId = this.partnerId;
    if (partnerId != null) {
      partnerIdHash = partnerId.hashCode();
    }
    return hashCode + partnerIdHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PartnerLoginParameters(login=");
    builder.append(this.login);
    builder.append(", partnerId=");
    builder.append(this.partnerId);
    builder.append(")");
    return builder.toString();
  }
}
