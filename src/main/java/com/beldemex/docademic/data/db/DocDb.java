/*
 * Declares the five accessors whose DAOs and sources Room's generated implementation supplies. It
 * also overrides clearAllTables to delete the rows of six named tables inside one transaction, so
 * the deletes are kept together or rolled back together.
 */
package com.beldemex.docademic.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.chat.data.AddressDao;
import app.chat.data.AssistLiveSource;
import app.chat.data.LocationDao;
import app.chat.data.PatientDao;
import app.chat.data.WalletSource;

/**
 * The app's Room database, file doc_app.db at version 6; DocDb_Impl is its generated
 * implementation.
 */
public abstract class DocDb extends RoomDatabase {
    public abstract AddressDao addressDao();

    public abstract LocationDao locationDao();

    public abstract AssistLiveSource assistLiveSource();

    public abstract WalletSource walletSource();

    public abstract PatientDao patientDao();

    @Override
    public void clearAllTables() {
        // Room throws here when this runs on the main thread, so callers must clear the database
        // from a background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If any delete throws, setTransactionSuccessful is never reached, and endTransaction in
        // the finally block rolls back the deletes already made.
        beginTransaction();
        try {
            // Only these six tables are emptied; a table left out of this list keeps its rows.
            // Names are backtick-quoted in the SQL.
            for (String table : new String[] {"DBAssist", "DBCountry", "DBWallet", "DBPatient", "recommendations", "addresses"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
