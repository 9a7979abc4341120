/*
 * Stores and reads one DBPatient through Room, flattening its nested company, balance and
 * credentials objects into prefixed columns of a DBPatient table row and rebuilding them on the
 * way out. Writes go through an INSERT OR REPLACE adapter or an UPDATE adapter keyed on db_id,
 * each in its own transaction, while the delete and both reads are fixed to the row whose db_id is
 * 1. The constructor prepares the reusable statements once, and every path shares one converter
 * between ZonedDateTime values and stored longs. getWalletInfo reads once, and observeWalletInfo
 * repeats the same mapping whenever the table changes.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.db.migrations.AssistConverter;
import app.db.entity.BaseEntity;
import app.db.entity.DBCompany;
import app.db.entity.DBCredentials;
import app.db.entity.DBMTCBalance;
import app.db.entity.DBPatient;
import org.threeten.bp.ZonedDateTime;

/**
 * Callers must store the patient with dbId 1 for it to be visible here: insert and update write
 * whatever dbId the entity carries, but refresh, getWalletInfo and observeWalletInfo all address
 * only db_id=1, so a row under any other id is kept but is never read or deleted by this class.
 */
public final class PatientDaoImpl extends WalletSource {
    /**
     * Every statement below is built against this database, and each write method brackets its
     * work in beginTransaction and endTransaction on it.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Prepared once and reused for each insert. On a key or uniqueness conflict, SQLite's OR
     * REPLACE removes the clashing row and writes the new one instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter<DBPatient> insertionAdapter;

    /**
     * Reused for each update. Its OR ABORT clause makes a constraint violation stop the statement,
     * undo that statement's changes and raise an error.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DBPatient> updateAdapter;

    /**
     * One pooled, parameterless delete. refresh must acquire it and release it again, even when
     * the delete throws.
     */
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * One converter instance serves both adapters and both read paths, so a change to how it
     * encodes dates changes both what is written and how stored rows are read back.
     */
    public final AssistConverter dateConverter = new AssistConverter();

    /**
     * Only wires up the statements. No SQL runs here, because Room compiles each query when its
     * statement is first acquired.
     */
    public PatientDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DBPatient>(database) {
            @Override
            public String createQuery() {
                // Twenty-six columns and twenty-six placeholders: bind fills placeholder N with
                // the Nth column listed here, so adding or reordering a column means editing both
                // lists in step.
                return "INSERT OR REPLACE INTO `DBPatient` (`db_id`,`patient_id`,`name`,`birthDate`,`gender`,`phone`,`email`,`companyName`,`companyABTestingKey`,`prime`,`push_token`,`creation_date`,`modification_date`,`partner_company_id`,`partner_company_name`,`partner_company_logo`,`partner_company_creation_date`,`partner_company_modification_date`,`balance_mtc`,`balance_usd`,`balance_creation_date`,`balance_modification_date`,`credentials_token`,`credentials_refresh_token`,`credentials_creation_date`,`credentials_modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable String goes through the same null check, because bindString does not
            // accept null. A null field becomes SQL NULL instead.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DBPatient value) {
                // dbId is bound without a null check and becomes the row key that the update's
                // WHERE clause and the fixed db_id=1 reads match against.
                stmt.bindLong(1, value.dbId);
                if (value.patientId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.patientId);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                // Dates are bound as longs returned by the converter, with no null branch, so this
                // column never receives SQL NULL from this code. The same holds for every other
                // date column bound below.
                final long birthDate = dateConverter.toTimestamp(value.birthDate);
                stmt.bindLong(4, birthDate);
                if (value.gender == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.gender);
                }
                if (value.phone == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.phone);
                }
                if (value.email == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.email);
                }
                if (value.companyName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.companyName);
                }
                if (value.companyABTestingKey == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.companyABTestingKey);
                }
                // prime is a three-state Boolean stored as an integer: TRUE binds 1, FALSE binds 0
                // and null binds SQL NULL, and the readers turn these back into the same three
                // values.
                final Integer _tmp;
                final Boolean _tmpPrime = value.prime;
                if (_tmpPrime == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpPrime ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (value.pushToken == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.pushToken);
                }
                // The patient's own creation and modification dates go into columns 12 and 13 the
                // same way, always as longs.
                final long createdAt = dateConverter.toTimestamp(value.createdAt);
                stmt.bindLong(12, createdAt);
                final long updatedAt = dateConverter.toTimestamp(value.updatedAt);
                stmt.bindLong(13, updatedAt);
                // A null company writes NULL into all five partner_company columns. The readers
                // treat exactly that all-NULL pattern as no company, so the object stays absent
                // after a round trip.
                final DBCompany _tmpCompany = value.company;
                if (_tmpCompany != null) {
                    if (_tmpCompany.id == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpCompany.id);
                    }
                    if (_tmpCompany.name == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpCompany.name);
                    }
                    if (_tmpCompany.logo == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpCompany.logo);
                    }
                    // When the company is present, its dates are converted even if its text fields
                    // are null. Such a company therefore still leaves non-NULL date columns and is
                    // rebuilt on read.
                    final long createdAt_1 = dateConverter.toTimestamp(_tmpCompany.createdAt);
                    stmt.bindLong(17, createdAt_1);
                    final long updatedAt_1 = dateConverter.toTimestamp(_tmpCompany.updatedAt);
                    stmt.bindLong(18, updatedAt_1);
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }
                // Balance amounts are bound with bindDouble, but the readers fetch them with
                // getFloat, so a stored balance comes back at float precision.
                final DBMTCBalance _tmpMtcBalance = value.mtcBalance;
                if (_tmpMtcBalance != null) {
                    stmt.bindDouble(19, _tmpMtcBalance.mtc);
                    stmt.bindDouble(20, _tmpMtcBalance.usd);
                    final long createdAt_2 = dateConverter.toTimestamp(_tmpMtcBalance.createdAt);
                    stmt.bindLong(21, createdAt_2);
                    final long updatedAt_2 = dateConverter.toTimestamp(_tmpMtcBalance.updatedAt);
                    stmt.bindLong(22, updatedAt_2);
                } else {
                    // These four NULLs mirror the four columns the readers test to decide that no
                    // balance was stored.
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // Credentials follow the company pattern. When present, both tokens (NULL where
                // missing) and two converted dates fill columns 23 to 26; when absent, all four
                // are NULL.
                final DBCredentials _tmpCredentials = value.credentials;
                if (_tmpCredentials != null) {
                    if (_tmpCredentials.token == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpCredentials.token);
                    }
                    if (_tmpCredentials.refreshToken == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpCredentials.refreshToken);
                    }
                    final long createdAt_3 = dateConverter.toTimestamp(_tmpCredentials.createdAt);
                    stmt.bindLong(25, createdAt_3);
                    final long updatedAt_3 = dateConverter.toTimestamp(_tmpCredentials.updatedAt);
                    stmt.bindLong(26, updatedAt_3);
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
            }
        };
        new AtomicBoolean(false);
        // Binds the same twenty-six values in the same order as the insertion adapter, then adds
        // the entity's dbId once more as the WHERE key.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DBPatient>(database) {
            @Override
            public String createQuery() {
                // db_id appears both in SET and in WHERE, and both get the same dbId, so an update
                // rewrites the key to its own value and can never move a row to another id.
                return "UPDATE OR ABORT `DBPatient` SET `db_id` = ?,`patient_id` = ?,`name` = ?,`birthDate` = ?,`gender` = ?,`phone` = ?,`email` = ?,`companyName` = ?,`companyABTestingKey` = ?,`prime` = ?,`push_token` = ?,`creation_date` = ?,`modification_date` = ?,`partner_company_id` = ?,`partner_company_name` = ?,`partner_company_logo` = ?,`partner_company_creation_date` = ?,`partner_company_modification_date` = ?,`balance_mtc` = ?,`balance_usd` = ?,`balance_creation_date` = ?,`balance_modification_date` = ?,`credentials_token` = ?,`credentials_refresh_token` = ?,`credentials_creation_date` = ?,`credentials_modification_date` = ? WHERE `db_id` = ?";
            }

            // Parameters 1 to 26 here must stay identical to the insertion adapter's bind. A
            // mapping change made in only one of them makes inserted and updated rows differ.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DBPatient value) {
                stmt.bindLong(1, value.dbId);
                if (value.patientId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.patientId);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                final long birthDate = dateConverter.toTimestamp(value.birthDate);
                stmt.bindLong(4, birthDate);
                if (value.gender == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.gender);
                }
                if (value.phone == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.phone);
                }
                if (value.email == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.email);
                }
                if (value.companyName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.companyName);
                }
                if (value.companyABTestingKey == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.companyABTestingKey);
                }
                final Integer _tmp;
                final Boolean _tmpPrime = value.prime;
                if (_tmpPrime == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpPrime ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (value.pushToken == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.pushToken);
                }
                final long createdAt = dateConverter.toTimestamp(value.createdAt);
                stmt.bindLong(12, createdAt);
                final long updatedAt = dateConverter.toTimestamp(value.updatedAt);
                stmt.bindLong(13, updatedAt);
                final DBCompany _tmpCompany = value.company;
                if (_tmpCompany != null) {
                    if (_tmpCompany.id == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpCompany.id);
                    }
                    if (_tmpCompany.name == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpCompany.name);
                    }
                    if (_tmpCompany.logo == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpCompany.logo);
                    }
                    final long createdAt_1 = dateConverter.toTimestamp(_tmpCompany.createdAt);
                    stmt.bindLong(17, createdAt_1);
                    final long updatedAt_1 = dateConverter.toTimestamp(_tmpCompany.updatedAt);
                    stmt.bindLong(18, updatedAt_1);
                } else {
                    // On update this clears any company columns the row held, so removing the
                    // company from the entity also removes it from storage.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }
                final DBMTCBalance _tmpMtcBalance = value.mtcBalance;
                if (_tmpMtcBalance != null) {
                    stmt.bindDouble(19, _tmpMtcBalance.mtc);
                    stmt.bindDouble(20, _tmpMtcBalance.usd);
                    final long createdAt_2 = dateConverter.toTimestamp(_tmpMtcBalance.createdAt);
                    stmt.bindLong(21, createdAt_2);
                    final long updatedAt_2 = dateConverter.toTimestamp(_tmpMtcBalance.updatedAt);
                    stmt.bindLong(22, updatedAt_2);
                } else {
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                final DBCredentials _tmpCredentials = value.credentials;
                if (_tmpCredentials != null) {
                    if (_tmpCredentials.token == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpCredentials.token);
                    }
                    if (_tmpCredentials.refreshToken == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpCredentials.refreshToken);
                    }
                    final long createdAt_3 = dateConverter.toTimestamp(_tmpCredentials.createdAt);
                    stmt.bindLong(25, createdAt_3);
                    final long updatedAt_3 = dateConverter.toTimestamp(_tmpCredentials.updatedAt);
                    stmt.bindLong(26, updatedAt_3);
                } else {
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                // Parameter 27 is the WHERE db_id value. If no row has this dbId, the update
                // matches zero rows and changes nothing.
                stmt.bindLong(27, value.dbId);
            }
        };
        // The delete carries no parameters, so acquire returns a statement that needs no binding
        // before it runs.
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only the row with db_id 1 is removed, which is the same row both readers select.
                final String _query = "DELETE FROM DBPatient WHERE db_id=1";
                return _query;
            }
        };
    }

    /**
     * Deletes the db_id 1 row inside a transaction. Running it when that row is absent removes
     * nothing and is not an error. When a row is deleted, observers of observeWalletInfo later
     * receive null.
     */
    @Override
    public void refresh() {
        // Room's check that this blocking call is not made from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally, so the
        // shared statement goes back to Room even when the delete or the commit throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete returned. Otherwise endTransaction in finally rolls the
            // transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Reads the db_id 1 row on the calling thread and returns null when it is absent. Nested
     * objects come back null only when all of their columns are NULL.
     */
    @Override
    public DBPatient getWalletInfo() {
        final String _sql = "SELECT * FROM DBPatient WHERE db_id=1";
        // The pooled query has zero bind arguments because the id is written into the SQL. It must
        // be released after use, which the finally block does.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copy, and null means no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are located by name, so the order in which SELECT * returns them does not
            // matter. A renamed or missing column makes this throw IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfPatientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfCompanyAbTestingKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyABTestingKey");
            final int _cursorIndexOfPrime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prime");
            final int _cursorIndexOfPushToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_id");
            final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_name");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_logo");
            final int _cursorIndexOfCreatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_creation_date");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_modification_date");
            final int _cursorIndexOfMtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_mtc");
            final int _cursorIndexOfUsd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_usd");
            final int _cursorIndexOfCreatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_creation_date");
            final int _cursorIndexOfUpdatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_modification_date");
            final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_token");
            final int _cursorIndexOfRefreshToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_refresh_token");
            final int _cursorIndexOfCreatedAt_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_creation_date");
            final int _cursorIndexOfUpdatedAt_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_modification_date");
            final DBPatient _result;
            // Only the first row is mapped. An empty result makes the method return null.
            if (_cursor.moveToFirst()) {
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                final String _tmpPatientId;
                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final ZonedDateTime _tmpBirthDate;
                final long _tmp;
                // Dates are read with getLong and no isNull check, so the converter receives
                // whatever long the cursor gives for the column.
                _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
                _tmpBirthDate = this.dateConverter.fromTimestamp(_tmp);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpCompanyName;
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                final String _tmpCompanyAbTestingKey;
                _tmpCompanyAbTestingKey = _cursor.getString(_cursorIndexOfCompanyAbTestingKey);
                final Boolean _tmpPrime;
                final Integer _tmp_1;
                // Unlike the dates, prime is null-checked first: NULL becomes null, 0 becomes
                // false, and any other integer, such as 1 or 5, becomes true.
                if (_cursor.isNull(_cursorIndexOfPrime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPrime);
                }
                _tmpPrime = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpPushToken;
                _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                DBCompany _tmpCompany = null;
                // A company is rebuilt unless all five of its columns are NULL. One non-NULL
                // column is enough: a stored logo with NULL id and name yields a company whose id
                // and name are null.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                    _tmpCompany = null;
                } else {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    final String _tmpLogo;
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                    // The constructor takes only id, name and logo. The two dates are set
                    // afterwards through setters.
                    _tmpCompany = new DBCompany(_tmpId, _tmpName_1, _tmpLogo);
                    final ZonedDateTime _tmpCreatedAt;
                    final long _tmp_2;
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
                    _tmpCreatedAt = this.dateConverter.fromTimestamp(_tmp_2);
                    _tmpCompany.setCreatedAt(_tmpCreatedAt);
                    final ZonedDateTime _tmpUpdatedAt;
                    final long _tmp_3;
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                    _tmpUpdatedAt = this.dateConverter.fromTimestamp(_tmp_3);
                    _tmpCompany.setUpdatedAt(_tmpUpdatedAt);
                }
                DBMTCBalance _tmpMtcBalance = null;
                // The balance follows the same rule: any non-NULL column among its four creates a
                // DBMTCBalance, and otherwise the balance stays null.
                if (_cursor.isNull(_cursorIndexOfMtc) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfUpdatedAt_2)) {
                    _tmpMtcBalance = null;
                } else {
                    final float _tmpMtc;
                    // Amounts come out as floats, whatever precision they were bound with.
                    _tmpMtc = _cursor.getFloat(_cursorIndexOfMtc);
                    final float _tmpUsd;
                    _tmpUsd = _cursor.getFloat(_cursorIndexOfUsd);
                    _tmpMtcBalance = new DBMTCBalance(_tmpMtc, _tmpUsd);
                    final ZonedDateTime _tmpCreatedAt_1;
                    final long _tmp_4;
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt_2);
                    _tmpCreatedAt_1 = this.dateConverter.fromTimestamp(_tmp_4);
                    _tmpMtcBalance.setCreatedAt(_tmpCreatedAt_1);
                    final ZonedDateTime _tmpUpdatedAt_1;
                    final long _tmp_5;
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt_2);
                    _tmpUpdatedAt_1 = this.dateConverter.fromTimestamp(_tmp_5);
                    _tmpMtcBalance.setUpdatedAt(_tmpUpdatedAt_1);
                }
                DBCredentials _tmpCredentials = null;
                // Credentials are created unless their token, refresh token and both dates are all
                // NULL.
                if (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfCreatedAt_3) && _cursor.isNull(_cursorIndexOfUpdatedAt_3)) {
                    _tmpCredentials = null;
                } else {
                    final String _tmpToken;
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                    final String _tmpRefreshToken;
                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                    _tmpCredentials = new DBCredentials(_tmpToken, _tmpRefreshToken);
                    final ZonedDateTime _tmpCreatedAt_2;
                    final long _tmp_6;
                    _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt_3);
                    _tmpCreatedAt_2 = this.dateConverter.fromTimestamp(_tmp_6);
                    _tmpCredentials.setCreatedAt(_tmpCreatedAt_2);
                    final ZonedDateTime _tmpUpdatedAt_2;
                    final long _tmp_7;
                    _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt_3);
                    _tmpUpdatedAt_2 = this.dateConverter.fromTimestamp(_tmp_7);
                    _tmpCredentials.setUpdatedAt(_tmpUpdatedAt_2);
                }
                // The fourteen-argument constructor does not take the patient's own creation and
                // modification dates, so they are read and set after construction.
                _result = new DBPatient(_tmpDbId, _tmpPatientId, _tmpName, _tmpBirthDate, _tmpGender, _tmpPhone, _tmpEmail, _tmpCompany, _tmpCompanyName, _tmpCompanyAbTestingKey, _tmpPrime, _tmpPushToken, _tmpMtcBalance, _tmpCredentials);
                final ZonedDateTime _tmpCreatedAt_3;
                final long _tmp_8;
                _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpCreatedAt_3 = this.dateConverter.fromTimestamp(_tmp_8);
                _result.setCreatedAt(_tmpCreatedAt_3);
                final ZonedDateTime _tmpUpdatedAt_3;
                final long _tmp_9;
                _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt_3 = this.dateConverter.fromTimestamp(_tmp_9);
                _result.setUpdatedAt(_tmpUpdatedAt_3);
            } else {
                // No row with db_id 1 means no patient, which is reported as null rather than as
                // an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether the mapping succeeded or threw, so the cursor is closed and the pooled
            // query is returned in every case.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData whose value Room computes with the callable below while it is observed, and
     * again after each write to DBPatient. The value is null while no db_id 1 row exists.
     */
    @Override
    public LiveData<DBPatient> observeWalletInfo() {
        final String _sql = "SELECT * FROM DBPatient WHERE db_id=1";
        // Acquired once, outside the callable, and reused by every recomputation. It is released
        // only in finalize, not after each run.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Only DBPatient is watched, so changes to other tables never trigger a reload. false
        // means the callable is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DBPatient"}, false, new Callable<DBPatient>() {
            // Release is tied to the garbage collection of the callable, because the same
            // statement serves every call for the LiveData's lifetime.
            @Override
            public void finalize() {
                _statement.release();
            }

            // Uses the outer database field. Each call opens a fresh cursor over the shared
            // statement.
            @Override
            public DBPatient call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
                    final int _cursorIndexOfPatientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                    final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    final int _cursorIndexOfCompanyAbTestingKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "companyABTestingKey");
                    final int _cursorIndexOfPrime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prime");
                    final int _cursorIndexOfPushToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_id");
                    final int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_name");
                    final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_logo");
                    final int _cursorIndexOfCreatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_creation_date");
                    final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partner_company_modification_date");
                    final int _cursorIndexOfMtc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_mtc");
                    final int _cursorIndexOfUsd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_usd");
                    final int _cursorIndexOfCreatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_creation_date");
                    final int _cursorIndexOfUpdatedAt_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_modification_date");
                    final int _cursorIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_token");
                    final int _cursorIndexOfRefreshToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_refresh_token");
                    final int _cursorIndexOfCreatedAt_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_creation_date");
                    final int _cursorIndexOfUpdatedAt_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "credentials_modification_date");
                    final DBPatient _result;
                    // From here the mapping repeats getWalletInfo step for step. A change to
                    // column handling must be made in both readers and both adapters to keep
                    // writes and reads in agreement.
                    if (_cursor.moveToFirst()) {
                        final int _tmpDbId;
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        final String _tmpPatientId;
                        _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final ZonedDateTime _tmpBirthDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
                        _tmpBirthDate = dateConverter.fromTimestamp(_tmp);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpCompanyName;
                        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                        final String _tmpCompanyAbTestingKey;
                        _tmpCompanyAbTestingKey = _cursor.getString(_cursorIndexOfCompanyAbTestingKey);
                        final Boolean _tmpPrime;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPrime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPrime);
                        }
                        // The same three-state decoding of prime: NULL to null, 0 to false,
                        // anything else to true.
                        _tmpPrime = _tmp_1 == null ? null : _tmp_1 != 0;
                        final String _tmpPushToken;
                        _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                        DBCompany _tmpCompany = null;
                        // A company is created when any of its five columns holds a value,
                        // matching the all-NULL binding used for a null company.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                            _tmpCompany = null;
                        } else {
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            final String _tmpName_1;
                            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                            final String _tmpLogo;
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                            _tmpCompany = new DBCompany(_tmpId, _tmpName_1, _tmpLogo);
                            final ZonedDateTime _tmpCreatedAt;
                            final long _tmp_2;
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
                            _tmpCreatedAt = dateConverter.fromTimestamp(_tmp_2);
                            _tmpCompany.setCreatedAt(_tmpCreatedAt);
                            final ZonedDateTime _tmpUpdatedAt;
                            final long _tmp_3;
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
                            _tmpUpdatedAt = dateConverter.fromTimestamp(_tmp_3);
                            _tmpCompany.setUpdatedAt(_tmpUpdatedAt);
                        }
                        DBMTCBalance _tmpMtcBalance = null;
                        // A balance is created when any of its four columns holds a value.
                        if (_cursor.isNull(_cursorIndexOfMtc) && _cursor.isNull(_cursorIndexOfUsd) && _cursor.isNull(_cursorIndexOfCreatedAt_2) && _cursor.isNull(_cursorIndexOfUpdatedAt_2)) {
                            _tmpMtcBalance = null;
                        } else {
                            final float _tmpMtc;
                            _tmpMtc = _cursor.getFloat(_cursorIndexOfMtc);
                            final float _tmpUsd;
                            _tmpUsd = _cursor.getFloat(_cursorIndexOfUsd);
                            _tmpMtcBalance = new DBMTCBalance(_tmpMtc, _tmpUsd);
                            final ZonedDateTime _tmpCreatedAt_1;
                            final long _tmp_4;
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt_2);
                            _tmpCreatedAt_1 = dateConverter.fromTimestamp(_tmp_4);
                            _tmpMtcBalance.setCreatedAt(_tmpCreatedAt_1);
                            final ZonedDateTime _tmpUpdatedAt_1;
                            final long _tmp_5;
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt_2);
                            _tmpUpdatedAt_1 = dateConverter.fromTimestamp(_tmp_5);
                            _tmpMtcBalance.setUpdatedAt(_tmpUpdatedAt_1);
                        }
                        DBCredentials _tmpCredentials = null;
                        // Credentials are created when any of their four columns holds a value.
                        if (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfCreatedAt_3) && _cursor.isNull(_cursorIndexOfUpdatedAt_3)) {
                            _tmpCredentials = null;
                        } else {
                            final String _tmpToken;
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                            final String _tmpRefreshToken;
                            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                            _tmpCredentials = new DBCredentials(_tmpToken, _tmpRefreshToken);
                            final ZonedDateTime _tmpCreatedAt_2;
                            final long _tmp_6;
                            _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt_3);
                            _tmpCreatedAt_2 = dateConverter.fromTimestamp(_tmp_6);
                            _tmpCredentials.setCreatedAt(_tmpCreatedAt_2);
                            final ZonedDateTime _tmpUpdatedAt_2;
                            final long _tmp_7;
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt_3);
                            _tmpUpdatedAt_2 = dateConverter.fromTimestamp(_tmp_7);
                            _tmpCredentials.setUpdatedAt(_tmpUpdatedAt_2);
                        }
                        // Construct first, then set the patient's own dates, as in getWalletInfo.
                        _result = new DBPatient(_tmpDbId, _tmpPatientId, _tmpName, _tmpBirthDate, _tmpGender, _tmpPhone, _tmpEmail, _tmpCompany, _tmpCompanyName, _tmpCompanyAbTestingKey, _tmpPrime, _tmpPushToken, _tmpMtcBalance, _tmpCredentials);
                        final ZonedDateTime _tmpCreatedAt_3;
                        final long _tmp_8;
                        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt_3 = dateConverter.fromTimestamp(_tmp_8);
                        _result.setCreatedAt(_tmpCreatedAt_3);
                        final ZonedDateTime _tmpUpdatedAt_3;
                        final long _tmp_9;
                        _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _tmpUpdatedAt_3 = dateConverter.fromTimestamp(_tmp_9);
                        _result.setUpdatedAt(_tmpUpdatedAt_3);
                    } else {
                        // After refresh deletes the row, the next recomputation lands here and
                        // observers get null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed. The statement stays alive for the next
                    // recomputation.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * The argument must be a Patient2. Any other BaseEntity throws ClassCastException before
     * anything is written, and database.endTransaction() still runs in finally.
     */
    @Override
    public void insert(final BaseEntity patient) {
        // This is a blocking write, so Room's assertion rejects calls made inside a suspending
        // transaction before any transaction opens here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because of OR REPLACE, inserting a patient whose key already exists overwrites the
            // stored row instead of failing.
            this.insertionAdapter.insert((DBPatient) patient);
            // Marks the insert for commit only after it has returned without throwing.
            this.database.setTransactionSuccessful();
        } finally {
            // Commits when marked successful and otherwise rolls back. It always runs, so the
            // transaction is never left open.
            this.database.endTransaction();
        }
    }

    /**
     * Writes every column of an existing row with the entity's dbId. The caller gets no signal
     * about whether a row matched.
     */
    @Override
    public void update(final BaseEntity patient) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // binds the patient to the shared update statement and runs it
            final androidx.room.EntityDeletionOrUpdateAdapter<DBPatient> adapter = this.updateAdapter;
            // The cast rejects anything other than a DBPatient with ClassCastException before the
            // statement runs. handle's affected-row count is discarded, so updating a missing dbId
            // quietly changes nothing.
            adapter.handle((DBPatient) patient);
            // The commit mark follows only a handle call that returned.
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path, rolling back when handle threw, for example on
            // an OR ABORT constraint violation.
            this.database.endTransaction();
        }
    }
}
