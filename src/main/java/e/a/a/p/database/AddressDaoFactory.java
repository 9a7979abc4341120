/*
 * Hands out the AddressDao taken from the injected DocDb. The database is fetched first, and a
 * null DAO fails with a NullPointerException carrying the given message instead of being returned.
 */
package e.a.a.p.database;

import com.beldemex.docademic.data.db.DocDb;

import app.chat.data.AddressDao;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressDaoFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<DocDb> dbProvider;
  public AddressDaoFactory(DatabaseModule module, Provider<DocDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }
  @Override
  public Object get() {
    DocDb db = dbProvider.get();
    AddressDao addressDao = db.addressDao();
    Objects.requireNonNull(addressDao, "Cannot return null from a non-@Nullable @Provides method");
    return addressDao;
  }
}
