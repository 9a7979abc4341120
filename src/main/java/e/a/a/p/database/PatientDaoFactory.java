/*
 * Hands out the PatientDao from the injected DocDb. The DAO is read from the database, and a null
 * value fails with a NullPointerException carrying the given message.
 */
package e.a.a.p.database;

import com.beldemex.docademic.data.db.DocDb;

import app.chat.data.PatientDao;

import java.util.Objects;

import javax.inject.Provider;

public final class PatientDaoFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<DocDb> dbProvider;
  public PatientDaoFactory(DatabaseModule module, Provider<DocDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }
  @Override
  public Object get() {
    DocDb db = dbProvider.get();
    PatientDao patientDao = db.patientDao();
    Objects.requireNonNull(patientDao, "Cannot return null from a non-@Nullable @Provides method");
    return patientDao;
  }
}
