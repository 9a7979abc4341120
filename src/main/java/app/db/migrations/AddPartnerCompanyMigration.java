/*
 * Adds five partner-company columns to DBPatient: three text fields and two integer date fields.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddPartnerCompanyMigration extends Migration {
    public AddPartnerCompanyMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SupportSQLiteDatabase sqLiteDatabase = database;
        // Each ALTER TABLE adds one column, hence five statements run in this order. No defaults
        // are given, so existing patient rows read NULL in every new column.
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_id TEXT");
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_name TEXT");
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_logo TEXT");
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_creation_date INTEGER");
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_modification_date INTEGER");
    }
}
