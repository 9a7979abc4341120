/*
 * Holds the required id, name and display configuration of the service that a DBAssist targets.
 * Unlike most entities here it does not extend BaseEntity, so it carries no timestamps.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBAssistService {
  public final String serviceId;
  public final String name;
  public final DBServiceViewConfig viewConfig;

  /**
   * All three arguments are null-checked and the fields are final, so an instance built here never
   * holds a null.
   */
  public DBAssistService(String serviceId, String name, DBServiceViewConfig viewConfig) {
    Intrinsics.checkNotNullParameter(serviceId, "serviceId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(viewConfig, "viewConfig");

    this.serviceId = serviceId;
    this.name = name;
    this.viewConfig = viewConfig;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DBAssistService)) return false;
    DBAssistService assistService = (DBAssistService) o;
    return Intrinsics.areEqual(serviceId, assistService.serviceId) && Intrinsics.areEqual(name, assistService.name)
        && Intrinsics.areEqual(viewConfig, assistService.viewConfig);
  }

  @Override public int hashCode() {
    // Combines the three hashes as (serviceId * 31 + name) * 31 + viewConfig, with int overflow.
    int result = serviceId != null ? serviceId.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (viewConfig != null ? viewConfig.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "DBAssistService(serviceId=" + serviceId + ", name=" + name + ", viewConfig=" + viewConfig + ')';
  }
}
