/*
 * Inserts and deletes go through entity adapters built once in the constructor. The two UPDATEs
 * are shared statements that are acquired, bound, run inside a transaction and then released.
 * updateAllChatData adds to count and replaces json and time_stamp. updateChatData sets count back
 * to 0, and getTotalUnreadMsg returns the rows whose count is still above 0. The four list queries
 * map each row the same way and return an empty list, not null, when nothing matches.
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

import com.mivavan.videocalling.database.table.ChatDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for ChatDataEntity rows, one per conversation. Rows are built through the data class
 * constructor and the generated id is set afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDataDao_Impl implements ChatDataDao {
  // The database shared by every adapter, shared statement and query in this DAO.
  private final RoomDatabase db;

  // Binds userId, count, json, time_stamp and then id, in the column order of its INSERT.
  private final EntityInsertionAdapter<ChatDataEntity> __insertionAdapterOfChatDataEntity;

  // Used only for deletes here. It binds just the id of the entity passed in.
  private final EntityDeletionOrUpdateAdapter<ChatDataEntity> __deletionAdapterOfChatDataEntity;

  // A prepared statement reused across calls to updateChatData instead of being compiled each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatData;

  // A prepared statement reused across calls to updateAllChatData.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllChatData;

  public ChatDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChatDataEntity = new EntityInsertionAdapter<ChatDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: an existing id makes the insert throw. An id of 0 becomes NULL through nullif,
        // so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `ChatDataEntity` (`userId`,`count`,`json`,`time_stamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDataEntity value) {
        // Null strings are bound as NULL, because bindString does not accept null.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getCount());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime_stamp());
        }
        // The id goes last to fill the nullif slot. An entity that still has id 0 therefore gets a
        // new id from SQLite.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfChatDataEntity = new EntityDeletionOrUpdateAdapter<ChatDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. An entity with no row for its id deletes nothing and
        // does not throw.
        return "DELETE FROM `ChatDataEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateChatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets count to 0 on every row with this userId, not only the first one.
        final String _query = "UPDATE ChatDataEntity SET count = 0 WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllChatData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // count is added to, not overwritten. For example, a row with count 2 updated with count1
        // 3 ends with count 5, while json and time_stamp are replaced outright. A negative count1
        // lowers count.
        final String _query = "UPDATE ChatDataEntity SET count = count + ?, json = ?, time_stamp = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChat(ChatDataEntity chatDataEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // With OR ABORT, a duplicate id throws here. setTransactionSuccessful is then skipped, so
      // endTransaction rolls back.
      __insertionAdapterOfChatDataEntity.insert(chatDataEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteUser(ChatDataEntity chatDataEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes the row whose id matches the entity. Other fields of the entity are not compared.
      __deletionAdapterOfChatDataEntity.handle(chatDataEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateChatData(String userId) {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and handed back in finally after the
    // transaction ends, even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatData.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, and "userId = NULL" matches no row, so nothing changes.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    db.beginTransaction();
    try {
      // The number of changed rows is returned by executeUpdateDelete but not used. Zero matches
      // is not an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateChatData.release(_stmt);
    }
  }

  @Override
  public void updateAllChatData(int count1, String json, String timeStamp, String otherUserId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllChatData.acquire();
    int _argIndex = 1;
    // The four slots follow the UPDATE text: the amount added to count, then json, time_stamp and
    // the userId to match.
    _stmt.bindLong(_argIndex, count1);
    _argIndex = 2;
    if (json == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, json);
    }
    _argIndex = 3;
    if (timeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeStamp);
    }
    _argIndex = 4;
    if (otherUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, otherUserId);
    }
    db.beginTransaction();
    try {
      // Updates every row with this userId, inside the transaction, which commits only if the
      // update returns normally.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateAllChatData.release(_stmt);
    }
  }

  @Override
  public List<ChatDataEntity> getUser() {
    // time_stamp is bound as a string, so it sorts as text. For example, "9" comes before "10" in
    // descending order.
    final String _sql = "SELECT * FROM ChatDataEntity ORDER BY time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count. An empty table gives an empty list.
      final List<ChatDataEntity> _result = new ArrayList<ChatDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDataEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        // id is not a constructor argument, so it is read separately and set on the new object
        // afterwards.
        _item = new ChatDataEntity(_tmpUserId,_tmpCount,_tmpJson,_tmpTime_stamp);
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
  public List<ChatDataEntity> getTotalUnreadMsg() {
    // Returns the rows with a positive count, which are exactly the rows that updateAllChatData
    // has added to since their last updateChatData reset.
    final String _sql = "SELECT * FROM ChatDataEntity WHERE count > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatDataEntity> _result = new ArrayList<ChatDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDataEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new ChatDataEntity(_tmpUserId,_tmpCount,_tmpJson,_tmpTime_stamp);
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

  // Returns all rows for this userId, or an empty list when there are none or userId is null.
  @Override
  public List<ChatDataEntity> getUserChatExist(String userId) {
    final String _sql = "SELECT * FROM ChatDataEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatDataEntity> _result = new ArrayList<ChatDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDataEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new ChatDataEntity(_tmpUserId,_tmpCount,_tmpJson,_tmpTime_stamp);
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

  // Runs the same query with the same mapping as getUserChatExist, keyed by the given id.
  @Override
  public List<ChatDataEntity> getDataAccordingOtherUserId(String otherUserId) {
    final String _sql = "SELECT * FROM ChatDataEntity WHERE userId = ?";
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
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatDataEntity> _result = new ArrayList<ChatDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatDataEntity _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item = new ChatDataEntity(_tmpUserId,_tmpCount,_tmpJson,_tmpTime_stamp);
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

  // Returns an empty list because this DAO stores no field through a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
