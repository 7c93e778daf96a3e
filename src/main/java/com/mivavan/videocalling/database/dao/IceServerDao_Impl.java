/*
 * Stores IceServer records as id and data string pairs in the IceServer table, through an
 * insert-or-replace, a full-row update, a delete that clears the whole table and a read that
 * returns one record. Each write runs in its own transaction. The clear operation reuses a shared
 * prepared statement, acquired before its transaction and released after it. getData maps only the
 * first row the query yields, or returns null when the table is empty.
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

import com.mivavan.videocalling.database.table.IceServer;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IceServerDao_Impl implements IceServerDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<IceServer> __insertionAdapterOfIceServer;

  private final EntityDeletionOrUpdateAdapter<IceServer> __updateAdapterOfIceServer;

  // Prepared once and reused by every delete() call; each use must be paired with acquire() and
  // release().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public IceServerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfIceServer = new EntityInsertionAdapter<IceServer>(__db) {
      @Override
      public String createQuery() {
        // "OR REPLACE" makes inserting an existing id overwrite that row's data instead of
        // failing.
        return "INSERT OR REPLACE INTO `IceServer` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IceServer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
      }
    };
    this.__updateAdapterOfIceServer = new EntityDeletionOrUpdateAdapter<IceServer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `IceServer` SET `id` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IceServer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        // The WHERE parameter takes the same id as the SET parameter, so update() rewrites data
        // for the row with that id and never changes the id itself.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IceServer";
        return _query;
      }
    };
  }

  @Override
  public void insert(IceServer iceServer) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfIceServer.insert(iceServer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(IceServer iceServer) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfIceServer.handle(iceServer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // The query has no WHERE clause, so every IceServer row is removed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public IceServer getData() {
    final String _sql = "SELECT * FROM IceServer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final IceServer _result;
      // Only the first row is mapped; with several rows, which one comes first is not fixed
      // because the query has no ORDER BY. An empty table yields null, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        _result = new IceServer();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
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

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
