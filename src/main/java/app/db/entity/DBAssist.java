/*
 * Snapshot of one assist: its state, the service it targets, a queue position, Tokbox session data
 * and the assigned doctor. Only state is required; the other references may be null until known.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBAssist extends BaseEntity {
  public enum AssistState {
    NORMAL,
    QUEUE,
    READY,
    CALL,
    RATING,
    FINISHED;
  }

  /**
   * dbId is a primitive, so it always has a value and enters equals and hashCode directly.
   */
  public int dbId;

  public String assistId;
  public AssistState state;
  public DBAssistService service;
  /**
   * Boxed Integer, so a missing queue position can be null rather than 0.
   */
  public Integer queuePlace;
  public DBTokbox tokbox;
  public DBDoc doc;

  public DBAssist(int dbId, AssistState state, String assistId, DBAssistService service, Integer queuePlace,
      DBTokbox tokbox, DBDoc doc) {
    Intrinsics.checkNotNullParameter(state, "state");

    this.dbId = dbId;
    this.state = state;
    this.assistId = assistId;
    this.service = service;
    this.queuePlace = queuePlace;
    this.tokbox = tokbox;
    this.doc = doc;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DBAssist)) return false;
    DBAssist assist = (DBAssist) o;
    return dbId == assist.dbId && Intrinsics.areEqual(state, assist.state)
        && Intrinsics.areEqual(assistId, assist.assistId)
        && Intrinsics.areEqual(service, assist.service) && Intrinsics.areEqual(queuePlace, assist.queuePlace)
        && Intrinsics.areEqual(tokbox, assist.tokbox) && Intrinsics.areEqual(doc, assist.doc);
  }

  /**
   * Seeds the hash with dbId itself. Six more terms each multiply the total by 31, so dbId 5
   * contributes 5 * 31^6 before the other terms are added, wrapping on int overflow.
   */
  @Override public int hashCode() {
    int result = dbId;
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (assistId != null ? assistId.hashCode() : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (queuePlace != null ? queuePlace.hashCode() : 0);
    result = 31 * result + (tokbox != null ? tokbox.hashCode() : 0);
    result = 31 * result + (doc != null ? doc.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "DBAssist(db_id=" + dbId + ", state=" + state + ", assistId=" + assistId + ", service=" + service
        + ", queuePlace=" + queuePlace + ", tokbox=" + tokbox + ", doc=" + doc + ')';
  }
}
