/*
 * Abstract base that stamps each entity with creation and update times when it is constructed, and
 * lets subclasses replace either time through setters that reject null.
 */
package app.db.entity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;

public abstract class BaseEntity implements Serializable {
  public BaseEntity() {
    ZonedDateTime now = ZonedDateTime.now();
    Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
    this.createdAt = now;
    // now() is read a second time here, so updatedAt can fall slightly after createdAt instead of
    // equalling it.
    now = ZonedDateTime.now();
    Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
    this.updatedAt = now;
  }

  public ZonedDateTime createdAt;
  public ZonedDateTime updatedAt;

  public final void setCreatedAt(ZonedDateTime createdAt) {
    Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
    this.createdAt = createdAt;
  }

  public final void setUpdatedAt(ZonedDateTime updatedAt) {
    Intrinsics.checkNotNullParameter(updatedAt, "<set-?>");
    this.updatedAt = updatedAt;
  }
}
