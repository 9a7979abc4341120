/*
 * Adds an integer prime column to DBPatient for the version step given to the constructor.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AddPrimeColumnMigration extends Migration {
    public AddPrimeColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SupportSQLiteDatabase sqLiteDatabase = database;
        // No default is given, so existing rows read NULL in prime.
        sqLiteDatabase.execSQL("ALTER TABLE DBPatient ADD COLUMN prime INTEGER");
    }
}
