/*
 * Persists one DBAssist record in SQLite and reads it back. Its nested service (with its view
 * config), tokbox and doc objects are flattened into prefixed columns of a single row. Writes go
 * through the insertion adapter built in the constructor, whose column list and bind positions 1
 * to 25 must stay in step. Both reads select db_id 1 and rebuild the nested objects, treating a
 * group whose columns are all NULL as an absent object. One AssistConverter instance serves both
 * directions, so state, gender and Instant values must convert symmetrically, and
 * getLocationLiveData re-reads whenever the table is invalidated.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.analytics.Gender;
import app.db.migrations.AssistConverter;
import app.db.entity.DBAssist;
import app.db.entity.DBAssistService;
import app.db.entity.BaseEntity;
import app.db.entity.DBDoc;
import app.db.entity.DBServiceViewConfig;
import app.db.entity.DBTokbox;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the single stored row of the DBAssist table (db_id = 1).
 */
public final class AssistDaoImpl extends LocationDao {

    /**
     * Room database that every transaction, query and invalidation observer in this class goes
     * through.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Holds the INSERT statement and the code that binds a DBAssist to it; insert wraps each use
     * in a transaction.
     */
    public final androidx.room.EntityInsertionAdapter<DBAssist> insertionAdapter;
    /**
     * Shared by the binder and both readers, so each encoder must be the inverse of its decoder: a
     * state written by assistStateToString must be accepted by parseAssistState, a gender code by
     * parseGender, and millis from epochMillisFromInstant must round-trip through
     * instantFromEpochMillis.
     */
    public final AssistConverter converters = new AssistConverter();

    /**
     * The adapter is tied to this database, so it must be the one that holds the DBAssist table.
     */
    public AssistDaoImpl(final androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DBAssist>(database) {
            @Override
            public String createQuery() {
                // Each ? is filled by bind at the position of its column in this list, so adding,
                // removing or reordering a column means renumbering every bind call after it. OR
                // REPLACE makes SQLite delete an existing row that clashes on a unique constraint
                // before inserting, so a repeated write with the same key overwrites instead of
                // failing.
                return "INSERT OR REPLACE INTO `DBAssist` (`db_id`,`state`,`assist_id`,`queue_place`,`creation_date`,`modification_date`,`service_serviceId`,`service_name`,`service_view_config_color`,`service_view_config_serviceTitle`,`service_view_config_serviceAction`,`service_view_config_waitTitle`,`service_view_config_readyTitle`,`service_view_config_serviceImageUrl`,`tokbox_api_key`,`tokbox_session_id`,`tokbox_token`,`tokbox_creation_date`,`tokbox_modification_date`,`doc_name`,`doc_title`,`doc_license`,`doc_gender`,`doc_creation_date`,`doc_modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final DBAssist value) {
                // dbId is a primitive and is always bound; both reads only ever return the row
                // whose db_id is 1, so a record stored under another id is not seen by them.
                statement.bindLong(1, (long)value.dbId);
                // state is bound with bindString and no null check, unlike the optional text
                // columns, so the converter has to return a non-null string for every state this
                // entity can hold.
                final String _tmp = converters.assistStateToString(value.state);
                statement.bindString(2, _tmp);
                // Optional text columns bind NULL when the field is null; the same pattern repeats
                // for every nullable String below.
                if (value.assistId == null) statement.bindNull(3);
                else statement.bindString(3, value.assistId);
                // queuePlace is a boxed Integer, so null is stored as NULL rather than 0; the
                // readers check isNull first, which keeps a stored 0 distinct from an absent
                // place.
                if (value.queuePlace == null) statement.bindNull(4);
                else statement.bindLong(4, (long)value.queuePlace);
                // Timestamps are stored as epoch millisecond longs; the converter returns a
                // primitive long, so these two columns are never bound as NULL.
                final long _tmp_1 = converters.epochMillisFromInstant(value.createdAt);
                statement.bindLong(5, _tmp_1);
                final long _tmp_2 = converters.epochMillisFromInstant(value.updatedAt);
                statement.bindLong(6, _tmp_2);
                // Service group, positions 7 to 14; its view config occupies 9 to 14 inside it
                // because the view config is nested in the service.
                final DBAssistService _tmpService = value.service;
                if (_tmpService != null) {
                    if (_tmpService.serviceId == null) statement.bindNull(7);
                    else statement.bindString(7, _tmpService.serviceId);
                    if (_tmpService.name == null) statement.bindNull(8);
                    else statement.bindString(8, _tmpService.name);
                    final DBServiceViewConfig _tmpViewConfig = _tmpService.viewConfig;
                    if (_tmpViewConfig != null) {
                        if (_tmpViewConfig.color == null) statement.bindNull(9);
                        else statement.bindString(9, _tmpViewConfig.color);
                        if (_tmpViewConfig.serviceTitle == null) statement.bindNull(10);
                        else statement.bindString(10, _tmpViewConfig.serviceTitle);
                        if (_tmpViewConfig.serviceAction == null) statement.bindNull(11);
                        else statement.bindString(11, _tmpViewConfig.serviceAction);
                        if (_tmpViewConfig.waitTitle == null) statement.bindNull(12);
                        else statement.bindString(12, _tmpViewConfig.waitTitle);
                        if (_tmpViewConfig.readyTitle == null) statement.bindNull(13);
                        else statement.bindString(13, _tmpViewConfig.readyTitle);
                        if (_tmpViewConfig.serviceImageUrl == null) statement.bindNull(14);
                        else statement.bindString(14, _tmpViewConfig.serviceImageUrl);
                    } else {
                        // Service present but view config null: only 9 to 14 go NULL. A row with
                        // service_name set and all six view config columns NULL reads back as a
                        // service whose viewConfig is null.
                        statement.bindNull(9);
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                        statement.bindNull(13);
                        statement.bindNull(14);
                    }
                } else {
                    // No service: all eight columns, the view config ones included, become NULL.
                    // Because the readers treat an all-NULL group as absent, a service whose id,
                    // name and view config are all null is written the same way and also reads
                    // back as null.
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // Tokbox group, positions 15 to 19.
                final DBTokbox _tmpTokbox = value.tokbox;
                if (_tmpTokbox != null) {
                    if (_tmpTokbox.apiKey == null) statement.bindNull(15);
                    else statement.bindString(15, _tmpTokbox.apiKey);
                    if (_tmpTokbox.sessionId == null) statement.bindNull(16);
                    else statement.bindString(16, _tmpTokbox.sessionId);
                    if (_tmpTokbox.token == null) statement.bindNull(17);
                    else statement.bindString(17, _tmpTokbox.token);
                    // The two tokbox dates are bound as longs even when the three strings are
                    // null, so any non-null tokbox leaves at least two non-NULL columns and is
                    // rebuilt as an object on read.
                    final long _tmp_3 = converters.epochMillisFromInstant(_tmpTokbox.createdAt);
                    statement.bindLong(18, _tmp_3);
                    final long _tmp_4 = converters.epochMillisFromInstant(_tmpTokbox.updatedAt);
                    statement.bindLong(19, _tmp_4);
                } else {
                    // Null tokbox: all five columns NULL, which the readers map back to a null
                    // tokbox.
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
                // Doc group, positions 20 to 25; like tokbox, a non-null doc always writes its two
                // dates, so it is never read back as null.
                final DBDoc _tmpDoc = value.doc;
                if (_tmpDoc != null) {
                    if (_tmpDoc.name == null) statement.bindNull(20);
                    else statement.bindString(20, _tmpDoc.name);
                    if (_tmpDoc.title == null) statement.bindNull(21);
                    else statement.bindString(21, _tmpDoc.title);
                    if (_tmpDoc.license == null) statement.bindNull(22);
                    else statement.bindString(22, _tmpDoc.license);
                    // Gender is bound with bindString and no null check, so genderToCode must
                    // yield a non-null code for whatever gender the doc carries.
                    final String _tmp_5 = converters.genderToCode(_tmpDoc.gender);
                    statement.bindString(23, _tmp_5);
                    final long _tmp_6 = converters.epochMillisFromInstant(_tmpDoc.createdAt);
                    statement.bindLong(24, _tmp_6);
                    final long _tmp_7 = converters.epochMillisFromInstant(_tmpDoc.updatedAt);
                    statement.bindLong(25, _tmp_7);
                } else {
                    // Null doc: all six columns NULL.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * The argument must be a DBAssist; any other BaseEntity fails the cast with ClassCastException
     * before anything is written, and the open transaction is then ended without being marked
     * successful.
     */
    public void insert(final BaseEntity wallet) {
        // Room's check that this blocking write is not issued while a suspending transaction is in
        // progress.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only when this returns normally is the transaction marked successful; if it throws,
            // the exception propagates after the finally block.
            insertionAdapter.insert(((DBAssist) wallet));

            database.setTransactionSuccessful();
        } finally {
            // Always runs, committing when setTransactionSuccessful was reached and rolling back
            // otherwise.
            database.endTransaction();
        }
    }

    @Override
    public LiveData<DBAssist> getLocationLiveData() {
        final String _sql = "SELECT * FROM DBAssist WHERE db_id=1";
        // One acquired query with no bind arguments is shared by every run of the callable below,
        // so it is not released after each read.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever the DBAssist table is invalidated while the LiveData
        // is observed, including after insert; false means the read is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"DBAssist"}, false, new Callable<DBAssist>() {
            @Override
            public DBAssist call() throws Exception {
                // Each run opens a new cursor; false skips copying the cursor and null means no
                // cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the SELECT * order does not
                    // matter, but a renamed or dropped column makes this throw.
                    final int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfAssistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assist_id");
                    final int _cursorIndexOfQueuePlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queue_place");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
                    final int _cursorIndexOfServiceServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_serviceId");
                    final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
                    final int _cursorIndexOfViewConfigColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_color");
                    final int _cursorIndexOfViewConfigServiceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceTitle");
                    final int _cursorIndexOfViewConfigServiceAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceAction");
                    final int _cursorIndexOfViewConfigWaitTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_waitTitle");
                    final int _cursorIndexOfViewConfigReadyTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_readyTitle");
                    final int _cursorIndexOfViewConfigServiceImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceImageUrl");
                    final int _cursorIndexOfApiKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_api_key");
                    final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_session_id");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_token");
                    final int _cursorIndexOfCreatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_creation_date");
                    final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_modification_date");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_name");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
                    final int _cursorIndexOfLicense = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_license");
                    final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_gender");
                    final int _cursorIndexOfCreatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_creation_date");
                    final int _cursorIndexOfUpdatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_modification_date");
                    final DBAssist _result;
                    // Only the first row is read; an empty result yields null.
                    if(_cursor.moveToFirst()) {
                        final int _tmpDbId;
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        final DBAssist.AssistState _tmpState;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfState);
                        // The stored state text goes back through the same converter that produced
                        // it in bind.
                        _tmpState = converters.parseAssistState(_tmp);
                        final String _tmpAssistId;
                        _tmpAssistId = _cursor.getString(_cursorIndexOfAssistId);
                        final Integer _tmpQueuePlace;
                        // Checking isNull first keeps a NULL queue_place as null instead of
                        // reading it as a number.
                        if (_cursor.isNull(_cursorIndexOfQueuePlace)) {
                            _tmpQueuePlace = null;
                        } else {
                            _tmpQueuePlace = _cursor.getInt(_cursorIndexOfQueuePlace);
                        }
                        final DBAssistService _tmpService;
                        // The service is built if any of its eight columns, view config columns
                        // included, is non-NULL; for example a row with only
                        // service_view_config_color set yields a service with null id and name
                        // whose view config carries just the color.
                        if (! (_cursor.isNull(_cursorIndexOfServiceServiceId) && _cursor.isNull(_cursorIndexOfServiceName) && _cursor.isNull(_cursorIndexOfViewConfigColor) && _cursor.isNull(_cursorIndexOfViewConfigServiceTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceAction) && _cursor.isNull(_cursorIndexOfViewConfigWaitTitle) && _cursor.isNull(_cursorIndexOfViewConfigReadyTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceImageUrl))) {
                            final String _tmpServiceId;
                            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceServiceId);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfServiceName);
                            final DBServiceViewConfig _tmpViewConfig;
                            // The view config is null only when all six of its columns are NULL,
                            // whether or not service id and name are set.
                            if (! (_cursor.isNull(_cursorIndexOfViewConfigColor) && _cursor.isNull(_cursorIndexOfViewConfigServiceTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceAction) && _cursor.isNull(_cursorIndexOfViewConfigWaitTitle) && _cursor.isNull(_cursorIndexOfViewConfigReadyTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceImageUrl))) {
                                final String _tmpColor;
                                _tmpColor = _cursor.getString(_cursorIndexOfViewConfigColor);
                                final String _tmpServiceTitle;
                                _tmpServiceTitle = _cursor.getString(_cursorIndexOfViewConfigServiceTitle);
                                final String _tmpServiceAction;
                                _tmpServiceAction = _cursor.getString(_cursorIndexOfViewConfigServiceAction);
                                final String _tmpWaitTitle;
                                _tmpWaitTitle = _cursor.getString(_cursorIndexOfViewConfigWaitTitle);
                                final String _tmpReadyTitle;
                                _tmpReadyTitle = _cursor.getString(_cursorIndexOfViewConfigReadyTitle);
                                final String _tmpServiceImageUrl;
                                _tmpServiceImageUrl = _cursor.getString(_cursorIndexOfViewConfigServiceImageUrl);
                                _tmpViewConfig = new DBServiceViewConfig(_tmpColor,_tmpServiceTitle,_tmpServiceAction,_tmpWaitTitle,_tmpReadyTitle,_tmpServiceImageUrl);
                            } else {
                                _tmpViewConfig = null;
                            }
                            _tmpService = new DBAssistService(_tmpServiceId,_tmpName,_tmpViewConfig);
                        } else {
                            _tmpService = null;
                        }
                        final DBTokbox _tmpTokbox;
                        // Tokbox is rebuilt if any of its five columns is non-NULL; since bind
                        // always writes the two dates of a present tokbox, only a tokbox written
                        // as null comes back null.
                        if (! (_cursor.isNull(_cursorIndexOfApiKey) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
                            final String _tmpApiKey;
                            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                            final String _tmpSessionId;
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                            final String _tmpToken;
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                            // The constructor takes only the three strings; the dates are applied
                            // through setters afterwards.
                            _tmpTokbox = new DBTokbox(_tmpApiKey,_tmpSessionId,_tmpToken);
                            final long _tmp_1;
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
                            _tmpTokbox.setCreatedAt(converters.instantFromEpochMillis(_tmp_1));
                            final long _tmp_2;
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                            _tmpTokbox.setUpdatedAt(converters.instantFromEpochMillis(_tmp_2));
                        } else {
                            _tmpTokbox = null;
                        }
                        final DBDoc _tmpDoc;
                        // Doc follows the same any-column-non-NULL rule over its six columns.
                        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfLicense) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfUpdatedAt_2))) {
                            final String _tmpName_1;
                            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpLicense;
                            _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
                            final Gender _tmpGender;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfGender);
                            // Gender text is decoded by the converter that encoded it in bind.
                            _tmpGender = converters.parseGender(_tmp_3);
                            _tmpDoc = new DBDoc(_tmpName_1,_tmpTitle,_tmpLicense,_tmpGender);
                            final long _tmp_4;
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt_2);
                            _tmpDoc.setCreatedAt(converters.instantFromEpochMillis(_tmp_4));
                            final long _tmp_5;
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt_2);
                            _tmpDoc.setUpdatedAt(converters.instantFromEpochMillis(_tmp_5));
                        } else {
                            _tmpDoc = null;
                        }
                        // The constructor takes service before queuePlace, unlike the column
                        // order, and the root timestamps are set afterwards through setters.
                        _result = new DBAssist(_tmpDbId,_tmpState,_tmpAssistId,_tmpService,_tmpQueuePlace,_tmpTokbox,_tmpDoc);
                        final long _tmp_6;
                        _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(converters.instantFromEpochMillis(_tmp_6));
                        final long _tmp_7;
                        _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(converters.instantFromEpochMillis(_tmp_7));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the shared query stays alive for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DBAssist getLocation() {
        final String _sql = "SELECT * FROM DBAssist WHERE db_id=1";
        // Acquired per call because this query runs only once, so the finally block releases it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Same Room check as in insert, here guarding this blocking read.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAssistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assist_id");
            final int _cursorIndexOfQueuePlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queue_place");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final int _cursorIndexOfServiceServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
            final int _cursorIndexOfViewConfigColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_color");
            final int _cursorIndexOfViewConfigServiceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceTitle");
            final int _cursorIndexOfViewConfigServiceAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceAction");
            final int _cursorIndexOfViewConfigWaitTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_waitTitle");
            final int _cursorIndexOfViewConfigReadyTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_readyTitle");
            final int _cursorIndexOfViewConfigServiceImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_view_config_serviceImageUrl");
            final int _cursorIndexOfApiKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_api_key");
            final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_session_id");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_token");
            final int _cursorIndexOfCreatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_creation_date");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tokbox_modification_date");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_name");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_title");
            final int _cursorIndexOfLicense = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_license");
            final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_gender");
            final int _cursorIndexOfCreatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_creation_date");
            final int _cursorIndexOfUpdatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doc_modification_date");
            final DBAssist _result;
            // Same row-to-object mapping as the LiveData reader: each nested group is rebuilt only
            // if at least one of its columns is non-NULL.
            if(_cursor.moveToFirst()) {
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                final DBAssist.AssistState _tmpState;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfState);
                _tmpState = converters.parseAssistState(_tmp);
                final String _tmpAssistId;
                _tmpAssistId = _cursor.getString(_cursorIndexOfAssistId);
                final Integer _tmpQueuePlace;
                if (_cursor.isNull(_cursorIndexOfQueuePlace)) {
                    _tmpQueuePlace = null;
                } else {
                    _tmpQueuePlace = _cursor.getInt(_cursorIndexOfQueuePlace);
                }
                final DBAssistService _tmpService;
                // Example: all eight service columns NULL gives a null service; service_serviceId
                // alone non-NULL gives a service with that id, null name and null view config.
                if (! (_cursor.isNull(_cursorIndexOfServiceServiceId) && _cursor.isNull(_cursorIndexOfServiceName) && _cursor.isNull(_cursorIndexOfViewConfigColor) && _cursor.isNull(_cursorIndexOfViewConfigServiceTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceAction) && _cursor.isNull(_cursorIndexOfViewConfigWaitTitle) && _cursor.isNull(_cursorIndexOfViewConfigReadyTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceImageUrl))) {
                    final String _tmpServiceId;
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceServiceId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfServiceName);
                    final DBServiceViewConfig _tmpViewConfig;
                    if (! (_cursor.isNull(_cursorIndexOfViewConfigColor) && _cursor.isNull(_cursorIndexOfViewConfigServiceTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceAction) && _cursor.isNull(_cursorIndexOfViewConfigWaitTitle) && _cursor.isNull(_cursorIndexOfViewConfigReadyTitle) && _cursor.isNull(_cursorIndexOfViewConfigServiceImageUrl))) {
                        final String _tmpColor;
                        _tmpColor = _cursor.getString(_cursorIndexOfViewConfigColor);
                        final String _tmpServiceTitle;
                        _tmpServiceTitle = _cursor.getString(_cursorIndexOfViewConfigServiceTitle);
                        final String _tmpServiceAction;
                        _tmpServiceAction = _cursor.getString(_cursorIndexOfViewConfigServiceAction);
                        final String _tmpWaitTitle;
                        _tmpWaitTitle = _cursor.getString(_cursorIndexOfViewConfigWaitTitle);
                        final String _tmpReadyTitle;
                        _tmpReadyTitle = _cursor.getString(_cursorIndexOfViewConfigReadyTitle);
                        final String _tmpServiceImageUrl;
                        _tmpServiceImageUrl = _cursor.getString(_cursorIndexOfViewConfigServiceImageUrl);
                        _tmpViewConfig = new DBServiceViewConfig(_tmpColor,_tmpServiceTitle,_tmpServiceAction,_tmpWaitTitle,_tmpReadyTitle,_tmpServiceImageUrl);
                    } else {
                        _tmpViewConfig = null;
                    }
                    _tmpService = new DBAssistService(_tmpServiceId,_tmpName,_tmpViewConfig);
                } else {
                    _tmpService = null;
                }
                final DBTokbox _tmpTokbox;
                // A present tokbox always carries its two dates, so a null here means the tokbox
                // was written as null.
                if (! (_cursor.isNull(_cursorIndexOfApiKey) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
                    final String _tmpApiKey;
                    _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                    final String _tmpSessionId;
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                    final String _tmpToken;
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                    _tmpTokbox = new DBTokbox(_tmpApiKey,_tmpSessionId,_tmpToken);
                    final long _tmp_1;
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
                    _tmpTokbox.setCreatedAt(converters.instantFromEpochMillis(_tmp_1));
                    final long _tmp_2;
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                    _tmpTokbox.setUpdatedAt(converters.instantFromEpochMillis(_tmp_2));
                } else {
                    _tmpTokbox = null;
                }
                final DBDoc _tmpDoc;
                // A present doc always carries its two dates, so a null here means the doc was
                // written as null.
                if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfLicense) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfUpdatedAt_2))) {
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpLicense;
                    _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
                    final Gender _tmpGender;
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfGender);
                    _tmpGender = converters.parseGender(_tmp_3);
                    _tmpDoc = new DBDoc(_tmpName_1,_tmpTitle,_tmpLicense,_tmpGender);
                    final long _tmp_4;
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt_2);
                    _tmpDoc.setCreatedAt(converters.instantFromEpochMillis(_tmp_4));
                    final long _tmp_5;
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt_2);
                    _tmpDoc.setUpdatedAt(converters.instantFromEpochMillis(_tmp_5));
                } else {
                    _tmpDoc = null;
                }
                // Built from the decoded parts; creation and modification dates are set after
                // construction, as in the LiveData reader.
                _result = new DBAssist(_tmpDbId,_tmpState,_tmpAssistId,_tmpService,_tmpQueuePlace,_tmpTokbox,_tmpDoc);
                final long _tmp_6;
                _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.setCreatedAt(converters.instantFromEpochMillis(_tmp_6));
                final long _tmp_7;
                _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.setUpdatedAt(converters.instantFromEpochMillis(_tmp_7));
            } else {
                // No row with db_id 1 yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the one-shot query are freed even when mapping throws, for
            // example when a column lookup fails.
            _cursor.close();
            _statement.release();
        }
    }
}
