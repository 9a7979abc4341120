/*
 * Exposes the wallet row whose db_id is 1 from a Room database as LiveData, re-running the read
 * whenever the DBWallet table is invalidated. observeAssist builds one query and hands it to the
 * invalidation tracker. The Callable maps the first cursor row into a DBWallet and converts the
 * two stored epoch-millisecond columns through the shared converter.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db.migrations.AssistConverter;
import app.db.entity.DBWallet;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class WalletLiveDao
    extends AssistLiveSource {
    public final RoomDatabase database;

    public final AssistConverter dateConverter = new AssistConverter();

    public WalletLiveDao(RoomDatabase database) {
        this.database = database;
        // Flags are allocated but never kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<DBWallet> observeAssist() {
        // The id is fixed inside the SQL, so the query has zero bind arguments; it is acquired
        // once and reused by every run of the callable below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DBWallet WHERE db_id=1", 0);
        // The false argument runs the callable outside a transaction; Room re-runs it on each
        // DBWallet change while the LiveData is active.
        return database.getInvalidationTracker().createLiveData(new String[] {"DBWallet"},
         false, new Callable<DBWallet>() {
            @Override
            public DBWallet call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indices are looked up by column name and throw if a column is absent, so a
                    // schema mismatch fails here rather than reading wrong data.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "db_id");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    final int _cursorIndexOfKeystoreFile = CursorUtil.getColumnIndexOrThrow(cursor, "keystore_file");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "modification_date");
                    final DBWallet _result;
                    // Only the first row is read; an empty result makes the LiveData emit null.
                    if(cursor.moveToFirst()) {
                        final int _tmpDbId;
                        _tmpDbId = cursor.getInt(_cursorIndexOfDbId);
                        final String _tmpAddress;
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                        final String _tmpKeystoreFile;
                        _tmpKeystoreFile = cursor.getString(_cursorIndexOfKeystoreFile);
                        _result = new DBWallet(_tmpDbId,_tmpAddress,_tmpKeystoreFile);
                        final long _tmp_1;
                        _tmp_1 = cursor.getLong(_cursorIndexOfCreationDate);
                        // Dates are not constructor arguments, so they are set after construction
                        // via the converter.
                        _result.setCreatedAt(dateConverter.fromEpochMillis(_tmp_1));
                        final long _tmp_3;
                        _tmp_3 = cursor.getLong(_cursorIndexOfModificationDate);
                        _result.setUpdatedAt(dateConverter.fromEpochMillis(_tmp_3));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is shared across runs, so it can only be returned to Room's pool once
                // the callable itself is collected.
                query.release();
            }
        });
    }
}
