/*
 * Stores and reads address records in the `addresses` SQLite table through Room. The constructor
 * builds one insertion adapter and two reusable delete statements for the given database. Each
 * write method wraps its statement in its own transaction and hands any shared statement back
 * afterwards. Reads go through getAll, which returns a LiveData that re-runs the query whenever
 * the invalidation tracker reports a change to the table. The converters field serves both
 * directions: location and country travel as JSON text through its Gson instance, and the two
 * timestamps as epoch-millisecond integers.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.DBAddress;
import app.db.entity.BaseEntity;
import app.db.migrations.AssistConverter;

import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.domain.entities.Country;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl extends AddressDao {
    // Database given at construction; all statements, transactions and the invalidation tracker
    // come from it.
    public final RoomDatabase __db;
    // Writes one row per DBAddress with INSERT OR REPLACE, so a row whose id already exists is
    // replaced rather than rejected.
    public final EntityInsertionAdapter<DBAddress> __insertionAdapterOfAddress2 ;
    // bind writes and getAll reads through this same instance, so the JSON and timestamp formats
    // match on both sides.
    public final AssistConverter converters = new AssistConverter();
    // Each shared statement is compiled once and reused, so every acquire is paired with a release
    // in the method that uses it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public AddressDaoImpl(final RoomDatabase database){
        this.__db = database;
        this.__insertionAdapterOfAddress2 = new EntityInsertionAdapter<DBAddress>(database){
            @Override
            public String createQuery() {
                // The 12 placeholders follow the column list order, and bind must fill positions 1
                // to 12 in exactly that order; adding a column means changing both.
                return "INSERT OR REPLACE INTO `addresses` (`id`,`formattedAddress`,`label`,`interior`,`instructions`,`location`,`country`,`phone`,`postalCode`,`place`,`creation_date`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DBAddress entity) {
                // Nullable text fields bind SQL NULL because bindString rejects null; for example,
                // a null label puts NULL in position 3.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.formattedAddress == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.formattedAddress);
                }
                if (entity.label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.label);
                }
                if (entity.interior == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.interior);
                }
                if (entity.instructions == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.instructions);
                }
                final String _tmp;
                // Location is stored as Gson JSON text; Gson turns a null object into the text
                // null, so this position is never bound to SQL NULL.
                _tmp = converters.gson.toJson(entity.location);
                statement.bindString(6, _tmp);
                final String _tmp_1;
                // Country takes the same JSON path and is read back as a Country by getAll.
                _tmp_1 = converters.gson.toJson(entity.country);
                statement.bindString(7, _tmp_1);
                if (entity.phone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.phone);
                }
                if (entity.postalCode == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.postalCode);
                }
                if (entity.place == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.place);
                }
                final long _tmp_2;
                // Timestamps go in as epoch milliseconds and come back through fromEpochMillis in
                // getAll.
                _tmp_2 = converters.toEpochMillis(entity.createdAt);
                statement.bindLong(11, _tmp_2);
                final long _tmp_3;
                _tmp_3 = converters.toEpochMillis(entity.updatedAt);
                statement.bindLong(12, _tmp_3);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Single-parameter delete; deleteById binds the id into position 1.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM addresses WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM addresses";
                return _query;
            }
        };
    }

    @Override
    public void deleteById(final String id) {
        // Room guard that throws if this blocking call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and since id=NULL is never true in SQL, no row is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back, leaving the table unchanged.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Releasing in finally hands the shared statement back even when the delete threw;
            // otherwise later acquires would have to compile a fresh statement each time.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Same transaction and release pattern as deleteById, with nothing to bind; it removes
        // every row.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<DBAddress>> getAll() {
        final String _sql = "SELECT * FROM addresses";
        // Takes zero bound arguments. The query object is pooled and is released only in finalize
        // below, because the LiveData may run it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs again whenever the tracker sees a write to addresses while the
        // LiveData is observed; false means it is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"addresses"}, false, new Callable<List<DBAddress>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<DBAddress> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name on each run; a missing column throws
                    // rather than reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfInterior = CursorUtil.getColumnIndexOrThrow(_cursor, "interior");
                    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
                    final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<DBAddress> _result = new ArrayList<DBAddress>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBAddress _item;
                        final String _tmpId;
                        // getString returns null for SQL NULL, so nullable fields such as interior
                        // come back as null.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpFormattedAddress;
                        _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpInterior;
                        _tmpInterior = _cursor.getString(_cursorIndexOfInterior);
                        final String _tmpInstructions;
                        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                        final com.beldemex.docademic.data.network.entities.AddressLocation _tmpLocation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLocation);
                        // Parses back the JSON written by bind; stored text of null yields a null
                        // location.
                        _tmpLocation = converters.gson.fromJson(_tmp, AddressLocation.class);
                        final Country _tmpCountry;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCountry);
                        _tmpCountry = converters.gson.fromJson(_tmp_1, Country.class);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpPostalCode;
                        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                        final String _tmpPlace;
                        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        // The constructor takes the ten fields other than the dates; the
                        // timestamps are set afterwards through setters.
                        _item = new DBAddress(_tmpId,_tmpFormattedAddress,_tmpLabel,_tmpInterior,_tmpInstructions,_tmpLocation,_tmpCountry,_tmpPhone,_tmpPostalCode,_tmpPlace);
                        final org.threeten.bp.ZonedDateTime _tmpCreatedAt;
                        final long _tmp_2;
                        // Reads the stored epoch milliseconds, which fromEpochMillis turns back
                        // into a ZonedDateTime.
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = converters.fromEpochMillis(_tmp_2);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final org.threeten.bp.ZonedDateTime _tmpUpdatedAt;
                        final long _tmp_3;
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _tmpUpdatedAt = converters.fromEpochMillis(_tmp_3);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a JSON parse failure or a missing column does not
                    // leak the cursor.
                    _cursor.close();
                }
            }
        });
    }

    // Accepts BaseEntity to match the abstract signature but casts it to DBAddress; any other
    // subtype throws ClassCastException before the transaction begins.
    public void insert(final BaseEntity value) {
        final DBAddress address = (DBAddress) value;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE built in the constructor; the transaction commits only if
            // the insert completes.
            this.__insertionAdapterOfAddress2.insert(address);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Inserts every element through the same adapter inside one transaction, so the whole list
    // commits or none of it does; if two elements share an id, the later one replaces the earlier.
    public void insertAll(final List<? extends DBAddress> values) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAddress2.insert(values);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
