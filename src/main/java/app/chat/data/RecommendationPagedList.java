/*
 * Turns each window of the recommendation query into DBRecommendation objects for the paging
 * library. LimitOffsetDataSource runs the source query with LIMIT and OFFSET and hands the cursor
 * for each window to convertRows. The row mapping is the same as in
 * RecommendationDao.findPatientById, except that it walks every row instead of only the first.
 * Date and gender decoding use the converters of the dao held by the factory.
 */
package app.chat.data;

import android.database.Cursor;

import app.analytics.Gender;
import app.db.entity.DocService2;
import app.db.entity.DBDoc;
import app.db.entity.DBRecommendation;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class RecommendationPagedList extends androidx.room.paging.LimitOffsetDataSource<DBRecommendation> {
    /**
     * Used only to reach factory.dao.converters during mapping, so that decoding matches the
     * encoding used on insert.
     */
    public final RecommendationDao.RecommendationPageFactory factory;

    public RecommendationPagedList(RecommendationDao.RecommendationPageFactory factory, androidx.room.RoomDatabase db, androidx.room.RoomSQLiteQuery sourceQuery, boolean inTransaction, String... tables) {
        // The table names passed up here are watched, and a change to any of them invalidates this
        // data source.
        super(db, sourceQuery, inTransaction, tables);
        this.factory = factory;
    }

    @Override
    public List<DBRecommendation> convertRows(Cursor cursor) {
        // Indexes are resolved by name once per page rather than once per row, and a missing
        // column throws before any row is read.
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

        // Sizing the list from getCount avoids growing it while rows are added.
        final List<DBRecommendation> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            final long _tmpDate = cursor.getLong(_cursorIndexOfDate);
            final ZonedDateTime _tmpRecommendationDate = factory.dao.converters.fromEpochMillis(_tmpDate);
            final String _tmpRecommendation = cursor.getString(_cursorIndexOfRecommendation);
            final String _tmpPrescription = cursor.getString(_cursorIndexOfPrescription);
            final boolean _tmpSeen = cursor.getInt(_cursorIndexOfSeen) != 0;
            final DocService2 _tmpRecommendationService;
            // The service is built when any one of its three columns is non-null. For example, a
            // null service_id with a stored service_name still produces a DocService2 whose id is
            // null.
            if (!(cursor.isNull(_cursorIndexOfServiceId) && cursor.isNull(_cursorIndexOfServiceName)
                    && cursor.isNull(_cursorIndexOfServiceColor))) {
                final String _tmpServiceId;
                _tmpServiceId = cursor.getString(_cursorIndexOfServiceId);
                final String _tmpServiceName;
                _tmpServiceName = cursor.getString(_cursorIndexOfServiceName);
                final String _tmpServiceColor;
                _tmpServiceColor = cursor.getString(_cursorIndexOfServiceColor);
                _tmpRecommendationService =
                        new DocService2(_tmpServiceId, _tmpServiceName, _tmpServiceColor);
            } else {
                _tmpRecommendationService = null;
            }
            final DBDoc _tmpRecommendationDoctor;
            // Only a row with all six doctor columns null gets a null doctor, which is the shape
            // bind writes when a recommendation has no doctor.
            if (!(cursor.isNull(_cursorIndexOfDoctorName) && cursor.isNull(_cursorIndexOfDoctorTitle)
                    && cursor.isNull(_cursorIndexOfDoctorLicense) && cursor.isNull(_cursorIndexOfDoctorGender)
                    && cursor.isNull(_cursorIndexOfDoctorCDate) && cursor.isNull(_cursorIndexOfDoctorMDate))) {
                final String _tmpDocName;
                _tmpDocName = cursor.getString(_cursorIndexOfDoctorName);
                final String _tmpDocTitle;
                _tmpDocTitle = cursor.getString(_cursorIndexOfDoctorTitle);
                final String _tmpDocLicense;
                _tmpDocLicense = cursor.getString(_cursorIndexOfDoctorLicense);
                final Gender _tmpDocGender;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfDoctorGender);
                _tmpDocGender = this.factory.dao.converters.toGender(_tmp);
                // The doctor's dates are not constructor parameters, so they are applied through
                // setters after construction.
                _tmpRecommendationDoctor = new DBDoc(_tmpDocName, _tmpDocTitle, _tmpDocLicense, _tmpDocGender);
                final long _tmp_1;
                _tmp_1 = cursor.getLong(_cursorIndexOfDoctorCDate);
                _tmpRecommendationDoctor.setCreatedAt(this.factory.dao.converters.fromEpochMillis(_tmp_1));
                final long _tmp_2;
                _tmp_2 = cursor.getLong(_cursorIndexOfDoctorMDate);
                _tmpRecommendationDoctor.setUpdatedAt(this.factory.dao.converters.fromEpochMillis(_tmp_2));
            } else {
                _tmpRecommendationDoctor = null;
            }
            final DBRecommendation _item;
            // The creation and modification dates come from their own columns and are set after
            // construction, as the constructor does not take them.
            _item = new DBRecommendation(
                    _tmpId,
                    _tmpRecommendationService,
                    _tmpRecommendationDate,
                    _tmpRecommendationDoctor,
                    _tmpRecommendation,
                    _tmpPrescription,
                    _tmpSeen);
            final long _tmpCreationDate;
            _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreatedAt(this.factory.dao.converters.fromEpochMillis(_tmpCreationDate));
            final long _tmpModificationDate;
            _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate);
            _item.setUpdatedAt(this.factory.dao.converters.fromEpochMillis(_tmpModificationDate));
            // Items are appended in cursor order, so the page keeps the date-descending order of
            // the source query.
            _result.add(_item);
        }
        return _result;
    }
}
