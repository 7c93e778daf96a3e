/*
 * Persists chat entries in the TickChatData table and reads them back filtered by user. The
 * constructor builds an insertion adapter and two cached prepared statements: one updates json and
 * tick by uniqueId and the other deletes by otherUserId. Each write method runs one of these
 * inside its own transaction, which rolls back if the statement throws. The four queries differ
 * only in filter, order and limit and share the same row mapping. getChatOffline returns the
 * newest entries and getChatOfflineWithTimeStamp continues below a given time_stamp, so the two
 * can page backwards through one conversation.
 */
package com.mivavan.videocalling.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavan.videocalling.database.table.TickChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TickChatData rows. TickChatData has no no-arg constructor, so each row is built
 * through its constructor and the generated id is set afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TickChatDataDao_Impl implements TickChatDataDao {
  // Every adapter, prepared statement and query here runs on this database.
  private final RoomDatabase db;

  // Because of INSERT OR REPLACE, a non-zero id that already exists overwrites that row, while id
  // 0 always adds a new one.
  private final EntityInsertionAdapter<TickChatData> __insertionAdapterOfTickChatData;

  // Compiled once and reused: acquire hands the statement out and release returns it, paired in
  // the finally block of updateTick.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTick;

  // Reused the same way by deleteChat.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  public TickChatDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTickChatData = new EntityInsertionAdapter<TickChatData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `TickChatData` (`uniqueId`,`otherUserId`,`json`,`tick`,`time_stamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      // Binds the five data fields in column order. String fields go through bindNull when their
      // getter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, TickChatData value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getOtherUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherUserId());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        // tick is always written as a number, with no null check.
        stmt.bindLong(4, value.getTick());
        if (value.getTime_stamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime_stamp());
        }
        // The id goes to placeholder 6, the argument of nullif. An object with id 0 gets a fresh
        // id, while one with id 7 writes into row 7 and replaces it if present.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes json and tick on every row with this uniqueId; uniqueId itself is not written.
        final String _query = "UPDATE TickChatData SET json = ?, tick = ? WHERE uniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on otherUserId, so one call clears every entry stored for that user.
        final String _query = "DELETE FROM TickChatData WHERE otherUserId = ?";
        return _query;
      }
    };
  }

  // insert reports nothing back, so the id SQLite assigns is not written onto the passed object. A
  // caller that needs it has to read the row again.
  @Override
  public void insertTickChatData(TickChatData tickChatData) {
    // Throws if a suspending Room transaction is active, where blocking DAO calls are refused.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTickChatData.insert(tickChatData);
      // Marked successful only after insert returns. A thrown exception leaves the transaction
      // unmarked, and endTransaction rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Placeholders follow the SQL: json 1, tick 2, uniqueId 3. If no row has the uniqueId, nothing
  // changes and no error is raised.
  @Override
  public void updateTick(String json, int tick, String uniqueId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTick.acquire();
    int _argIndex = 1;
    if (json == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, json);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tick);
    _argIndex = 3;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    db.beginTransaction();
    try {
      // The affected-row count is dropped, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release sits after endTransaction in finally, so the shared statement is returned even
      // when the update throws.
      __preparedStmtOfUpdateTick.release(_stmt);
    }
  }

  // A null otherUserId binds NULL, which the = test never matches, so nothing is deleted.
  @Override
  public void deleteChat(String otherUserId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    int _argIndex = 1;
    if (otherUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, otherUserId);
    }
    // Same sequence as updateTick: bind first, execute inside a transaction, then release.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  // Returns all entries for the user in an unspecified order, as the query has no ORDER BY. No
  // match gives an empty list.
  @Override
  public List<TickChatData> getChatByOtherUser(String otherUserId) {
    final String _sql = "SELECT * FROM TickChatData WHERE otherUserId = ?";
    // Taken from a shared pool with one argument slot and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTick = CursorUtil.getColumnIndexOrThrow(_cursor, "tick");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling.
      final List<TickChatData> _result = new ArrayList<TickChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TickChatData _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpTick;
        // tick is read with getInt and no null test, matching how it is always written as a
        // number.
        _tmpTick = _cursor.getInt(_cursorIndexOfTick);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new TickChatData(_tmpUniqueId,_tmpOtherUserId,_tmpJson,_tmpTick,_tmpTime_stamp);
        final int _tmpId;
        // id is read the same way, as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and statement release run on every path, including a throw while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on uniqueId rather than otherUserId, with the same mapping. The result is a list, so
  // every row sharing the uniqueId is returned.
  @Override
  public List<TickChatData> getChatByUserId(String uniqueId) {
    final String _sql = "SELECT * FROM TickChatData WHERE uniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uniqueId binds NULL and so returns an empty list.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTick = CursorUtil.getColumnIndexOrThrow(_cursor, "tick");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TickChatData> _result = new ArrayList<TickChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TickChatData _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpTick;
        _tmpTick = _cursor.getInt(_cursorIndexOfTick);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new TickChatData(_tmpUniqueId,_tmpOtherUserId,_tmpJson,_tmpTick,_tmpTime_stamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TickChatData> getChatOffline(String otherUserId) {
    // Newest first by time_stamp and at most 30 rows; a user with fewer entries gets all of them.
    final String _sql = "SELECT * FROM TickChatData WHERE otherUserId = ? ORDER BY time_stamp DESC limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTick = CursorUtil.getColumnIndexOrThrow(_cursor, "tick");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TickChatData> _result = new ArrayList<TickChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TickChatData _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpTick;
        _tmpTick = _cursor.getInt(_cursorIndexOfTick);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new TickChatData(_tmpUniqueId,_tmpOtherUserId,_tmpJson,_tmpTick,_tmpTime_stamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one older page of a conversation: entries for otherUserId stamped strictly before
  // timestamp, newest first, at most limit of them.
  @Override
  public List<TickChatData> getChatOfflineWithTimeStamp(String otherUserId, String timestamp, int limit) {
    // The strict < leaves out the row whose stamp equals the argument. Passing the oldest stamp of
    // the previous page therefore returns only older entries: with limit 30 and a page ending at
    // stamp T, the next call gets up to 30 rows below T.
    final String _sql = "SELECT * FROM TickChatData WHERE otherUserId = ? AND time_stamp < ? ORDER BY time_stamp DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    _argIndex = 3;
    // limit is bound as a number. A limit of 0 returns an empty list, and in SQLite a negative
    // limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTick = CursorUtil.getColumnIndexOrThrow(_cursor, "tick");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity follows the rows actually returned, at most limit when limit is non-negative.
      final List<TickChatData> _result = new ArrayList<TickChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TickChatData _item;
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final int _tmpTick;
        _tmpTick = _cursor.getInt(_cursorIndexOfTick);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new TickChatData(_tmpUniqueId,_tmpOtherUserId,_tmpJson,_tmpTick,_tmpTime_stamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
