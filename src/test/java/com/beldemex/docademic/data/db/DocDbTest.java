/*
 * Robolectric tests of the Room database DocDb, stored in doc_app.db, with its five migrations
 * from version 1 to 6. open() builds the database with main-thread queries and a direct query
 * executor, so DAO calls and LiveData queries run on the test thread. It also forces the file open
 * so that creation or migration happens at once. valueOf reads a LiveData value by observing it
 * and idling the main looper. The migration test builds each older schema by hand with plain
 * SQLite, stores rows, sets the version and then lets open() migrate the file.
 */
package com.beldemex.docademic.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import app.analytics.Gender;
import app.db.entity.DBAddress;
import app.db.entity.DBAssist;
import app.db.entity.DBAssistService;
import app.db.entity.DBCompany;
import app.db.entity.DBCredentials;
import app.db.entity.DBDoc;
import app.db.entity.DBMTCBalance;
import app.db.entity.DBPatient;
import app.db.entity.DBRecommendation;
import app.db.entity.DBServiceViewConfig;
import app.db.entity.DocService2;
import app.db.migrations.AddCompanyAbTestingKeyMigration;
import app.db.migrations.AddPartnerCompanyMigration;
import app.db.migrations.AddPrimeColumnMigration;
import app.db.migrations.CreateAddressesMigration;
import app.db.migrations.CreateRecommendationsMigration;

import com.beldemex.docademic.data.network.entities.AddressLocation;
import com.beldemex.docademic.domain.entities.Country;

/** The local store: doc_app.db at version 6, its migrations and the DAOs the jobs use. */
@RunWith(AndroidJUnit4.class)
public class DocDbTest {
    /**
     * Runs each task on the calling thread. Room queries and paging loads therefore finish before
     * the call returns.
     */
    private static final Executor DIRECT = Runnable::run;
    private Context context;
    private DocDb db;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // The ThreeTen time-zone data must be loaded before ZonedDateTime.now() and the date
        // columns are used.
        AndroidThreeTen.init(context);
    }

    @After
    public void close() {
        // db is null when a test never opened the database, or when the migration loop has already
        // closed it.
        if (db != null) db.close();
    }

    /** Opens doc_app.db as the app's database factory does. */
    private DocDb open() {
        // Each migration takes its start and end versions. A version with no path to 6 is dropped
        // and rebuilt instead of failing the open.
        db = Room.databaseBuilder(context, DocDb.class, "doc_app.db")
                .addMigrations(new AddPrimeColumnMigration(1, 2), new CreateRecommendationsMigration(2, 3),
                        new AddCompanyAbTestingKeyMigration(3, 4), new AddPartnerCompanyMigration(4, 5),
                        new CreateAddressesMigration(5, 6))
                .fallbackToDestructiveMigration().allowMainThreadQueries().setQueryExecutor(DIRECT).build();
        // Room opens the file lazily. Asking for the writable database here runs creation or
        // migration inside open(), so a broken migration fails at this point.
        db.getOpenHelper().getWritableDatabase();
        return db;
    }

    /**
     * The observer stays registered and the last delivered value is returned. If nothing was
     * delivered, values.get(-1) throws IndexOutOfBoundsException.
     */
    private static <T> T valueOf(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        ShadowLooper.idleMainLooper();
        return values.get(values.size() - 1);
    }

    @Test
    public void theDatabaseOpensAtVersionSix() {
        // Version 6 is the schema version the database is expected to have.
        assertEquals(6, open().getOpenHelper().getReadableDatabase().getVersion());
    }

    /** Version 1's tables as the later migrations leave them, built from the tables of version 6. */
    private static final String PATIENT_V1 = "CREATE TABLE `DBPatient` (`db_id` INTEGER NOT NULL, `patient_id` TEXT NOT NULL, `name` TEXT, `birthDate` INTEGER, `gender` TEXT, `phone` TEXT, `email` TEXT, `companyName` TEXT, `push_token` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `balance_mtc` REAL, `balance_usd` REAL, `balance_creation_date` INTEGER, `balance_modification_date` INTEGER, `credentials_token` TEXT, `credentials_refresh_token` TEXT, `credentials_creation_date` INTEGER, `credentials_modification_date` INTEGER, PRIMARY KEY(`db_id`))";
    /**
     * These are the three other version 1 tables, with the patient table added last.
     */
    private static final List<String> TABLES_V1 = Arrays.asList(
            "CREATE TABLE `DBAssist` (`db_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `assist_id` TEXT, `queue_place` INTEGER, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `service_serviceId` TEXT, `service_name` TEXT, `service_view_config_color` TEXT, `service_view_config_serviceTitle` TEXT, `service_view_config_serviceAction` TEXT, `service_view_config_waitTitle` TEXT, `service_view_config_readyTitle` TEXT, `service_view_config_serviceImageUrl` TEXT, `tokbox_api_key` TEXT, `tokbox_session_id` TEXT, `tokbox_token` TEXT, `tokbox_creation_date` INTEGER, `tokbox_modification_date` INTEGER, `doc_name` TEXT, `doc_title` TEXT, `doc_license` TEXT, `doc_gender` TEXT, `doc_creation_date` INTEGER, `doc_modification_date` INTEGER, PRIMARY KEY(`db_id`))",
            "CREATE TABLE `DBCountry` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `code` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `DBWallet` (`db_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `keystore_file` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`db_id`))",
            PATIENT_V1);

    /** Each migration step in turn: a store left at that version keeps its rows up to version 6. */
    @Test
    public void everyMigrationKeepsTheStoredRows() {
        // Each round starts from one of versions 1 to 5. Deleting the file first means every round
        // builds its schema from empty.
        for (int start = 1; start <= 5; start++) {
            context.deleteDatabase("doc_app.db");
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("doc_app.db"), null);
            for (String table : TABLES_V1) old.execSQL(table);
            // Bring the old store to its version by the same steps, then store rows there.
            if (start >= 2) old.execSQL("ALTER TABLE DBPatient ADD COLUMN prime INTEGER");
            if (start >= 3) {
                // Step 2 to 3 creates the recommendations table. A stored row is added only when
                // starting at version 3 or later, so its survival is checked there.
                old.execSQL("CREATE TABLE `recommendations` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `service_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `service_color` TEXT NOT NULL, `doc_creation_date` INTEGER NOT NULL, `doc_modification_date` INTEGER NOT NULL, `doc_name` TEXT NOT NULL, `doc_title` TEXT NOT NULL, `doc_license` TEXT NOT NULL, `doc_gender` TEXT NOT NULL, `recommendation` TEXT NOT NULL, `seen` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                old.execSQL("INSERT INTO recommendations VALUES ('r1', 1, 's1', 'General', '#00f', 1, 1, 'Ana', 'Dr', 'L1', 'f', 'Rest', 0, 1, 1)");
            }
            // Step 3 to 4 adds companyABTestingKey.
            if (start >= 4) old.execSQL("ALTER TABLE DBPatient ADD COLUMN companyABTestingKey TEXT");
            // Step 4 to 5 adds the five partner_company_ columns one by one, because SQLite's
            // ALTER TABLE adds a single column at a time.
            if (start >= 5) {
                for (String column : new String[] {"id TEXT", "name TEXT", "logo TEXT", "creation_date INTEGER", "modification_date INTEGER"}) {
                    old.execSQL("ALTER TABLE DBPatient ADD COLUMN partner_company_" + column);
                }
            }
            // The patient row fills only the NOT NULL columns and the credentials. It is inserted
            // after every ALTER, so it fits the schema of that version.
            old.execSQL("INSERT INTO DBPatient (db_id, patient_id, name, birthDate, creation_date, modification_date, credentials_token, credentials_refresh_token, credentials_creation_date, credentials_modification_date) VALUES (1, 'p1', 'Ana', 1, 1, 1, 'tok', 'ref', 1, 1)");
            // This writes SQLite's user_version, which Room reads to choose where migration
            // starts. For example, start 3 runs 3→4, 4→5 and 5→6.
            old.setVersion(start);
            old.close();

            open();
            DBPatient patient = db.walletSource().getWalletInfo();
            assertEquals("from version " + start, "p1", patient.patientId);
            assertEquals("tok", patient.credentials.token);
            // patientDao counts recommendation rows. For start 1 or 2, the 2→3 step creates the
            // table empty, so the count is 0. From start 3 on, the hand-inserted row r1 remains,
            // so the count is 1.
            assertEquals(start >= 3 ? 1 : 0, db.patientDao().count());
            // Closing and clearing db lets the next round delete the file, and keeps close() from
            // closing it twice.
            db.close();
            db = null;
        }
    }

    @Test
    public void thePatientIsStoredWithCredentialsAndBalanceAndUpdated() {
        open();
        // The patient is stored with a company, a balance of 2.5 and 1.0, and credentials, so all
        // of them must be read back.
        DBPatient patient = new DBPatient(1, "p1", "Ana", ZonedDateTime.now(), "f", "5512345678", "ana@example.com",
                new DBCompany("c1", "Acme", "logo.png"), "Acme", "A", true, "push", new DBMTCBalance(2.5f, 1.0f),
                new DBCredentials("token", "refresh"));
        db.walletSource().insert(patient);
        DBPatient stored = valueOf(db.walletSource().observeWalletInfo());
        assertEquals("refresh", stored.credentials.refreshToken);
        assertEquals(2.5f, stored.mtcBalance.mtc, 0f);
        assertEquals("Acme", stored.company.name);

        // The update passes the same db_id 1 with a new name and token. The reads after it show
        // that the existing row changed.
        db.walletSource().update(new DBPatient(1, "p1", "Ana María", ZonedDateTime.now(), "f", null, null, null, null, null, null,
                null, null, new DBCredentials("token2", "refresh")));
        assertEquals("Ana María", db.walletSource().getWalletInfo().name);
        assertEquals("token2", db.walletSource().getWalletInfo().credentials.token);
        // After refresh(), the patient read returns null, so the stored row is gone.
        db.walletSource().refresh();
        assertNull(db.walletSource().getWalletInfo());
    }

    @Test
    public void theAssistStateIsStoredAndRead() {
        open();
        // On an empty table the read returns null rather than throwing.
        assertNull(db.locationDao().getLocation());
        DBAssistService service = new DBAssistService("s1", "General",
                new DBServiceViewConfig("#00f", "Doctor", "Call", "Wait", "Ready", "img"));
        // The assist is stored in state QUEUE at place 3, with a service whose view settings are
        // read back.
        db.locationDao().insert(new DBAssist(1, DBAssist.AssistState.QUEUE, "a1", service, 3, null, null));
        DBAssist assist = valueOf(db.locationDao().getLocationLiveData());
        assertEquals(DBAssist.AssistState.QUEUE, assist.state);
        assertEquals(Integer.valueOf(3), assist.queuePlace);
        assertEquals("General", assist.service.name);
    }

    @Test
    public void addressesAreStoredListedAndDeleted() {
        open();
        Country mexico = new Country("México", "MX", "52");
        db.addressDao().insertAll(Arrays.asList(
                new DBAddress("a1", "Reforma 1", "Home", null, null, new AddressLocation(19.4, -99.1), mexico, "5511111111", "06600", "place1"),
                new DBAddress("a2", "Juárez 2", "Work", "3B", "Ring", new AddressLocation(19.5, -99.2), mexico, "5522222222", "06700", "place2")));
        List<DBAddress> all = valueOf(db.addressDao().getAll());
        assertEquals(2, all.size());
        // Both addresses share the same Country, so get(0) matches whichever row comes first. The
        // check relies on Country's equals.
        assertEquals(mexico, all.get(0).country);
        db.addressDao().deleteById("a1");
        // Each getAll() call is a new LiveData, so every count is a fresh query.
        assertEquals(1, valueOf(db.addressDao().getAll()).size());
        db.addressDao().deleteAll();
        assertTrue(valueOf(db.addressDao().getAll()).isEmpty());
    }

    /**
     * The date is today's, moved to the given day of the current month. Days 1, 2 and 3 set the
     * expected order.
     */
    private static DBRecommendation recommendation(String id, int day, boolean seen) {
        return new DBRecommendation(id, new DocService2("s1", "General", "#00f"),
                ZonedDateTime.now().withDayOfMonth(day), new DBDoc("Ana", "Dr", "L1", Gender.FEMALE), "Rest", null, seen);
    }

    @Test
    public void recommendationsArePagedNewestFirstAndUnseenOnesCounted() {
        open();
        // The rows are inserted in the order old, new, mid, so the newest-first order on the page
        // comes from the dates and not from the insertion order.
        db.patientDao().insertAll(Arrays.asList(recommendation("old", 1, true), recommendation("new", 3, false)));
        db.patientDao().insert(recommendation("mid", 2, false));
        // A page size of 20 and direct executors make the first load run while build() is called,
        // so all three rows are already on the page.
        PagedList<DBRecommendation> page = new PagedList.Builder<>(db.patientDao().createRecommendationFactory().create(), 20)
                .setNotifyExecutor(DIRECT).setFetchExecutor(DIRECT).build();
        assertEquals(Arrays.asList("new", "mid", "old"), Arrays.asList(page.get(0).id, page.get(1).id, page.get(2).id));
        assertEquals(Gender.FEMALE, page.get(0).doc.gender);
        // Only new and mid are unseen, so the unseen count is 2.
        assertEquals(Integer.valueOf(2), valueOf(db.patientDao().observeCount()));
        assertEquals("mid", valueOf(db.patientDao().findPatientById("mid")).id);
        db.patientDao().deleteAll();
        assertEquals(0, db.patientDao().count());
    }

    @Test
    public void theWalletIsRead() {
        open();
        // The wallet row is written with plain SQL into the table's five columns: db_id, address,
        // keystore_file and the two dates.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO DBWallet VALUES (1, '0xabc', 'keystore.json', 1, 1)");
        // observeAssist from assistLiveSource reads the DBWallet row, as its address shows.
        assertEquals("0xabc", valueOf(db.assistLiveSource().observeAssist()).address);
    }
}
