/*
 * Maps LiviRoomTags objects to the LiviRoomTags table through Room: insert-or-replace, delete by
 * id, full-row update, and one read that returns every tag sorted by orderTag. The constructor
 * builds three statement adapters that bind the id, attr and ids strings (each possibly NULL) and
 * the numeric orderTag to positional parameters. Each write method wraps its single adapter call
 * in its own transaction, so a thrown exception leaves the table unchanged. getRoomTags resolves
 * column positions by name once and then turns each cursor row into a new LiviRoomTags.
 */
package com.mivavan.videocalling.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavan.videocalling.database.table.LiviRoomTags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiviRoomTagsDao_Impl implements LiviRoomTagsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LiviRoomTags> __insertionAdapterOfLiviRoomTags;

  private final EntityDeletionOrUpdateAdapter<LiviRoomTags> __deletionAdapterOfLiviRoomTags;

  private final EntityDeletionOrUpdateAdapter<LiviRoomTags> __updateAdapterOfLiviRoomTags;

  public LiviRoomTagsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLiviRoomTags = new EntityInsertionAdapter<LiviRoomTags>(__db) {
      @Override
      public String createQuery() {
        // "OR REPLACE" makes a second insert with an existing id overwrite that row, leaving one
        // row per id.
        return "INSERT OR REPLACE INTO `LiviRoomTags` (`id`,`attr`,`ids`,`orderTag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviRoomTags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAttr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttr());
        }
        if (value.getIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIds());
        }
        // orderTag is bound as a number with no null check, unlike the three string columns.
        stmt.bindLong(4, value.getOrderTag());
      }
    };
    this.__deletionAdapterOfLiviRoomTags = new EntityDeletionOrUpdateAdapter<LiviRoomTags>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in matching, so a tag object with just its id set is enough to
        // delete the row.
        return "DELETE FROM `LiviRoomTags` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviRoomTags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLiviRoomTags = new EntityDeletionOrUpdateAdapter<LiviRoomTags>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LiviRoomTags` SET `id` = ?,`attr` = ?,`ids` = ?,`orderTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviRoomTags value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAttr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttr());
        }
        if (value.getIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIds());
        }
        stmt.bindLong(4, value.getOrderTag());
        // Parameter 5 repeats the id for the WHERE clause, so the row is found by the object's
        // current id and the id column keeps its value; an unknown id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insertRoomTag(LiviRoomTags roomTag) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfLiviRoomTags.insert(roomTag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteRoomTag(LiviRoomTags roomTag) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row has this id, nothing is deleted and the transaction still commits.
      __deletionAdapterOfLiviRoomTags.handle(roomTag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateRoomTag(LiviRoomTags roomTag) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfLiviRoomTags.handle(roomTag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<LiviRoomTags> getRoomTags() {
    // Rows come back sorted by orderTag from low to high, e.g. stored orderTag values 3, 1, 2 are
    // returned as 1, 2, 3. Rows with equal orderTag have no fixed relative order.
    final String _sql = "Select * from LiviRoomTags order by orderTag ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfOrderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTag");
      // Sized to the row count; an empty table gives an empty list rather than null.
      final List<LiviRoomTags> _result = new ArrayList<LiviRoomTags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiviRoomTags _item;
        _item = new LiviRoomTags();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAttr;
        if (_cursor.isNull(_cursorIndexOfAttr)) {
          _tmpAttr = null;
        } else {
          _tmpAttr = _cursor.getString(_cursorIndexOfAttr);
        }
        _item.setAttr(_tmpAttr);
        final String _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        _item.setIds(_tmpIds);
        final int _tmpOrderTag;
        // orderTag is read with getInt directly, with no isNull check like the string columns get.
        _tmpOrderTag = _cursor.getInt(_cursorIndexOfOrderTag);
        _item.setOrderTag(_tmpOrderTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are always freed, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are Strings or an int, so no type converters are required.
    return Collections.emptyList();
  }
}
