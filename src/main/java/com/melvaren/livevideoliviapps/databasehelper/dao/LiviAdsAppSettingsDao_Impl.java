/*
 * Maps rows of the AdsAppSettingsData table, each an int id plus a nullable data string, to and
 * from LiviAdsAppSettingsData objects, running synchronously on the calling thread. The
 * constructor builds three statement adapters bound to the one RoomDatabase passed in. Each write
 * method wraps a single adapter call in its own transaction. Each read acquires a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, copies the cursor into fresh objects, then closes
 * the cursor and releases the query in a finally block. Insert overwrites on an id clash, update
 * aborts on a conflict, and delete matches by id alone.
 */
package com.melvaren.livevideoliviapps.databasehelper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the AdsAppSettingsData table, the app's settings rows keyed by a fixed id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiviAdsAppSettingsDao_Impl implements LiviAdsAppSettingsDao {
  // The database that every adapter and query in this class runs against; it is set once in the
  // constructor.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LiviAdsAppSettingsData> __insertionAdapterOfLiviAdsAppSettingsData;

  private final EntityDeletionOrUpdateAdapter<LiviAdsAppSettingsData> __deletionAdapterOfLiviAdsAppSettingsData;

  private final EntityDeletionOrUpdateAdapter<LiviAdsAppSettingsData> __updateAdapterOfLiviAdsAppSettingsData;

  public LiviAdsAppSettingsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLiviAdsAppSettingsData = new EntityInsertionAdapter<LiviAdsAppSettingsData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists overwrite that row's data instead of
        // failing, so insertAdsAppSettings acts as save-or-overwrite.
        return "INSERT OR REPLACE INTO `AdsAppSettingsData` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviAdsAppSettingsData value) {
        stmt.bindLong(1, value.getId());
        // A null data field is bound as SQL NULL, because bindString cannot take null.
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__deletionAdapterOfLiviAdsAppSettingsData = new EntityDeletionOrUpdateAdapter<LiviAdsAppSettingsData>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the data held by the entity passed in plays no part in which
        // row is removed.
        return "DELETE FROM `AdsAppSettingsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviAdsAppSettingsData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLiviAdsAppSettingsData = new EntityDeletionOrUpdateAdapter<LiviAdsAppSettingsData>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same entity, at position 1 as the new value and at
        // position 3 to find the row, so this update never changes an id. An id with no row
        // updates zero rows and throws nothing; OR ABORT rolls back only this statement when a
        // constraint fails.
        return "UPDATE OR ABORT `AdsAppSettingsData` SET `id` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviAdsAppSettingsData value) {
        stmt.bindLong(1, value.getId());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insertAdsAppSettings(LiviAdsAppSettingsData adsAppSettingsData) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfLiviAdsAppSettingsData.insert(adsAppSettingsData);
      // Marking success before endTransaction is what commits the write; if insert throws, this
      // line is skipped and endTransaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAdsAppSettings(List<? extends LiviAdsAppSettingsData> adsAppSettingsData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list element inside this one transaction, so
      // either every matching row goes or, on an exception, none does; elements whose id matches
      // no row are passed over.
      __deletionAdapterOfLiviAdsAppSettingsData.handleMultiple(adsAppSettingsData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAdsAppSettings(LiviAdsAppSettingsData adsAppSettingsData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds this entity to the UPDATE; a missing row just yields zero changed rows.
      __updateAdapterOfLiviAdsAppSettingsData.handle(adsAppSettingsData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<LiviAdsAppSettingsData> getAdsAppSettings() {
    final String _sql = "Select * from AdsAppSettingsData";
    // The query takes 0 arguments and comes from a shared pool, so it must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name before any row is read, so a table without the column
      // throws here instead of reading a bad index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<LiviAdsAppSettingsData> _result = new ArrayList<LiviAdsAppSettingsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiviAdsAppSettingsData _item;
        _item = new LiviAdsAppSettingsData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpData;
        // A NULL data column becomes a null field on the item.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiviAdsAppSettingsData getAdsAppSettingsID(int id) {
    final String _sql = "Select * from AdsAppSettingsData where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final LiviAdsAppSettingsData _result;
      // Only the first row is read; id is the key the delete and update adapters match on, so at
      // most one row fits.
      if(_cursor.moveToFirst()) {
        _result = new LiviAdsAppSettingsData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAdsAppSettingsMyData(int id) {
    // No row with this id gives null.
    final String _sql = "Select data from AdsAppSettingsData where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, data. A row whose data is NULL also returns null,
        // so null does not tell a missing row from a stored NULL.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because id and data map straight to integer and text columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
