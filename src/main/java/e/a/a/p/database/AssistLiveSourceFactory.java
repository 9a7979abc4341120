/*
 * Hands out the AssistLiveSource exposed by the injected DocDb. A null result stops with a
 * NullPointerException carrying the given message, so callers never receive null from this
 * provider.
 */
package e.a.a.p.database;

import com.beldemex.docademic.data.db.DocDb;

import app.chat.data.AssistLiveSource;

import java.util.Objects;

import javax.inject.Provider;

public final class AssistLiveSourceFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<DocDb> dbProvider;
  public AssistLiveSourceFactory(DatabaseModule module, Provider<DocDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }
  @Override
  public Object get() {
    DocDb db = dbProvider.get();
    AssistLiveSource assistLiveSource = db.assistLiveSource();
    Objects.requireNonNull(assistLiveSource, "Cannot return null from a non-@Nullable @Provides method");
    return assistLiveSource;
  }
}
