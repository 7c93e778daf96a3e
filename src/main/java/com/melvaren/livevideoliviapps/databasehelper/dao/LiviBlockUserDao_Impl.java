/*
 * Stores and reads block records in the BlockUser table, eight nullable text columns keyed by id.
 * Inserts go through an adapter that skips a duplicate id. Deletion uses one shared, reusable
 * statement that removes every row with a given reportTo. The read returns all rows at once. Each
 * write runs in its own transaction on the calling thread, and the read closes its cursor and
 * releases its query in a finally block.
 */
package com.melvaren.livevideoliviapps.databasehelper.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the BlockUser table. Rows are built through the LiviBlockUser constructor, since
 * its properties are read-only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiviBlockUserDao_Impl implements LiviBlockUserDao {
  // The database shared by the insert adapter, the delete statement and the read query.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LiviBlockUser> __insertionAdapterOfLiviBlockUser;

  // One compiled DELETE is reused across calls: acquire hands it out and release returns it, so
  // every deleteBlockUser call must release it, even when the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlockUser;

  public LiviBlockUserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLiviBlockUser = new EntityInsertionAdapter<LiviBlockUser>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when the id already exists.
        return "INSERT OR IGNORE INTO `BlockUser` (`id`,`reportBy`,`reportTo`,`reason`,`gender`,`profile`,`name`,`datetime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviBlockUser value) {
        // The eight string fields are bound in column order, 1 to 8, and a null field becomes SQL
        // NULL because bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReportBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReportBy());
        }
        if (value.getReportTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportTo());
        }
        if (value.getReason() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReason());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getProfile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfile());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getDatetime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatetime());
        }
      }
    };
    this.__preparedStmtOfDeleteBlockUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on reportTo, not on the key, so one call removes every row with that
        // reportTo; for example, three records sharing one reportTo value all go together.
        final String _query = "DELETE FROM BlockUser WHERE reportTo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBlockUser(LiviBlockUser blockUser) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfLiviBlockUser.insert(blockUser);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBlockUser(String reportTo) {
    db.assertNotSuspendingTransaction();
    // The statement handed back may be the same object used by earlier calls, so its argument is
    // bound fresh on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlockUser.acquire();
    int _argIndex = 1;
    // In SQL, reportTo = NULL is never true, so a null argument deletes no rows at all, not the
    // rows whose reportTo is NULL.
    if (reportTo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportTo);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and that count is dropped here.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement goes back for reuse
      // whether the delete committed or rolled back.
      __preparedStmtOfDeleteBlockUser.release(_stmt);
    }
  }

  @Override
  public List<LiviBlockUser> getBlockUser() {
    final String _sql = "SELECT * FROM BlockUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are found by name once, before the loop, so mapping does not depend on the column
      // order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportBy");
      final int _cursorIndexOfReportTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTo");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      // An empty table gives an empty list, never null.
      final List<LiviBlockUser> _result = new ArrayList<LiviBlockUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiviBlockUser _item;
        final String _tmpId;
        // Each column is checked with isNull first, so a NULL value reaches the constructor as
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpReportBy;
        if (_cursor.isNull(_cursorIndexOfReportBy)) {
          _tmpReportBy = null;
        } else {
          _tmpReportBy = _cursor.getString(_cursorIndexOfReportBy);
        }
        final String _tmpReportTo;
        if (_cursor.isNull(_cursorIndexOfReportTo)) {
          _tmpReportTo = null;
        } else {
          _tmpReportTo = _cursor.getString(_cursorIndexOfReportTo);
        }
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpProfile;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmpProfile = null;
        } else {
          _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        // All eight values are gathered before this single constructor call, and the arguments
        // must follow the same order as the columns read above.
        _item = new LiviBlockUser(_tmpId,_tmpReportBy,_tmpReportTo,_tmpReason,_tmpGender,_tmpProfile,_tmpName,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
