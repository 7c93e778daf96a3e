/*
 * Maps CustomPromotionPlacement objects to and from the CustomPromotionPlacement table through
 * Room, with an insert-or-replace, a full-row update, a batch delete and two read queries. The
 * constructor builds three statement adapters, and each one binds an object's fields to numbered
 * SQL parameters in the order its query lists the columns. Each write method opens its own
 * transaction around its adapter call, so a thrown exception undoes the change. The two readers
 * share the same row-to-object mapping: column indices are looked up by name once, then each row
 * becomes a new entity whose seven text fields may be null and whose enable field is read as an
 * int.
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

import com.mivavan.videocalling.database.table.CustomPromotionPlacement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomPromotionPlacementDao_Impl implements CustomPromotionPlacementDao {
  // Database used by all three adapters and both queries; every write method below begins and ends
  // its own transaction on it.
  private final RoomDatabase db;

  // Writes all eight columns with "OR REPLACE", so a row that collides on a unique key is removed
  // and the new values are written. Inserting twice with the same id leaves one row holding the
  // second call's values.
  private final EntityInsertionAdapter<CustomPromotionPlacement> __insertionAdapterOfCustomPromotionPlacement;

  // Matches rows by id alone, so the other fields of the object passed in play no part in what
  // gets deleted.
  private final EntityDeletionOrUpdateAdapter<CustomPromotionPlacement> __deletionAdapterOfCustomPromotionPlacement;

  // Rewrites every column of the row whose id matches; "OR ABORT" makes a constraint violation
  // throw and cancels this statement.
  private final EntityDeletionOrUpdateAdapter<CustomPromotionPlacement> __updateAdapterOfCustomPromotionPlacement;

  public CustomPromotionPlacementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomPromotionPlacement = new EntityInsertionAdapter<CustomPromotionPlacement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomPromotionPlacement` (`id`,`adsTitle`,`adsDesc`,`icon`,`banner`,`install`,`color`,`enable`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPromotionPlacement value) {
        // Each nullable string goes to bindNull instead of bindString, and positions 1 to 7 must
        // follow the column order of the INSERT above or values land in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsTitle());
        }
        if (value.getAdsDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getInstall() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstall());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        // enable is bound as a number with no null check, unlike the seven text columns.
        stmt.bindLong(8, value.getEnable());
      }
    };
    this.__deletionAdapterOfCustomPromotionPlacement = new EntityDeletionOrUpdateAdapter<CustomPromotionPlacement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomPromotionPlacement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPromotionPlacement value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCustomPromotionPlacement = new EntityDeletionOrUpdateAdapter<CustomPromotionPlacement>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CustomPromotionPlacement` SET `id` = ?,`adsTitle` = ?,`adsDesc` = ?,`icon` = ?,`banner` = ?,`install` = ?,`color` = ?,`enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPromotionPlacement value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdsTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsTitle());
        }
        if (value.getAdsDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdsDesc());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getInstall() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstall());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindLong(8, value.getEnable());
        // Parameter 9 feeds the WHERE clause and receives the same id as parameter 1. The row is
        // therefore found by the object's current id and that id is never changed; an object whose
        // id is not in the table updates zero rows.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  @Override
  public void deleteMstPromotionPlacement(List<? extends CustomPromotionPlacement> mstMatchGameList) {
    // Confirms this blocking call is not made inside a suspending transaction, before any
    // transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the delete statement once per list element inside a single transaction. If any delete
      // throws, endTransaction runs without the success mark and none of the deletions are kept;
      // an empty list deletes nothing and commits.
      __deletionAdapterOfCustomPromotionPlacement.handleMultiple(mstMatchGameList);
      db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful was reached; otherwise the transaction is
      // rolled back.
      db.endTransaction();
    }
  }

  @Override
  public List<CustomPromotionPlacement> getEnableGames(int en) {
    // Example: en = 1 returns only the rows whose enable column equals 1. When nothing matches,
    // the result is an empty list, never null.
    final String _sql = "Select * from CustomPromotionPlacement WHERE enable = ?";
    // Takes a pooled query with one argument slot; it is handed back by release() in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, en);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<CustomPromotionPlacement> _result = new ArrayList<CustomPromotionPlacement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomPromotionPlacement _item;
        _item = new CustomPromotionPlacement();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdsTitle;
        if (_cursor.isNull(_cursorIndexOfAdsTitle)) {
          _tmpAdsTitle = null;
        } else {
          _tmpAdsTitle = _cursor.getString(_cursorIndexOfAdsTitle);
        }
        _item.setAdsTitle(_tmpAdsTitle);
        final String _tmpAdsDesc;
        if (_cursor.isNull(_cursorIndexOfAdsDesc)) {
          _tmpAdsDesc = null;
        } else {
          _tmpAdsDesc = _cursor.getString(_cursorIndexOfAdsDesc);
        }
        _item.setAdsDesc(_tmpAdsDesc);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmpBanner);
        final String _tmpInstall;
        if (_cursor.isNull(_cursorIndexOfInstall)) {
          _tmpInstall = null;
        } else {
          _tmpInstall = _cursor.getString(_cursorIndexOfInstall);
        }
        _item.setInstall(_tmpInstall);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final int _tmpEnable;
        // enable has no isNull check, unlike the string columns above, and is read directly as an
        // int.
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _item.setEnable(_tmpEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomPromotionPlacement> getMstPromotion() {
    // Returns every row whatever its enable value, in no fixed order because the query has no
    // ORDER BY.
    final String _sql = "Select * from CustomPromotionPlacement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      // Same mapping as getEnableGames; a column added to the table must be read in both methods.
      final List<CustomPromotionPlacement> _result = new ArrayList<CustomPromotionPlacement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomPromotionPlacement _item;
        _item = new CustomPromotionPlacement();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdsTitle;
        if (_cursor.isNull(_cursorIndexOfAdsTitle)) {
          _tmpAdsTitle = null;
        } else {
          _tmpAdsTitle = _cursor.getString(_cursorIndexOfAdsTitle);
        }
        _item.setAdsTitle(_tmpAdsTitle);
        final String _tmpAdsDesc;
        if (_cursor.isNull(_cursorIndexOfAdsDesc)) {
          _tmpAdsDesc = null;
        } else {
          _tmpAdsDesc = _cursor.getString(_cursorIndexOfAdsDesc);
        }
        _item.setAdsDesc(_tmpAdsDesc);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmpBanner);
        final String _tmpInstall;
        if (_cursor.isNull(_cursorIndexOfInstall)) {
          _tmpInstall = null;
        } else {
          _tmpInstall = _cursor.getString(_cursorIndexOfInstall);
        }
        _item.setInstall(_tmpInstall);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _item.setEnable(_tmpEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMstPromotionPlacement(CustomPromotionPlacement mstMatchGame) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A single insert still gets its own transaction, so a failure leaves the table unchanged.
      __insertionAdapterOfCustomPromotionPlacement.insert(mstMatchGame);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateMstPromotionPlacement(CustomPromotionPlacement mstMatchGame) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle() returns the number of rows changed, and that count is discarded here, so callers
      // cannot tell whether any row matched the id.
      __updateAdapterOfCustomPromotionPlacement.handle(mstMatchGame);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to a String or int and needs no
    // type converter.
    return Collections.emptyList();
  }
}
