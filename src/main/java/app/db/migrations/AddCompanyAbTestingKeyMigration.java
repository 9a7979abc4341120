/*
 * Adds a companyABTestingKey text column to DBPatient when Room upgrades across the versions given
 * to the constructor.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddCompanyAbTestingKeyMigration extends Migration {
    public AddCompanyAbTestingKeyMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SupportSQLiteDatabase sqLiteDatabase = database;
        // No default is given, so existing rows read NULL in the new column.
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN companyABTestingKey TEXT");
    }
}
