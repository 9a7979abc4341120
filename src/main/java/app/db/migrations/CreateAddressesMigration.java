/*
 * Creates the addresses table if it is absent, and adds a prescription text column to
 * recommendations in the same step.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAddressesMigration extends Migration {
    public CreateAddressesMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SupportSQLiteDatabase sqLiteDatabase = database;
        // IF NOT EXISTS makes the create a no-op when the table is already present; its columns
        // match what AddressDaoImpl writes and reads.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (" +
                "`id` TEXT  NOT NULL," +
                "`formattedAddress` TEXT NOT NULL," +
                "`label` TEXT  NOT NULL," +
                "`interior` TEXT  ," +
                "`instructions` TEXT  ," +
                "`location` TEXT NOT NULL," +
                "`country` TEXT  NOT NULL," +
                "`phone` TEXT  NOT NULL," +
                "`postalCode` TEXT  NOT NULL," +
                "`place` TEXT  NOT NULL," +
                "`creation_date` INTEGER NOT NULL, " +
                "`modification_date` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`))");
        // The recommendations table must already exist, so CreateRecommendationsMigration has to
        // run at an earlier version; existing rows get NULL in the new column.
        sqLiteDatabase.execSQL("ALTER TABLE recommendations ADD COLUMN prescription TEXT");
    }
}
