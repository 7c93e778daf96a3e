/*
 * Reads and writes the UserInfo row through Room. The constructor prepares three statement
 * holders; insert, update and delete each run one of them inside a transaction on the shared
 * database, and getData maps the columns of a select back onto a new UserInfo through its setters.
 * Each public method first asserts it is not running inside a suspending transaction, so these
 * calls are blocking and belong off the main thread. The bind order in both adapters must match
 * the column order written in their SQL.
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

import com.mivavan.videocalling.database.table.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the UserInfo table, which holds the signed-in user. getData reads the first row only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Shared by every method and adapter; all transactions begin and end on this instance.
  private final RoomDatabase db;

  // Room compiles createQuery once and reuses the statement; bind fills placeholders 1 to 9 in the
  // column order of the INSERT.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Used for update only; its statement has ten placeholders, the last being the WHERE key.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // One reusable DELETE statement, handed out by acquire and given back by release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // A clash on id replaces the stored user.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`token`,`Gender`,`profile`,`name`,`type`,`FreeCoin`,`Coin`,`Lastlogin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Nullable String fields go through bindNull, so bindString only ever receives a non-null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // Int fields are bound with bindLong and are never null.
        stmt.bindLong(3, value.getGender());
        if (value.getProfile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfile());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getFreeCoin());
        stmt.bindLong(8, value.getCoin());
        if (value.getLastlogin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastlogin());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement, which then throws out of
        // update before the commit is marked.
        return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`token` = ?,`Gender` = ?,`profile` = ?,`name` = ?,`type` = ?,`FreeCoin` = ?,`Coin` = ?,`Lastlogin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        stmt.bindLong(3, value.getGender());
        if (value.getProfile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfile());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getFreeCoin());
        stmt.bindLong(8, value.getCoin());
        if (value.getLastlogin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastlogin());
        }
        // The id is bound twice, as the new value and as the key, so an update never moves a row
        // to another id. With a null id the WHERE is id = NULL, which matches no row in SQL, so
        // nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: clears the whole table.
        final String _query = "DELETE FROM UserInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserInfo userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      // Marks the commit; if the insert throws, endTransaction runs without this mark and rolls
      // the work back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(UserInfo userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the row count, which is ignored; a user whose id is not stored is left
      // unsaved without any error.
      __updateAdapterOfUserInfo.handle(userInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // Acquired outside the try; the finally hands it back after endTransaction, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public UserInfo getData() {
    // No ORDER BY, so with several rows which one comes back is not defined; none gives null.
    final String _sql = "SELECT * FROM UserInfo";
    // The query has no arguments, so the bind count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All column indexes are looked up by name before any row is read; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFreeCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeCoin");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "Coin");
      final int _cursorIndexOfLastlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "Lastlogin");
      final UserInfo _result;
      // An empty table makes moveToFirst return false, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final int _tmpGender;
        // Int columns are read without an isNull check because the entity fields they fill are
        // plain ints.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpProfile;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmpProfile = null;
        } else {
          _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        }
        _result.setProfile(_tmpProfile);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpFreeCoin;
        _tmpFreeCoin = _cursor.getInt(_cursorIndexOfFreeCoin);
        _result.setFreeCoin(_tmpFreeCoin);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        _result.setCoin(_tmpCoin);
        final String _tmpLastlogin;
        if (_cursor.isNull(_cursorIndexOfLastlogin)) {
          _tmpLastlogin = null;
        } else {
          _tmpLastlogin = _cursor.getString(_cursorIndexOfLastlogin);
        }
        _result.setLastlogin(_tmpLastlogin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including an exception during mapping; release returns the query
      // object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a String or an int, which Room maps without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
