/*
 * Implements DocDb as a Room database over SQLite. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates six tables, and it records a schema identity hash in
 * room_master_table. createInvalidationTracker watches those same six tables so observers learn of
 * writes. Each DAO accessor builds its object lazily, passing this database to the constructor,
 * and caches it in a volatile field. The cache uses double-checked locking on this instance, so
 * each accessor creates its object at most once per database instance. The table set, column
 * definitions and hash must stay in step across createAllTables, onValidateSchema and
 * createInvalidationTracker, or opening the database fails validation.
 */
package com.beldemex.docademic.data.db;

import app.chat.data.AddressDao;
import app.chat.data.AddressDaoImpl;
import app.chat.data.AssistDaoImpl;
import app.chat.data.AssistLiveSource;
import app.chat.data.LocationDao;
import app.chat.data.PatientDao;
import app.chat.data.PatientDaoImpl;
import app.chat.data.RecommendationDao;
import app.chat.data.WalletLiveDao;
import app.chat.data.WalletSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DocDb_Impl extends DocDb {
  /**
   * Cache for the AddressDao returned by addressDao(). It is null until the first call, which
   * fills it with an AddressDaoImpl. It is volatile so that a thread reading it outside the lock
   * sees a fully constructed object.
   */
  public volatile AddressDao countryDao;

  /**
   * Cache for the LocationDao returned by locationDao(). It is filled with an AssistDaoImpl on the
   * first call. It is volatile for the same unlocked-read reason as countryDao.
   */
  public volatile LocationDao assistDao;

  /**
   * Cache for the AssistLiveSource returned by assistLiveSource(). It is filled with a
   * WalletLiveDao on the first call and stays null until then.
   */
  public volatile AssistLiveSource recommendationDao;

  /**
   * Cache for the WalletSource returned by walletSource(). It is filled with a PatientDaoImpl on
   * the first call and stays null until then.
   */
  public volatile WalletSource addressDao;

  /**
   * Cache for the PatientDao returned by patientDao(). It is filled with a RecommendationDao on
   * the first call and stays null until then.
   */
  public volatile PatientDao walletDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 6. The two strings after it are the identity
    // hashes RoomOpenHelper compares against room_master_table on open. The first must equal the
    // value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Uses a single integer key, db_id. Only state and the two top-level dates are NOT NULL.
        // Every service_, service_view_config_, tokbox_ and doc_ column is nullable, so a row can
        // exist with any of those groups empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBAssist` (`db_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `assist_id` TEXT, `queue_place` INTEGER, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `service_serviceId` TEXT, `service_name` TEXT, `service_view_config_color` TEXT, `service_view_config_serviceTitle` TEXT, `service_view_config_serviceAction` TEXT, `service_view_config_waitTitle` TEXT, `service_view_config_readyTitle` TEXT, `service_view_config_serviceImageUrl` TEXT, `tokbox_api_key` TEXT, `tokbox_session_id` TEXT, `tokbox_token` TEXT, `tokbox_creation_date` INTEGER, `tokbox_modification_date` INTEGER, `doc_name` TEXT, `doc_title` TEXT, `doc_license` TEXT, `doc_gender` TEXT, `doc_creation_date` INTEGER, `doc_modification_date` INTEGER, PRIMARY KEY(`db_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBCountry` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `code` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBWallet` (`db_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `keystore_file` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`db_id`))");
        // Only db_id, patient_id and the two top-level dates are NOT NULL. The balance_ columns
        // use REAL affinity, while all other numeric columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBPatient` (`db_id` INTEGER NOT NULL, `patient_id` TEXT NOT NULL, `name` TEXT, `birthDate` INTEGER, `gender` TEXT, `phone` TEXT, `email` TEXT, `companyName` TEXT, `companyABTestingKey` TEXT, `prime` INTEGER, `push_token` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `partner_company_id` TEXT, `partner_company_name` TEXT, `partner_company_logo` TEXT, `partner_company_creation_date` INTEGER, `partner_company_modification_date` INTEGER, `balance_mtc` REAL, `balance_usd` REAL, `balance_creation_date` INTEGER, `balance_modification_date` INTEGER, `credentials_token` TEXT, `credentials_refresh_token` TEXT, `credentials_creation_date` INTEGER, `credentials_modification_date` INTEGER, PRIMARY KEY(`db_id`))");
        // Keyed by a text id rather than an integer. Every column except prescription is NOT NULL,
        // including all service_ and doc_ fields, unlike the nullable doc_ fields in DBAssist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `recommendation` TEXT NOT NULL, `prescription` TEXT, `seen` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `service_id` TEXT NOT NULL, `service_name` TEXT NOT NULL, `service_color` TEXT NOT NULL, `doc_name` TEXT NOT NULL, `doc_title` TEXT NOT NULL, `doc_license` TEXT NOT NULL, `doc_gender` TEXT NOT NULL, `doc_creation_date` INTEGER NOT NULL, `doc_modification_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a text id. Only interior and instructions may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` TEXT NOT NULL, `formattedAddress` TEXT NOT NULL, `label` TEXT NOT NULL, `interior` TEXT, `instructions` TEXT, `location` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `place` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the single row through which Room records which schema this file was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the fixed-id row instead of adding a second one when it
        // runs again. The stored hash is what RoomOpenHelper later compares against the first hash
        // passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49be9c8f18355774278d0ed585ca62be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DBAssist`");
        _db.execSQL("DROP TABLE IF EXISTS `DBCountry`");
        _db.execSQL("DROP TABLE IF EXISTS `DBWallet`");
        _db.execSQL("DROP TABLE IF EXISTS `DBPatient`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendations`");
        _db.execSQL("DROP TABLE IF EXISTS `addresses`");
        // The list may be null, and the guard skips the loop in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks have no work to do here; each one is only checked for null.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks have no work to do here; each one is only checked for null.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Unlike dropAllTables and onCreate, this loop actually invokes each callback's
            // onOpen, in list order.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 25 equals the number of DBAssist columns. The map must list
        // exactly the columns, affinities and nullability written in the DBAssist CREATE
        // statement, or equals fails.
        final HashMap<String, TableInfo.Column> _columnsDBAssist = new HashMap<String, TableInfo.Column>(25);
        // The Column arguments are name, affinity, notNull, primary-key position and default
        // value. For example, db_id is INTEGER NOT NULL and the sole key column, so it gets true
        // and 1. A non-key nullable column such as assist_id gets false and 0.
        _columnsDBAssist.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("assist_id", new TableInfo.Column("assist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("queue_place", new TableInfo.Column("queue_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_serviceId", new TableInfo.Column("service_serviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_color", new TableInfo.Column("service_view_config_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_serviceTitle", new TableInfo.Column("service_view_config_serviceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_serviceAction", new TableInfo.Column("service_view_config_serviceAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_waitTitle", new TableInfo.Column("service_view_config_waitTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_readyTitle", new TableInfo.Column("service_view_config_readyTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("service_view_config_serviceImageUrl", new TableInfo.Column("service_view_config_serviceImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("tokbox_api_key", new TableInfo.Column("tokbox_api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("tokbox_session_id", new TableInfo.Column("tokbox_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("tokbox_token", new TableInfo.Column("tokbox_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("tokbox_creation_date", new TableInfo.Column("tokbox_creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("tokbox_modification_date", new TableInfo.Column("tokbox_modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_name", new TableInfo.Column("doc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_title", new TableInfo.Column("doc_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_license", new TableInfo.Column("doc_license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_gender", new TableInfo.Column("doc_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_creation_date", new TableInfo.Column("doc_creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAssist.put("doc_modification_date", new TableInfo.Column("doc_modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty. Adding an index or foreign key to the live
        // table without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBAssist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBAssist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBAssist = new TableInfo("DBAssist", _columnsDBAssist, _foreignKeysDBAssist, _indicesDBAssist);
        // Reads the table's current structure from the open database, so the comparison is against
        // the actual file and not the CREATE text.
        final TableInfo _existingDBAssist = TableInfo.read(_db, "DBAssist");
        if (! _infoDBAssist.equals(_existingDBAssist)) {
          // The message names the table, the entity class in parentheses, and then dumps the
          // expected and found TableInfo for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "DBAssist(com.beldemex.docademic.data.db.entities.DBAssist).\n"
                  + " Expected:\n" + _infoDBAssist + "\n"
                  + " Found:\n" + _existingDBAssist);
        }
        // DBCountry has six columns, all NOT NULL, with id as the single integer key.
        final HashMap<String, TableInfo.Column> _columnsDBCountry = new HashMap<String, TableInfo.Column>(6);
        _columnsDBCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCountry.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCountry.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCountry.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBCountry.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBCountry = new TableInfo("DBCountry", _columnsDBCountry, _foreignKeysDBCountry, _indicesDBCountry);
        final TableInfo _existingDBCountry = TableInfo.read(_db, "DBCountry");
        if (! _infoDBCountry.equals(_existingDBCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "DBCountry(com.beldemex.docademic.data.db.entities.DBCountry).\n"
                  + " Expected:\n" + _infoDBCountry + "\n"
                  + " Found:\n" + _existingDBCountry);
        }
        // DBWallet has five columns, all NOT NULL, keyed by db_id.
        final HashMap<String, TableInfo.Column> _columnsDBWallet = new HashMap<String, TableInfo.Column>(5);
        _columnsDBWallet.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBWallet.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBWallet.put("keystore_file", new TableInfo.Column("keystore_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBWallet.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBWallet.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBWallet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBWallet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBWallet = new TableInfo("DBWallet", _columnsDBWallet, _foreignKeysDBWallet, _indicesDBWallet);
        final TableInfo _existingDBWallet = TableInfo.read(_db, "DBWallet");
        if (! _infoDBWallet.equals(_existingDBWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "DBWallet(com.beldemex.docademic.data.db.entities.DBWallet).\n"
                  + " Expected:\n" + _infoDBWallet + "\n"
                  + " Found:\n" + _existingDBWallet);
        }
        // DBPatient has 26 columns. Only db_id, patient_id and the two top-level dates are NOT
        // NULL, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDBPatient = new HashMap<String, TableInfo.Column>(26);
        _columnsDBPatient.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("patient_id", new TableInfo.Column("patient_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("companyABTestingKey", new TableInfo.Column("companyABTestingKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("prime", new TableInfo.Column("prime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("push_token", new TableInfo.Column("push_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("partner_company_id", new TableInfo.Column("partner_company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("partner_company_name", new TableInfo.Column("partner_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("partner_company_logo", new TableInfo.Column("partner_company_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("partner_company_creation_date", new TableInfo.Column("partner_company_creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("partner_company_modification_date", new TableInfo.Column("partner_company_modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the REAL in the CREATE statement. Declaring it INTEGER in either
        // place alone would make validation fail on every open.
        _columnsDBPatient.put("balance_mtc", new TableInfo.Column("balance_mtc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("balance_usd", new TableInfo.Column("balance_usd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("balance_creation_date", new TableInfo.Column("balance_creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("balance_modification_date", new TableInfo.Column("balance_modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("credentials_token", new TableInfo.Column("credentials_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("credentials_refresh_token", new TableInfo.Column("credentials_refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("credentials_creation_date", new TableInfo.Column("credentials_creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPatient.put("credentials_modification_date", new TableInfo.Column("credentials_modification_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBPatient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBPatient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBPatient = new TableInfo("DBPatient", _columnsDBPatient, _foreignKeysDBPatient, _indicesDBPatient);
        final TableInfo _existingDBPatient = TableInfo.read(_db, "DBPatient");
        if (! _infoDBPatient.equals(_existingDBPatient)) {
          return new RoomOpenHelper.ValidationResult(false, "DBPatient(com.beldemex.docademic.data.db.entities.DBPatient).\n"
                  + " Expected:\n" + _infoDBPatient + "\n"
                  + " Found:\n" + _existingDBPatient);
        }
        // The variables use the entity name, but comparison and lookup use the SQL table name
        // "recommendations".
        final HashMap<String, TableInfo.Column> _columnsDBRecommendation = new HashMap<String, TableInfo.Column>(16);
        // TEXT key at position 1, unlike the integer keys of the DBAssist, DBCountry, DBWallet and
        // DBPatient tables.
        _columnsDBRecommendation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("recommendation", new TableInfo.Column("recommendation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("prescription", new TableInfo.Column("prescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // seen is stored as a NOT NULL INTEGER.
        _columnsDBRecommendation.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("service_name", new TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("service_color", new TableInfo.Column("service_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_name", new TableInfo.Column("doc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_title", new TableInfo.Column("doc_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_license", new TableInfo.Column("doc_license", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_gender", new TableInfo.Column("doc_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_creation_date", new TableInfo.Column("doc_creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRecommendation.put("doc_modification_date", new TableInfo.Column("doc_modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBRecommendation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBRecommendation = new HashSet<TableInfo.Index>(0);
        // Both the expected info and TableInfo.read use "recommendations", so the SQL name, not
        // the class name, has to match the created table.
        final TableInfo _infoDBRecommendation = new TableInfo("recommendations", _columnsDBRecommendation, _foreignKeysDBRecommendation, _indicesDBRecommendation);
        final TableInfo _existingDBRecommendation = TableInfo.read(_db, "recommendations");
        if (! _infoDBRecommendation.equals(_existingDBRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendations(com.beldemex.docademic.data.db.entities.DBRecommendation).\n"
                  + " Expected:\n" + _infoDBRecommendation + "\n"
                  + " Found:\n" + _existingDBRecommendation);
        }
        // The addresses table has twelve columns keyed by a text id. Only interior and
        // instructions are nullable.
        final HashMap<String, TableInfo.Column> _columnsDBAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsDBAddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("interior", new TableInfo.Column("interior", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBAddress.put("modification_date", new TableInfo.Column("modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBAddress = new HashSet<TableInfo.Index>(0);
        // As with recommendations, the SQL table name "addresses" is what is compared, while the
        // error message below names the DBAddress entity.
        final TableInfo _infoDBAddress = new TableInfo("addresses", _columnsDBAddress, _foreignKeysDBAddress, _indicesDBAddress);
        final TableInfo _existingDBAddress = TableInfo.read(_db, "addresses");
        if (! _infoDBAddress.equals(_existingDBAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(com.beldemex.docademic.data.db.entities.DBAddress).\n"
                  + " Expected:\n" + _infoDBAddress + "\n"
                  + " Found:\n" + _existingDBAddress);
        }
        // Reached only when all six tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49be9c8f18355774278d0ed585ca62be", "753f4d0f97da7abde9cafc4ef92d02ce");
    // Passes the configuration's context, name and the RoomOpenHelper callback to the SQLite
    // layer. The name is forwarded unchanged. With SupportSQLiteOpenHelper, a null name means an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation used is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBAssist","DBCountry","DBWallet","DBPatient","recommendations","addresses");
  }

  @Override
  public AddressDao addressDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      // The lock is this database instance, shared by every accessor, so the first call to one
      // accessor can briefly wait on another's first call.
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new AddressDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (assistDao != null) {
      return assistDao;
    } else {
      synchronized(this) {
        if(assistDao == null) {
          assistDao = new AssistDaoImpl(this);
        }
        return assistDao;
      }
    }
  }

  @Override
  public AssistLiveSource assistLiveSource() {
    if (recommendationDao != null) {
      return recommendationDao;
    } else {
      synchronized(this) {
        if(recommendationDao == null) {
          recommendationDao = new WalletLiveDao(this);
        }
        return recommendationDao;
      }
    }
  }

  @Override
  public WalletSource walletSource() {
    if (addressDao != null) {
      return addressDao;
    } else {
      synchronized(this) {
        if(addressDao == null) {
          addressDao = new PatientDaoImpl(this);
        }
        return addressDao;
      }
    }
  }

  @Override
  public PatientDao patientDao() {
    if (walletDao != null) {
      return walletDao;
    } else {
      synchronized(this) {
        if(walletDao == null) {
          walletDao = new RecommendationDao(this);
        }
        return walletDao;
      }
    }
  }
}
