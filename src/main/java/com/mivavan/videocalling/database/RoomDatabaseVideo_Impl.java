/*
 * Defines the concrete Room database behind RoomDatabaseVideo, with ten tables holding user info,
 * ICE server data, chat records, ad and promotion placements, ad details and tag rows.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema at version 2. onOpen stores the connection and starts the invalidation tracker, which
 * watches the same ten tables. Each DAO accessor builds its implementation lazily on first call
 * and caches it in a volatile field, so every caller shares one instance per database.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.mivavan.videocalling.database;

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

import com.mivavan.videocalling.database.dao.AdsDetailsDao;
import com.mivavan.videocalling.database.dao.AdsDetailsDao_Impl;
import com.mivavan.videocalling.database.dao.ChatDataDao;
import com.mivavan.videocalling.database.dao.ChatDataDao_Impl;
import com.mivavan.videocalling.database.dao.CustomAdPlacementDao;
import com.mivavan.videocalling.database.dao.CustomAdPlacementDao_Impl;
import com.mivavan.videocalling.database.dao.CustomPromotionPlacementDao;
import com.mivavan.videocalling.database.dao.CustomPromotionPlacementDao_Impl;
import com.mivavan.videocalling.database.dao.IceServerDao;
import com.mivavan.videocalling.database.dao.IceServerDao_Impl;
import com.mivavan.videocalling.database.dao.LiviRoomTagsDao;
import com.mivavan.videocalling.database.dao.LiviRoomTagsDao_Impl;
import com.mivavan.videocalling.database.dao.RoomAdsLoadedDao;
import com.mivavan.videocalling.database.dao.RoomAdsLoadedDao_Impl;
import com.mivavan.videocalling.database.dao.SubAdsDetailsDao;
import com.mivavan.videocalling.database.dao.SubAdsDetailsDao_Impl;
import com.mivavan.videocalling.database.dao.TickChatDataDao;
import com.mivavan.videocalling.database.dao.TickChatDataDao_Impl;
import com.mivavan.videocalling.database.dao.UserInfoDao;
import com.mivavan.videocalling.database.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class because it overrides
 * deprecated Room hooks and builds raw generic collections.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseVideo_Impl extends RoomDatabaseVideo {
  // Cached DAO instance, null until userInfoDao() first runs. It is volatile so the unlocked null
  // check in the accessor sees a fully built object. The nine fields below follow the same rule
  // for their own accessors.
  private volatile UserInfoDao _userInfoDao;

  private volatile IceServerDao _iceServerDao;

  private volatile TickChatDataDao _tickChatDataDao;

  private volatile ChatDataDao _chatDataDao;

  private volatile CustomPromotionPlacementDao _customPromotionPlacementDao;

  private volatile CustomAdPlacementDao _customAdPlacementDao;

  private volatile RoomAdsLoadedDao _roomAdsLoadedDao;

  private volatile AdsDetailsDao _adsDetailsDao;

  private volatile SubAdsDetailsDao _subAdsDetailsDao;

  private volatile LiviRoomTagsDao _liviRoomTagsDao;

  // Called by Room once, while the database is being built. The returned helper opens the file
  // lazily, and the delegate below only runs when a connection is first requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is declared with schema version 2. RoomOpenHelper compares this number with the
    // file's stored version to choose between create, migrate and open. The two hash strings at
    // the end of the constructor call are the identity hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration. Every CREATE uses IF NOT EXISTS, so running it again leaves existing tables and
      // their rows in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here is NOT NULL, so inserting an entity with a null String field fails
        // with a constraint error instead of storing null. onValidateSchema expects exactly these
        // columns and types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `Gender` INTEGER NOT NULL, `profile` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `FreeCoin` INTEGER NOT NULL, `Coin` INTEGER NOT NULL, `Lastlogin` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IceServer` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id column is an INTEGER primary key with AUTOINCREMENT, so SQLite assigns it on
        // insert. For example, rows inserted into an empty table get ids 1, 2 and 3, and a deleted
        // id is never reused. uniqueId is a plain text column with no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TickChatData` (`uniqueId` TEXT NOT NULL, `otherUserId` TEXT NOT NULL, `json` TEXT NOT NULL, `tick` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The table name ChatDataEntity must match the name used by onValidateSchema,
        // createInvalidationTracker and clearAllTables. Renaming it in only one of those places
        // makes validation fail or leaves the table unobserved.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDataEntity` (`userId` TEXT NOT NULL, `count` INTEGER NOT NULL, `json` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPromotionPlacement` (`id` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsDesc` TEXT NOT NULL, `icon` TEXT NOT NULL, `banner` TEXT NOT NULL, `install` TEXT NOT NULL, `color` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table is named CustomAdPlacement1, while the validation message names the entity
        // class CustomAdPlacement. SQL written against this data must use the table name with the
        // trailing 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomAdPlacement1` (`id` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsDesc` TEXT NOT NULL, `icon` TEXT NOT NULL, `banner` TEXT NOT NULL, `install` TEXT NOT NULL, `color` TEXT NOT NULL, `enable` INTEGER NOT NULL, `RATING` TEXT NOT NULL, `REVIEW` TEXT NOT NULL, `appstore` INTEGER NOT NULL, `CUSTOMMULTI` TEXT NOT NULL, `DESIGNPAGE` TEXT NOT NULL, `DOWNLOAD` TEXT NOT NULL, `DATE` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAdsLoaded` (`id` TEXT NOT NULL, `adsId` TEXT NOT NULL, `adsName` TEXT NOT NULL, `placementName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdsDetails` (`adId` TEXT NOT NULL, `adName` TEXT NOT NULL, `adCount` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `subAdsList` TEXT NOT NULL, PRIMARY KEY(`adId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubAdsDetails` (`subAdsId` TEXT NOT NULL, `adKeyword` TEXT NOT NULL, `tag` TEXT NOT NULL, `adPlacementId` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`subAdsId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiviRoomTags` (`id` TEXT NOT NULL, `attr` TEXT NOT NULL, `ids` TEXT NOT NULL, `orderTag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash and is created alongside the entity
        // tables. It is left out of dropAllTables, clearAllTables and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one hash row.
        // RoomOpenHelper reads that row on later opens and compares it with the hash passed to its
        // constructor. The value must change together with that constructor argument.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52caaae78808ed6f14dea08680b169c0')");
      }

      // Used when Room falls back to destructive migration. All ten tables are dropped, and the
      // helper then calls createAllTables again, so every row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `IceServer`");
        _db.execSQL("DROP TABLE IF EXISTS `TickChatData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomPromotionPlacement`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomAdPlacement1`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomAdsLoaded`");
        _db.execSQL("DROP TABLE IF EXISTS `AdsDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SubAdsDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `LiviRoomTags`");
        // Registered callbacks learn about the wipe only after every DROP has run, so they see an
        // empty schema. mCallbacks is null when none were added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires only for a newly created database, after createAllTables. Callbacks run in the order
      // they were registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is started, because the tracker
        // and the DAOs work through this connection.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection before user callbacks run, so any
        // query or observer set up inside a callback is tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears FTS content-sync triggers before any migration runs. No FTS table is declared in
      // createAllTables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration finishes. Schema checking happens in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables one by one against the schema this code expects, and stops at the
      // first mismatch. RoomOpenHelper calls it after create or migrate and, with the default
      // version pinning, fails the open when the result is not valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the table's column count, 9 here, and each later table sizes its
        // map the same way.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQL type, notNull, primary key position (1 for the single key
        // column, 0 otherwise) and default value. A key change or a nullable column must be
        // mirrored both here and in createAllTables.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("Gender", new TableInfo.Column("Gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("FreeCoin", new TableInfo.Column("FreeCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("Coin", new TableInfo.Column("Coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("Lastlogin", new TableInfo.Column("Lastlogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        // The comparison covers every column attribute. For example, if the device's table lacks
        // Lastlogin, read finds 8 columns against the 9 expected, equals returns false, and the
        // open is rejected.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The failure message prints both the expected and the found table descriptions, so a
          // bad migration can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.mivavan.videocalling.database.table.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsIceServer = new HashMap<String, TableInfo.Column>(2);
        _columnsIceServer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIceServer.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIceServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIceServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIceServer = new TableInfo("IceServer", _columnsIceServer, _foreignKeysIceServer, _indicesIceServer);
        final TableInfo _existingIceServer = TableInfo.read(_db, "IceServer");
        if (!_infoIceServer.equals(_existingIceServer)) {
          return new RoomOpenHelper.ValidationResult(false, "IceServer(com.mivavan.videocalling.database.table.IceServer).\n"
                  + " Expected:\n" + _infoIceServer + "\n"
                  + " Found:\n" + _existingIceServer);
        }
        // The key is not declared first here. The id column comes last, matching createAllTables,
        // and its primary key position of 1 is what marks it as the key, not the order of the map.
        final HashMap<String, TableInfo.Column> _columnsTickChatData = new HashMap<String, TableInfo.Column>(6);
        _columnsTickChatData.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickChatData.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickChatData.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickChatData.put("tick", new TableInfo.Column("tick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickChatData.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The AUTOINCREMENT column is described only as an INTEGER key at position 1. Column
        // comparison does not check the AUTOINCREMENT flag itself.
        _columnsTickChatData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickChatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickChatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickChatData = new TableInfo("TickChatData", _columnsTickChatData, _foreignKeysTickChatData, _indicesTickChatData);
        final TableInfo _existingTickChatData = TableInfo.read(_db, "TickChatData");
        if (!_infoTickChatData.equals(_existingTickChatData)) {
          return new RoomOpenHelper.ValidationResult(false, "TickChatData(com.mivavan.videocalling.database.table.TickChatData).\n"
                  + " Expected:\n" + _infoTickChatData + "\n"
                  + " Found:\n" + _existingTickChatData);
        }
        // ChatDataEntity has the same layout as TickChatData without uniqueId, otherUserId and
        // tick, and adds a count column.
        final HashMap<String, TableInfo.Column> _columnsChatDataEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsChatDataEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDataEntity = new TableInfo("ChatDataEntity", _columnsChatDataEntity, _foreignKeysChatDataEntity, _indicesChatDataEntity);
        final TableInfo _existingChatDataEntity = TableInfo.read(_db, "ChatDataEntity");
        if (!_infoChatDataEntity.equals(_existingChatDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataEntity(com.mivavan.videocalling.database.table.ChatDataEntity).\n"
                  + " Expected:\n" + _infoChatDataEntity + "\n"
                  + " Found:\n" + _existingChatDataEntity);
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
        // At 15 columns this is the widest table. A new field on this entity needs a new entry
        // here, a matching column in the CREATE statement and a version bump with a migration.
        final HashMap<String, TableInfo.Column> _columnsCustomAdPlacement1 = new HashMap<String, TableInfo.Column>(15);
        _columnsCustomAdPlacement1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("adsDesc", new TableInfo.Column("adsDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("install", new TableInfo.Column("install", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("RATING", new TableInfo.Column("RATING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("REVIEW", new TableInfo.Column("REVIEW", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("appstore", new TableInfo.Column("appstore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("CUSTOMMULTI", new TableInfo.Column("CUSTOMMULTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DESIGNPAGE", new TableInfo.Column("DESIGNPAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DOWNLOAD", new TableInfo.Column("DOWNLOAD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomAdPlacement1.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomAdPlacement1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomAdPlacement1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomAdPlacement1 = new TableInfo("CustomAdPlacement1", _columnsCustomAdPlacement1, _foreignKeysCustomAdPlacement1, _indicesCustomAdPlacement1);
        final TableInfo _existingCustomAdPlacement1 = TableInfo.read(_db, "CustomAdPlacement1");
        if (!_infoCustomAdPlacement1.equals(_existingCustomAdPlacement1)) {
          // The label names the table CustomAdPlacement1 and the entity class CustomAdPlacement.
          // Expected and found describe the CustomAdPlacement1 table.
          return new RoomOpenHelper.ValidationResult(false, "CustomAdPlacement1(com.mivavan.videocalling.database.table.CustomAdPlacement).\n"
                  + " Expected:\n" + _infoCustomAdPlacement1 + "\n"
                  + " Found:\n" + _existingCustomAdPlacement1);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomAdsLoaded = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomAdsLoaded.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("adsId", new TableInfo.Column("adsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("placementName", new TableInfo.Column("placementName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAdsLoaded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAdsLoaded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAdsLoaded = new TableInfo("RoomAdsLoaded", _columnsRoomAdsLoaded, _foreignKeysRoomAdsLoaded, _indicesRoomAdsLoaded);
        final TableInfo _existingRoomAdsLoaded = TableInfo.read(_db, "RoomAdsLoaded");
        if (!_infoRoomAdsLoaded.equals(_existingRoomAdsLoaded)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomAdsLoaded(com.mivavan.videocalling.database.table.RoomAdsLoaded).\n"
                  + " Expected:\n" + _infoRoomAdsLoaded + "\n"
                  + " Found:\n" + _existingRoomAdsLoaded);
        }
        // AdsDetails is keyed by adId rather than id. subAdsList is a single TEXT column, so any
        // list it stands for is stored as one string per row.
        final HashMap<String, TableInfo.Column> _columnsAdsDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsAdsDetails.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDetails.put("adName", new TableInfo.Column("adName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDetails.put("adCount", new TableInfo.Column("adCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDetails.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsDetails.put("subAdsList", new TableInfo.Column("subAdsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsDetails = new TableInfo("AdsDetails", _columnsAdsDetails, _foreignKeysAdsDetails, _indicesAdsDetails);
        final TableInfo _existingAdsDetails = TableInfo.read(_db, "AdsDetails");
        if (!_infoAdsDetails.equals(_existingAdsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsDetails(com.mivavan.videocalling.database.table.AdsDetails).\n"
                  + " Expected:\n" + _infoAdsDetails + "\n"
                  + " Found:\n" + _existingAdsDetails);
        }
        // SubAdsDetails is keyed by subAdsId. No foreign key ties it to AdsDetails, so rows in the
        // two tables are not linked by any constraint.
        final HashMap<String, TableInfo.Column> _columnsSubAdsDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsSubAdsDetails.put("subAdsId", new TableInfo.Column("subAdsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAdsDetails.put("adKeyword", new TableInfo.Column("adKeyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAdsDetails.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAdsDetails.put("adPlacementId", new TableInfo.Column("adPlacementId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAdsDetails.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubAdsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubAdsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubAdsDetails = new TableInfo("SubAdsDetails", _columnsSubAdsDetails, _foreignKeysSubAdsDetails, _indicesSubAdsDetails);
        final TableInfo _existingSubAdsDetails = TableInfo.read(_db, "SubAdsDetails");
        if (!_infoSubAdsDetails.equals(_existingSubAdsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "SubAdsDetails(com.mivavan.videocalling.database.table.SubAdsDetails).\n"
                  + " Expected:\n" + _infoSubAdsDetails + "\n"
                  + " Found:\n" + _existingSubAdsDetails);
        }
        // LiviRoomTags is the last table checked. Its orderTag column is a plain INTEGER with no
        // index.
        final HashMap<String, TableInfo.Column> _columnsLiviRoomTags = new HashMap<String, TableInfo.Column>(4);
        _columnsLiviRoomTags.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiviRoomTags.put("attr", new TableInfo.Column("attr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiviRoomTags.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiviRoomTags.put("orderTag", new TableInfo.Column("orderTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiviRoomTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiviRoomTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiviRoomTags = new TableInfo("LiviRoomTags", _columnsLiviRoomTags, _foreignKeysLiviRoomTags, _indicesLiviRoomTags);
        final TableInfo _existingLiviRoomTags = TableInfo.read(_db, "LiviRoomTags");
        if (!_infoLiviRoomTags.equals(_existingLiviRoomTags)) {
          return new RoomOpenHelper.ValidationResult(false, "LiviRoomTags(com.mivavan.videocalling.database.table.LiviRoomTags).\n"
                  + " Expected:\n" + _infoLiviRoomTags + "\n"
                  + " Found:\n" + _existingLiviRoomTags);
        }
        // This point is reached only when all ten tables matched. A null message is allowed
        // because the result is valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52caaae78808ed6f14dea08680b169c0", "4ee3bbd4686cde7c3794865620e24614");
    // The file name comes from the builder configuration. A null name gives an in-memory database
    // under SupportSQLiteOpenHelper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so a custom SQLite
    // implementation supplied to the builder is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that notifies observers, such as LiveData or Flow queries, when the listed
  // tables change.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here raise change notifications. A table added to createAllTables but not
    // here would never refresh observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","IceServer","TickChatData","ChatDataEntity","CustomPromotionPlacement","CustomAdPlacement1","RoomAdsLoaded","AdsDetails","SubAdsDetails","LiviRoomTags");
  }

  // Deletes every row but keeps the schema. The AUTOINCREMENT counters kept by SQLite are not
  // reset, so new ids continue from the old highest value.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all block
    // on disk I/O.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts, because the finally block
    // needs it even if beginTransaction fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten DELETEs run in one transaction, so either every table is emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `IceServer`");
      _db.execSQL("DELETE FROM `TickChatData`");
      _db.execSQL("DELETE FROM `ChatDataEntity`");
      _db.execSQL("DELETE FROM `CustomPromotionPlacement`");
      _db.execSQL("DELETE FROM `CustomAdPlacement1`");
      _db.execSQL("DELETE FROM `RoomAdsLoaded`");
      _db.execSQL("DELETE FROM `AdsDetails`");
      _db.execSQL("DELETE FROM `SubAdsDetails`");
      _db.execSQL("DELETE FROM `LiviRoomTags`");
      // Without this call, endTransaction rolls back every DELETE in the block.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction also lets Room mark the touched tables as changed, so observers refresh
      // after the clear.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within a caller's outer transaction. In that case the file keeps its size until a later
      // vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one shared UserInfoDao for this database. The first caller builds it, and later
  // callers get the cached object.
  @Override
  public UserInfoDao userInfoDao() {
    // This fast path reads the volatile field without locking. It is taken on every call after the
    // first.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // The lock on the database object makes two threads racing on the first call build only one
      // instance. The second thread re-checks inside the lock and returns the first thread's
      // object.
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Uses the same lazy, locked construction as userInfoDao(), caching the result in _iceServerDao.
  @Override
  public IceServerDao iceServerDao() {
    if (_iceServerDao != null) {
      return _iceServerDao;
    } else {
      synchronized(this) {
        if(_iceServerDao == null) {
          _iceServerDao = new IceServerDao_Impl(this);
        }
        return _iceServerDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _tickChatDataDao.
  @Override
  public TickChatDataDao tickChatDataDao() {
    if (_tickChatDataDao != null) {
      return _tickChatDataDao;
    } else {
      synchronized(this) {
        if(_tickChatDataDao == null) {
          _tickChatDataDao = new TickChatDataDao_Impl(this);
        }
        return _tickChatDataDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _chatDataDao.
  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _customPromotionPlacementDao.
  @Override
  public CustomPromotionPlacementDao customPromotionPlacementDao() {
    if (_customPromotionPlacementDao != null) {
      return _customPromotionPlacementDao;
    } else {
      synchronized(this) {
        if(_customPromotionPlacementDao == null) {
          _customPromotionPlacementDao = new CustomPromotionPlacementDao_Impl(this);
        }
        return _customPromotionPlacementDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _customAdPlacementDao.
  @Override
  public CustomAdPlacementDao customAdPlacementDao() {
    if (_customAdPlacementDao != null) {
      return _customAdPlacementDao;
    } else {
      synchronized(this) {
        if(_customAdPlacementDao == null) {
          _customAdPlacementDao = new CustomAdPlacementDao_Impl(this);
        }
        return _customAdPlacementDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _roomAdsLoadedDao.
  @Override
  public RoomAdsLoadedDao roomAdsLoadedDao() {
    if (_roomAdsLoadedDao != null) {
      return _roomAdsLoadedDao;
    } else {
      synchronized(this) {
        if(_roomAdsLoadedDao == null) {
          _roomAdsLoadedDao = new RoomAdsLoadedDao_Impl(this);
        }
        return _roomAdsLoadedDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _adsDetailsDao.
  @Override
  public AdsDetailsDao adsDetailsDao() {
    if (_adsDetailsDao != null) {
      return _adsDetailsDao;
    } else {
      synchronized(this) {
        if(_adsDetailsDao == null) {
          _adsDetailsDao = new AdsDetailsDao_Impl(this);
        }
        return _adsDetailsDao;
      }
    }
  }

  // Uses the same lazy, locked construction, caching the result in _subAdsDetailsDao.
  @Override
  public SubAdsDetailsDao subAdsDetailsDao() {
    if (_subAdsDetailsDao != null) {
      return _subAdsDetailsDao;
    } else {
      synchronized(this) {
        if(_subAdsDetailsDao == null) {
          _subAdsDetailsDao = new SubAdsDetailsDao_Impl(this);
        }
        return _subAdsDetailsDao;
      }
    }
  }

  // The accessor is named roomTagsDao but returns the LiviRoomTagsDao, cached in _liviRoomTagsDao.
  // Callers must use this method name.
  @Override
  public LiviRoomTagsDao roomTagsDao() {
    if (_liviRoomTagsDao != null) {
      return _liviRoomTagsDao;
    } else {
      synchronized(this) {
        if(_liviRoomTagsDao == null) {
          _liviRoomTagsDao = new LiviRoomTagsDao_Impl(this);
        }
        return _liviRoomTagsDao;
      }
    }
  }

  // Returns an empty list, so the only way from an older schema to version 2 is a manual migration
  // or a destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set because no auto migration is declared, so the builder needs no
  // AutoMigrationSpec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation requires, so Room can
  // check at build time that every needed converter was supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own converter list. Entries may be empty lists, but all
    // ten DAOs must be present for the check to cover them.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IceServerDao.class, IceServerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TickChatDataDao.class, TickChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomPromotionPlacementDao.class, CustomPromotionPlacementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomAdPlacementDao.class, CustomAdPlacementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdsDetailsDao.class, AdsDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubAdsDetailsDao.class, SubAdsDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomAdsLoadedDao.class, RoomAdsLoadedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiviRoomTagsDao.class, LiviRoomTagsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
