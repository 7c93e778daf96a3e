/*
 * Keeps the registered user in the RegisterUser table, keyed by userId. The table holds string
 * fields plus int fields for Gender, FreeCoin, Coin and type. Deletion matches on userId alone,
 * and getUser reads only the first row the query returns, so callers treat the table as holding
 * one user. Each write runs in its own transaction on the calling thread, and the read closes its
 * cursor and releases its query in a finally block.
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

import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the RegisterUser table. LiviRegisterUser has no no-arg constructor, so a row is
 * built through its constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiviRegisterUserDao_Impl implements LiviRegisterUserDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LiviRegisterUser> __insertionAdapterOfLiviRegisterUser;

  // This adapter binds only userId, so the entity passed to deleteUser needs nothing else set.
  private final EntityDeletionOrUpdateAdapter<LiviRegisterUser> __deletionAdapterOfLiviRegisterUser;

  public LiviRegisterUserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLiviRegisterUser = new EntityInsertionAdapter<LiviRegisterUser>(__db) {
      @Override
      public String createQuery() {
        // A clash on userId replaces the stored row.
        return "INSERT OR REPLACE INTO `RegisterUser` (`userId`,`token`,`Name`,`Gender`,`Profile`,`FreeCoin`,`Coin`,`Lastlogin`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviRegisterUser value) {
        // Null strings are bound as SQL NULL because bindString cannot take null; the int fields
        // below need no such check.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Gender is a primitive int bound as a long, so it always stores a number; an unset gender
        // is stored as 0, not NULL.
        stmt.bindLong(4, value.getGender());
        if (value.getProfile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfile());
        }
        // FreeCoin and Coin are ints widened to long for binding and read back with getInt.
        stmt.bindLong(6, value.getFreeCoin());
        stmt.bindLong(7, value.getCoin());
        if (value.getLastlogin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastlogin());
        }
        stmt.bindLong(9, value.getType());
      }
    };
    this.__deletionAdapterOfLiviRegisterUser = new EntityDeletionOrUpdateAdapter<LiviRegisterUser>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so a stale copy of the user with old coin values still deletes
        // the stored row.
        return "DELETE FROM `RegisterUser` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiviRegisterUser value) {
        // A null userId binds NULL, and because userId = NULL is never true in SQL, such an entity
        // deletes nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
  }

  @Override
  public void insertUser(LiviRegisterUser registerUser) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The insert runs inside the transaction and commits only if setTransactionSuccessful is
      // reached.
      __insertionAdapterOfLiviRegisterUser.insert(registerUser);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteUser(LiviRegisterUser registerUser) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle deletes the row whose userId matches; if none matches, nothing happens and no error
      // is raised.
      __deletionAdapterOfLiviRegisterUser.handle(registerUser);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiviRegisterUser getUser() {
    // An empty table gives null.
    final String _sql = "SELECT * FROM RegisterUser LIMIT 1";
    // When more than one row exists, LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up before moveToFirst, so a missing column throws even when the table
      // is empty.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "Profile");
      final int _cursorIndexOfFreeCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "FreeCoin");
      final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "Coin");
      final int _cursorIndexOfLastlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "Lastlogin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final LiviRegisterUser _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpGender;
        // The int columns are read without an isNull check, since their fields are primitive ints
        // that cannot hold null.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpProfile;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmpProfile = null;
        } else {
          _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        }
        final int _tmpFreeCoin;
        _tmpFreeCoin = _cursor.getInt(_cursorIndexOfFreeCoin);
        final int _tmpCoin;
        _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
        final String _tmpLastlogin;
        if (_cursor.isNull(_cursorIndexOfLastlogin)) {
          _tmpLastlogin = null;
        } else {
          _tmpLastlogin = _cursor.getString(_cursorIndexOfLastlogin);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor arguments follow the column order, with Gender fourth and FreeCoin and
        // Coin sixth and seventh.
        _result = new LiviRegisterUser(_tmpUserId,_tmpToken,_tmpName,_tmpGender,_tmpProfile,_tmpFreeCoin,_tmpCoin,_tmpLastlogin,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field is a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
