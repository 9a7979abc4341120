package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db.migrations.AssistConverter;
import app.db.entity.Wallet;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import o.u.b0.c;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import o.x.q.b;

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
    public LiveData<Wallet> observeAssist() {
        // Only the row with db_id 1 is read, and the query binds no arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.j("SELECT * FROM DBWallet WHERE db_id=1", 0);
        return database.e_4.b(new String[] {"DBWallet"},
         false, new Callable<Wallet>() {
            @Override
            public Wallet call() throws Exception {
                Cursor cursor = b.b(database, query, false, null);
                try {
                    final int _cursorIndexOfDbId = c.u(cursor, "db_id");
                    final int _cursorIndexOfAddress = c.u(cursor, "address");
                    final int _cursorIndexOfKeystoreFile = c.u(cursor, "keystore_file");
                    final int _cursorIndexOfCreationDate = c.u(cursor, "creation_date");
                    final int _cursorIndexOfModificationDate = c.u(cursor, "modification_date");
                    final Wallet _result;
                    // With no matching row the LiveData value is null, so observers must handle
                    // null; only the first row is used.
                    if(cursor.moveToFirst()) {
                        final int _tmpDbId;
                        _tmpDbId = cursor.getInt(_cursorIndexOfDbId);
                        final String _tmpAddress;
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                        final String _tmpKeystoreFile;
                        _tmpKeystoreFile = cursor.getString(_cursorIndexOfKeystoreFile);
                        _result = new Wallet(_tmpDbId,_tmpAddress,_tmpKeystoreFile);
                        // Dates are stored as epoch millis and set after construction, as the
                        // constructor takes only id, address and keystore file.
                        final long _tmp_1;
                        _tmp_1 = cursor.getLong(_cursorIndexOfCreationDate);
                        _result.setCreatedAt(dateConverter.fromEpochMillis(_tmp_1));
                        final long _tmp_3;
                        _tmp_3 = cursor.getLong(_cursorIndexOfModificationDate);
                        _result.setUpdatedAt(dateConverter.fromEpochMillis(_tmp_3));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.G();
            }
        });
    }
}
