/*
 * Stores and reads recommendation rows in the `recommendations` table through Room. Writes go
 * through one insertion adapter whose bind method flattens a DBRecommendation, with its optional
 * service and doctor, into sixteen positional parameters. Reads in findPatientById and in the
 * paging data source rebuild the same objects column by column, and treat a group of embedded
 * columns that are all null as a missing service or doctor. Dates cross the boundary as epoch
 * milliseconds through one shared AssistConverter, and the LiveData queries re-run whenever the
 * invalidation tracker reports a change to the table.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.analytics.Gender;
import app.db.migrations.AssistConverter;
import app.db.entity.BaseEntity;
import app.db.entity.DocService2;
import app.db.entity.DBDoc;
import app.db.entity.DBRecommendation;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.ZonedDateTime;

public final class RecommendationDao extends PatientDao {
    /**
     * One converter instance serves both the write path here and the read path in
     * RecommendationPagedList, which reaches it through factory.dao, so dates and gender are
     * encoded and decoded the same way in both directions.
     */
    public final AssistConverter converters = new AssistConverter();
    public final androidx.room.RoomDatabase database;
    /**
     * The statement is INSERT OR REPLACE, so a row that conflicts on a unique key replaces the
     * stored row instead of making the insert fail.
     */
    public final androidx.room.EntityInsertionAdapter<DBRecommendation> insertionAdapter;
    /**
     * A single compiled statement reused across calls, so each use must be bracketed by acquire
     * and release.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    public RecommendationDao(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                DBRecommendation recommendation = (DBRecommendation) item;
                String id = recommendation.id;
                // A null string has to go through bindNull rather than bindString, and this check
                // repeats for every nullable text column below.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Dates are stored as longs through the converters, and the reads turn them back
                // with converters.fromEpochMillis.
                long date = converters.toEpochMillis(recommendation.date);
                statement.bindLong(2, date);
                String text = recommendation.recommendation;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }
                String prescription = recommendation.prescription;
                if (prescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, prescription);
                }
                // Stored as 0 or 1; the readers take any nonzero value as true.
                long seen = (long) (recommendation.seen ? 1 : 0);
                statement.bindLong(5, seen);
                long creationDate = converters.toEpochMillis(recommendation.createdAt);
                statement.bindLong(6, creationDate);
                long modificationDate = converters.toEpochMillis(recommendation.updatedAt);
                statement.bindLong(7, modificationDate);
                // With no service, all three service columns are written as null, and the readers
                // map that exact all-null triple back to a null service; a service whose id, name
                // and color are all null therefore also reads back as null.
                DocService2 service = recommendation.service;
                if (service != null) {
                    String serviceId = service.id;
                    if (serviceId == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, serviceId);
                    }
                    String serviceName = service.name;
                    if (serviceName == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, serviceName);
                    }
                    String serviceColor = service.color;
                    if (serviceColor == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, serviceColor);
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // The doctor's two dates are bound with bindLong and are never null, so a stored
                // doctor always fails the readers' all-null check and comes back as an object even
                // when its name, title and license are null.
                DBDoc doctor = recommendation.doc;
                if (doctor != null) {
                    String docName = doctor.name;
                    if (docName == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, docName);
                    }
                    String docTitle = doctor.title;
                    if (docTitle == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, docTitle);
                    }
                    String docLicense = doctor.license;
                    if (docLicense == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, docLicense);
                    }
                    String docGender = converters.fromGender(doctor.gender);
                    statement.bindString(14, docGender);
                    long docCreationDate = converters.toEpochMillis(doctor.createdAt);
                    statement.bindLong(15, docCreationDate);
                    long docModificationDate = converters.toEpochMillis(doctor.updatedAt);
                    statement.bindLong(16, docModificationDate);
                } else {
                    // Nulling all six doctor columns is what lets the readers return a null doctor
                    // for this row.
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recommendations` (`id`,`date`,`recommendation`,`prescription`,`seen`,`creation_date`,`modification_date`,`service_id`,`service_name`,`service_color`,`doc_name`,`doc_title`,`doc_license`,`doc_gender`,`doc_creation_date`,`doc_modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Clears the whole table; it takes no arguments, so the statement can be shared between
        // calls without rebinding.
        deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM recommendations";
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            deleteAllStatement.release(statement);
            throw e;
        }
        database.endTransaction();
        // Hand the shared statement back so it can be reused
        deleteAllStatement.release(statement);
    }

    @Override
    public androidx.paging.DataSource.Factory<Integer, DBRecommendation> createRecommendationFactory() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM recommendations ORDER BY date DESC", 0);
        return new RecommendationPageFactory(this, query);
    }

    /**
     * Keeps the dao so that each data source it builds can reach the dao's converters while
     * mapping rows.
     */
    static final class RecommendationPageFactory extends androidx.paging.DataSource.Factory<Integer, DBRecommendation> {
        final RecommendationDao dao;
        final androidx.room.RoomSQLiteQuery query;

        RecommendationPageFactory(RecommendationDao dao, androidx.room.RoomSQLiteQuery query) {
            this.dao = dao;
            this.query = query;
        }

        @Override
        public androidx.paging.DataSource create() {
            return new RecommendationPagedList(this, dao.database, query, false, "recommendations");
        }
    }

    @Override
    public LiveData<DBRecommendation> findPatientById(String id) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM recommendations WHERE id=?", 1);
        query.bindString(1, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"recommendations"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                BaseEntity _result;
                try {
                    // Column positions are looked up by name on each run instead of relying on the
                    // order of SELECT *; a missing column throws.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int _cursorIndexOfRecommendation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recommendation");
                    final int _cursorIndexOfPrescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prescription");
                    final int _cursorIndexOfSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen");
                    final int _cursorIndexOfCreationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creation_date");
                    final int _cursorIndexOfModificationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modification_date");
                    final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "service_id");
                    final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "service_name");
                    final int _cursorIndexOfServiceColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "service_color");
                    final int _cursorIndexOfDoctorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_name");
                    final int _cursorIndexOfDoctorTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_title");
                    final int _cursorIndexOfDoctorLicense = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_license");
                    final int _cursorIndexOfDoctorGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_gender");
                    final int _cursorIndexOfDoctorCDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_creation_date");
                    final int _cursorIndexOfDoctorMDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doc_modification_date");
                    if (cursor.moveToFirst()) {
                        final String _tmpId = cursor.getString(_cursorIndexOfId);
                        final long _tmpDate = cursor.getLong(_cursorIndexOfDate);
                        final ZonedDateTime _tmpRecommendationDate = converters.fromEpochMillis(_tmpDate);
                        final String _tmpRecommendation = cursor.getString(_cursorIndexOfRecommendation);
                        final String _tmpPrescription = cursor.getString(_cursorIndexOfPrescription);
                        final boolean _tmpSeen = cursor.getInt(_cursorIndexOfSeen) != 0;
                        final DocService2 _tmpRecommendationService;
                        // The service is built only when at least one of its three columns holds a
                        // value, which mirrors how bind writes a missing service.
                        if (cursor.isNull(_cursorIndexOfServiceId) && cursor.isNull(_cursorIndexOfServiceName)
                                && cursor.isNull(_cursorIndexOfServiceColor)) {
                            _tmpRecommendationService = null;
                        } else {
                            final String _tmpServiceId = cursor.getString(_cursorIndexOfServiceId);
                            final String _tmpServiceName = cursor.getString(_cursorIndexOfServiceName);
                            final String _tmpServiceColor = cursor.getString(_cursorIndexOfServiceColor);
                            _tmpRecommendationService =
                                    new DocService2(_tmpServiceId, _tmpServiceName, _tmpServiceColor);
                        }
                        final DBDoc _tmpRecommendationDoctor;
                        // All six doctor columns have to be null for the doctor to be absent.
                        // Because bind always writes the date columns for a doctor, this matches
                        // only rows written without one.
                        if (cursor.isNull(_cursorIndexOfDoctorName) && cursor.isNull(_cursorIndexOfDoctorTitle)
                                && cursor.isNull(_cursorIndexOfDoctorLicense) && cursor.isNull(_cursorIndexOfDoctorGender)
                                && cursor.isNull(_cursorIndexOfDoctorCDate) && cursor.isNull(_cursorIndexOfDoctorMDate)) {
                            _tmpRecommendationDoctor = null;
                        } else {
                            final String _tmpDocName = cursor.getString(_cursorIndexOfDoctorName);
                            final String _tmpDocTitle = cursor.getString(_cursorIndexOfDoctorTitle);
                            final String _tmpDocLicense = cursor.getString(_cursorIndexOfDoctorLicense);
                            final String _tmp = cursor.getString(_cursorIndexOfDoctorGender);
                            final Gender _tmpDocGender = converters.toGender(_tmp);
                            // The constructor takes only name, title, license and gender, so the
                            // two dates are set with setters afterwards.
                            _tmpRecommendationDoctor = new DBDoc(_tmpDocName, _tmpDocTitle, _tmpDocLicense, _tmpDocGender);
                            final long _tmp_1 = cursor.getLong(_cursorIndexOfDoctorCDate);
                            _tmpRecommendationDoctor.setCreatedAt(converters.fromEpochMillis(_tmp_1));
                            final long _tmp_2 = cursor.getLong(_cursorIndexOfDoctorMDate);
                            _tmpRecommendationDoctor.setUpdatedAt(converters.fromEpochMillis(_tmp_2));
                        }
                        // The creation and modification dates are not constructor arguments and
                        // are set on the result right after it is built.
                        _result = new DBRecommendation(
                                _tmpId,
                                _tmpRecommendationService,
                                _tmpRecommendationDate,
                                _tmpRecommendationDoctor,
                                _tmpRecommendation,
                                _tmpPrescription,
                                _tmpSeen);
                        final long _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
                        _result.setCreatedAt(converters.fromEpochMillis(_tmpCreationDate));
                        final long _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate);
                        _result.setUpdatedAt(converters.fromEpochMillis(_tmpModificationDate));
                    } else {
                        _result = null;
                    }
                } finally {
                    // Closing in finally frees the cursor even when a conversion throws.
                    cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                // The query is held for as long as the callable lives and goes back to Room's pool
                // only when the callable is collected.
                query.release();
            }
        });
    }

    @Override
    public int count() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM recommendations", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<Integer> observeCount() {
        // Counts only unread rows, where seen = 0, which is what bind writes for false. For an
        // empty table COUNT still returns one row with value 0, so the LiveData emits 0 rather
        // than null.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM recommendations WHERE seen = 0", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"recommendations"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    public void insert(BaseEntity entity) {
        // Any entity other than a DBRecommendation makes this cast throw ClassCastException before
        // a transaction is opened.
        DBRecommendation recommendation = (DBRecommendation) entity;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(recommendation);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back when the adapter throws, because
            // setTransactionSuccessful was never reached.
            database.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every row is stored or none is; an empty
     * list commits without writing anything.
     */
    public void insertAll(List<? extends DBRecommendation> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
