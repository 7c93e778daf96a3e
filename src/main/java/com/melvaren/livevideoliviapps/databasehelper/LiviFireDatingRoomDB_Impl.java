/*
 * Builds the SQLite open helper for the app's Room database. Its delegate creates, drops and
 * validates the four entity tables and stores the identity hash in room_master_table.
 * createInvalidationTracker, clearAllTables and the schema check must name the same tables and
 * columns as the CREATE statements, or opening or observing the database fails. DAO instances are
 * created on first request and cached, with double-checked locking on this object. No auto
 * migrations or auto-migration specs are declared; each DAO's required type converters are
 * reported to Room.
 */
package com.melvaren.livevideoliviapps.databasehelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melvaren.livevideoliviapps.databasehelper.dao.LiviRegisterUserDao;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviRegisterUserDao_Impl;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviBlockUserDao;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviBlockUserDao_Impl;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviAdsAppSettingsDao;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviAdsAppSettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the app: four tables (RegisterUser, BlockUser, CustomPromotionPlacement,
 * AdsAppSettingsData) and one lazily created DAO for each abstract DAO method. The CREATE TABLE
 * statements, onValidateSchema, the invalidation tracker's table list and clearAllTables all name
 * the same four tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiviFireDatingRoomDB_Impl extends LiviFireDatingRoomDB {
  // volatile makes a thread that sees a non-null value also see a fully constructed DAO, which the
  // unlocked first check depends on.
  private volatile LiviRegisterUserDao _liviRegisterUserDao;

  private volatile LiviBlockUserDao _liviBlockUserDao;

  private volatile LiviAdsAppSettingsDao _liviAdsAppSettingsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2, as declared on LiviFireDatingRoomDB. The builder's destructive fallback
    // drops and recreates the tables when an older file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names keep their exact case (Name, Gender, FreeCoin, Lastlogin); onValidateSchema
        // compares names exactly, so any change must be made in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegisterUser` (`userId` TEXT NOT NULL, `token` TEXT NOT NULL, `Name` TEXT NOT NULL, `Gender` INTEGER NOT NULL, `Profile` TEXT NOT NULL, `FreeCoin` INTEGER NOT NULL, `Coin` INTEGER NOT NULL, `Lastlogin` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockUser` (`id` TEXT NOT NULL, `reportBy` TEXT NOT NULL, `reportTo` TEXT NOT NULL, `reason` TEXT NOT NULL, `gender` TEXT NOT NULL, `profile` TEXT NOT NULL, `name` TEXT NOT NULL, `datetime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPromotionPlacement` (`id` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsDesc` TEXT NOT NULL, `icon` TEXT NOT NULL, `banner` TEXT NOT NULL, `install` TEXT NOT NULL, `color` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdsAppSettingsData` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room reads the hash stored under row id 42 on each open and compares it with the
        // expected hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19442de259b1fe2d8e166efa38821581')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `RegisterUser`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockUser`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomPromotionPlacement`");
        _db.execSQL("DROP TABLE IF EXISTS `AdsAppSettingsData`");
        // mCallbacks is null when no callback was added to the builder, so each loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because the tracker's setup runs
        // against this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room FTS sync triggers before a migration runs; none of the four tables here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each live table with the expected definition; the first mismatch fails the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 9 equals the column count. The Column arguments are name, affinity,
        // not-null, primary-key position (1 for userId, 0 for the others) and default value.
        final HashMap<String, TableInfo.Column> _columnsRegisterUser = new HashMap<String, TableInfo.Column>(9);
        _columnsRegisterUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("Gender", new TableInfo.Column("Gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("Profile", new TableInfo.Column("Profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("FreeCoin", new TableInfo.Column("FreeCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("Coin", new TableInfo.Column("Coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("Lastlogin", new TableInfo.Column("Lastlogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisterUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisterUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisterUser = new TableInfo("RegisterUser", _columnsRegisterUser, _foreignKeysRegisterUser, _indicesRegisterUser);
        // TableInfo.read builds the live description from the database file, so a hand-edited
        // table is caught here.
        final TableInfo _existingRegisterUser = TableInfo.read(_db, "RegisterUser");
        // equals compares the name, columns, foreign keys and indices. On a mismatch the message
        // carries both descriptions, and Room fails the open with it.
        if (!_infoRegisterUser.equals(_existingRegisterUser)) {
          return new RoomOpenHelper.ValidationResult(false, "RegisterUser(com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser).\n"
                  + " Expected:\n" + _infoRegisterUser + "\n"
                  + " Found:\n" + _existingRegisterUser);
        }
        // BlockUser is keyed by id; reportTo, which LiviUnblockUserJob deletes by, is a plain
        // column with no index.
        final HashMap<String, TableInfo.Column> _columnsBlockUser = new HashMap<String, TableInfo.Column>(8);
        _columnsBlockUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("reportBy", new TableInfo.Column("reportBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("reportTo", new TableInfo.Column("reportTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockUser.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockUser = new TableInfo("BlockUser", _columnsBlockUser, _foreignKeysBlockUser, _indicesBlockUser);
        final TableInfo _existingBlockUser = TableInfo.read(_db, "BlockUser");
        if (!_infoBlockUser.equals(_existingBlockUser)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockUser(com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser).\n"
                  + " Expected:\n" + _infoBlockUser + "\n"
                  + " Found:\n" + _existingBlockUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomPromotionPlacement = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomPromotionPlacement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("adsDesc", new TableInfo.Column("adsDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("install", new TableInfo.Column("install", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPromotionPlacement.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPromotionPlacement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPromotionPlacement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPromotionPlacement = new TableInfo("CustomPromotionPlacement", _columnsCustomPromotionPlacement, _foreignKeysCustomPromotionPlacement, _indicesCustomPromotionPlacement);
        final TableInfo _existingCustomPromotionPlacement = TableInfo.read(_db, "CustomPromotionPlacement");
        if (!_infoCustomPromotionPlacement.equals(_existingCustomPromotionPlacement)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomPromotionPlacement(com.mivavan.videocalling.database.table.CustomPromotionPlacement).\n"
                  + " Expected:\n" + _infoCustomPromotionPlacement + "\n"
                  + " Found:\n" + _existingCustomPromotionPlacement);
        }
        // The settings table maps an INTEGER id to one TEXT value; LiviAppPrivacyPolicyJob writes
        // its texts into it under the field ids.
        final HashMap<String, TableInfo.Column> _columnsAdsAppSettingsData = new HashMap<String, TableInfo.Column>(2);
        _columnsAdsAppSettingsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsAppSettingsData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsAppSettingsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsAppSettingsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsAppSettingsData = new TableInfo("AdsAppSettingsData", _columnsAdsAppSettingsData, _foreignKeysAdsAppSettingsData, _indicesAdsAppSettingsData);
        final TableInfo _existingAdsAppSettingsData = TableInfo.read(_db, "AdsAppSettingsData");
        if (!_infoAdsAppSettingsData.equals(_existingAdsAppSettingsData)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsAppSettingsData(com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData).\n"
                  + " Expected:\n" + _infoAdsAppSettingsData + "\n"
                  + " Found:\n" + _existingAdsAppSettingsData);
        }
        // Reached only when all four tables match; the open then proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19442de259b1fe2d8e166efa38821581", "4c529e055f7da99db8ae04bd9899331e");
    // configuration.name is the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, because there are no FTS shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four names can be observed; an observer on any other table name is rejected by
    // the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RegisterUser","BlockUser","CustomPromotionPlacement","AdsAppSettingsData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four tables are emptied in one transaction, so either every delete takes effect or
      // none does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RegisterUser`");
      _db.execSQL("DELETE FROM `BlockUser`");
      _db.execSQL("DELETE FROM `CustomPromotionPlacement`");
      _db.execSQL("DELETE FROM `AdsAppSettingsData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, even if a delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LiviRegisterUserDao registerUserDao() {
    // Example: two threads both see null and race for the lock. The first creates the DAO; the
    // second finds it set inside the lock and returns the same instance.
    if (_liviRegisterUserDao != null) {
      return _liviRegisterUserDao;
    } else {
      synchronized(this) {
        if(_liviRegisterUserDao == null) {
          _liviRegisterUserDao = new LiviRegisterUserDao_Impl(this);
        }
        return _liviRegisterUserDao;
      }
    }
  }

  @Override
  public LiviBlockUserDao blockUserDao() {
    if (_liviBlockUserDao != null) {
      return _liviBlockUserDao;
    } else {
      synchronized(this) {
        if(_liviBlockUserDao == null) {
          _liviBlockUserDao = new LiviBlockUserDao_Impl(this);
        }
        return _liviBlockUserDao;
      }
    }
  }

  @Override
  public LiviAdsAppSettingsDao adsAppSettingsDataDao() {
    if (_liviAdsAppSettingsDao != null) {
      return _liviAdsAppSettingsDao;
    } else {
      synchronized(this) {
        if(_liviAdsAppSettingsDao == null) {
          _liviAdsAppSettingsDao = new LiviAdsAppSettingsDao_Impl(this);
        }
        return _liviAdsAppSettingsDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so no migration is generated automatically between schema versions.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is mapped to the converters its implementation needs, so Room can check
    // that the builder supplied them.
    _typeConvertersMap.put(LiviRegisterUserDao.class, LiviRegisterUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiviBlockUserDao.class, LiviBlockUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiviAdsAppSettingsDao.class, LiviAdsAppSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
