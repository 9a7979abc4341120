/*
 * Opens the Room database file doc_app.db for DocDb with a chain of five schema migrations, each
 * raising the version by one, from 1 to 6. A new builder and database object are created on every
 * get call.
 */
package e.a.a.p.database;

import com.beldemex.docademic.DocApplication;
import com.beldemex.docademic.data.db.DocDb;

import app.db.migrations.AddCompanyAbTestingKeyMigration;
import app.db.migrations.AddPartnerCompanyMigration;
import app.db.migrations.AddPrimeColumnMigration;
import app.db.migrations.CreateAddressesMigration;
import app.db.migrations.CreateRecommendationsMigration;

import javax.inject.Provider;

public final class DocDatabaseFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<DocApplication> applicationProvider;
  public DocDatabaseFactory(DatabaseModule module,
      Provider<DocApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
  @Override
  public Object get() {
    DocApplication application = applicationProvider.get();
    // Each migration starts at the version the previous one ends at, so a database at any version
    // from 1 to 5 upgrades step by step. For example, version 3 runs the ab-testing-key,
    // partner-company and addresses migrations in turn.
    AddPrimeColumnMigration addPrimeColumn = new AddPrimeColumnMigration(1, 2);
    CreateRecommendationsMigration createRecommendations = new CreateRecommendationsMigration(2, 3);
    AddCompanyAbTestingKeyMigration addCompanyAbTestingKey = new AddCompanyAbTestingKeyMigration(3, 4);
    AddPartnerCompanyMigration addPartnerCompany = new AddPartnerCompanyMigration(4, 5);
    CreateAddressesMigration createAddresses = new CreateAddressesMigration(5, 6);
    androidx.room.RoomDatabase.Builder<DocDb> builder = androidx.room.Room.databaseBuilder(application, DocDb.class, "doc_app.db");
    builder.addMigrations(addPrimeColumn, createRecommendations, addCompanyAbTestingKey, addPartnerCompany, createAddresses);
    // When Room finds no migration path to the current version, it drops and recreates the tables,
    // losing stored data rather than failing to open.
    builder.fallbackToDestructiveMigration();
    androidx.room.RoomDatabase database = builder.build();
    // build returns the generated DocDb implementation, so the cast holds.
    return (DocDb) database;
  }
}
