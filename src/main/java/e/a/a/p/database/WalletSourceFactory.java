/*
 * Hands out the WalletSource from the injected DocDb. Each get reads it from the database, and a
 * null value triggers a NullPointerException with the given message rather than being returned.
 */
package e.a.a.p.database;

import com.beldemex.docademic.data.db.DocDb;

import app.chat.data.WalletSource;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletSourceFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<DocDb> dbProvider;
  public WalletSourceFactory(DatabaseModule module, Provider<DocDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }
  @Override
  public Object get() {
    DocDb db = dbProvider.get();
    WalletSource walletSource = db.walletSource();
    Objects.requireNonNull(walletSource, "Cannot return null from a non-@Nullable @Provides method");
    return walletSource;
  }
}
