/*
 * Stores and reads RoomAdsLoaded rows, four string columns with id as the update key, through
 * Room. The constructor builds all three write paths: an insert adapter, an update adapter and one
 * cached prepared statement for delete-by-placement. Each write runs in its own transaction that
 * commits only if the statement returns without throwing. The two lookups bind their arguments,
 * run a query and map only the first row into a RoomAdsLoaded, returning null when no row matches.
 * A null string argument binds SQL NULL, which no = test matches.
 */
package com.mivavan.videocalling.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavan.videocalling.database.table.RoomAdsLoaded;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for RoomAdsLoaded rows, the ad entries already tried per placement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomAdsLoadedDao_Impl implements RoomAdsLoadedDao {
  // Every adapter, the shared delete statement and both queries run on this database.
  private final RoomDatabase db;

  // Because of INSERT OR REPLACE, an object whose id already has a row replaces that row instead
  // of failing.
  private final EntityInsertionAdapter<RoomAdsLoaded> __insertionAdapterOfRoomAdsLoaded;

  // Finds the row by id through a fifth placeholder and rewrites all four columns.
  private final EntityDeletionOrUpdateAdapter<RoomAdsLoaded> __updateAdapterOfRoomAdsLoaded;

  // One compiled statement is reused across calls. acquire hands it out and release gives it back,
  // so each use pairs the two in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomAdsLoaded;

  public RoomAdsLoadedDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRoomAdsLoaded = new EntityInsertionAdapter<RoomAdsLoaded>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list: id 1, adsId 2, adsName 3, placementName 4.
        return "INSERT OR REPLACE INTO `RoomAdsLoaded` (`id`,`adsId`,`adsName`,`placementName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomAdsLoaded value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsId());
        }
        if (value.getAdsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsName());
        }
        if (value.getPlacementName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlacementName());
        }
      }
    };
    this.__updateAdapterOfRoomAdsLoaded = new EntityDeletionOrUpdateAdapter<RoomAdsLoaded>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RoomAdsLoaded` SET `id` = ?,`adsId` = ?,`adsName` = ?,`placementName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomAdsLoaded value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsId());
        }
        if (value.getAdsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsName());
        }
        if (value.getPlacementName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlacementName());
        }
        // Placeholder 5 is the WHERE id value, taken from the same getId as placeholder 1. An id
        // with no row updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteRoomAdsLoaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomAdsLoaded WHERE placementName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRoomAdsLoaded(RoomAdsLoaded roomAdsLoaded) {
    // Throws if a suspending Room transaction is active, where blocking DAO calls are refused.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRoomAdsLoaded.insert(roomAdsLoaded);
      // Marked successful only after insert returns; otherwise endTransaction rolls the insert
      // back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateRoomAdsLoaded(RoomAdsLoaded roomAdsLoaded) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row count from handle is dropped, so the caller cannot tell whether the id matched a
      // row.
      __updateAdapterOfRoomAdsLoaded.handle(roomAdsLoaded);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Removes every row for the placement in one statement. Arguments are bound before the
  // transaction opens, and the affected-row count from executeUpdateDelete is dropped.
  @Override
  public void deleteRoomAdsLoaded(String placementName) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomAdsLoaded.acquire();
    int _argIndex = 1;
    if (placementName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placementName);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement goes back to the cache
      // even when the delete throws.
      __preparedStmtOfDeleteRoomAdsLoaded.release(_stmt);
    }
  }

  // When several rows share one placement, the one returned is whichever SQLite yields first,
  // since the query has no ORDER BY.
  @Override
  public RoomAdsLoaded getRoomAdsLoaded(String placementName) {
    final String _sql = "Select * from RoomAdsLoaded where placementName=?";
    // Taken from a shared pool with one argument slot and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placementName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "adsId");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfPlacementName = CursorUtil.getColumnIndexOrThrow(_cursor, "placementName");
      final RoomAdsLoaded _result;
      // moveToFirst is false on an empty cursor, which gives null. When it is true, only the first
      // row is read and any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RoomAdsLoaded();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAdsId;
        if (_cursor.isNull(_cursorIndexOfAdsId)) {
          _tmpAdsId = null;
        } else {
          _tmpAdsId = _cursor.getString(_cursorIndexOfAdsId);
        }
        _result.setAdsId(_tmpAdsId);
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        _result.setAdsName(_tmpAdsName);
        final String _tmpPlacementName;
        if (_cursor.isNull(_cursorIndexOfPlacementName)) {
          _tmpPlacementName = null;
        } else {
          _tmpPlacementName = _cursor.getString(_cursorIndexOfPlacementName);
        }
        _result.setPlacementName(_tmpPlacementName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both conditions must hold. For example, if id "a" is stored under placement "p1", asking for
  // id "a" with "p2" returns null.
  @Override
  public RoomAdsLoaded getRoomAdsLoaded(String id, String placementName) {
    // Parameters are bound in the order they appear in the SQL: placementName, then id.
    final String _sql = "Select * from RoomAdsLoaded where placementName=? and id=?";
    // Two placeholders, both bound before the query runs. A null for either makes the result null
    // because = NULL never matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (placementName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementName);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsId = CursorUtil.getColumnIndexOrThrow(_cursor, "adsId");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfPlacementName = CursorUtil.getColumnIndexOrThrow(_cursor, "placementName");
      final RoomAdsLoaded _result;
      // Same single-row mapping as the one-argument lookup.
      if(_cursor.moveToFirst()) {
        _result = new RoomAdsLoaded();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAdsId;
        if (_cursor.isNull(_cursorIndexOfAdsId)) {
          _tmpAdsId = null;
        } else {
          _tmpAdsId = _cursor.getString(_cursorIndexOfAdsId);
        }
        _result.setAdsId(_tmpAdsId);
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        _result.setAdsName(_tmpAdsName);
        final String _tmpPlacementName;
        if (_cursor.isNull(_cursorIndexOfPlacementName)) {
          _tmpPlacementName = null;
        } else {
          _tmpPlacementName = _cursor.getString(_cursorIndexOfPlacementName);
        }
        _result.setPlacementName(_tmpPlacementName);
      } else {
        _result = null;
      }
      // The cursor and the pooled statement are freed on every path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because all four columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
