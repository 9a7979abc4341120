/*
 * Creates the recommendations table, with a text id primary key, service and doctor details, the
 * recommendation text, a seen flag, and creation and modification timestamps.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class CreateRecommendationsMigration extends Migration {
    public CreateRecommendationsMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SupportSQLiteDatabase sqLiteDatabase = database;
        // Without IF NOT EXISTS this throws when the table already exists, so it must run only on
        // a database that lacks it. Every column is NOT NULL, so each insert must supply all of
        // them.
        sqLiteDatabase.execSQL(
                "CREATE TABLE `recommendations` (" +
                "`id` TEXT  NOT NULL," +
                "`date` INTEGER NOT NULL," +
                "`service_id` TEXT NOT NULL, " +
                "`service_name` TEXT NOT NULL, " +
                "`service_color` TEXT NOT NULL," +
                "`doc_creation_date` INTEGER NOT NULL, " +
                "`doc_modification_date` INTEGER NOT NULL, " +
                "`doc_name` TEXT NOT NULL, " +
                "`doc_title` TEXT NOT NULL, " +
                "`doc_license` TEXT NOT NULL, " +
                "`doc_gender` TEXT NOT NULL," +
                "`recommendation` TEXT NOT NULL," +
                "`seen` INTEGER NOT NULL," +
                "`creation_date` INTEGER NOT NULL, " +
                "`modification_date` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`))");
    }
}
