/*
 * Maps CustomAdPlacement objects to and from the CustomAdPlacement1 table through Room. The
 * constructor builds three statement adapters once. Each adapter pairs a SQL string with a bind
 * method that copies the object's fields into numbered placeholders. Each write method wraps one
 * adapter call in a begin, mark-successful and end sequence, so a thrown exception leaves the
 * table unchanged. The two read methods run a query, resolve each column index by name once, then
 * walk the cursor and create one object per row through its setters. Null strings are carried as
 * SQL NULL in both directions.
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

import com.mivavan.videocalling.database.table.CustomAdPlacement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for CustomAdPlacement rows, the fifteen-column custom ad placements. Every write runs
 * in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomAdPlacementDao_Impl implements CustomAdPlacementDao {
  // Every adapter and query in this class runs on this database, and the write methods call its
  // beginTransaction, setTransactionSuccessful and endTransaction in that order.
  private final RoomDatabase db;

  // Its SQL uses INSERT OR REPLACE, so inserting an object whose id already has a row deletes that
  // row and writes the new one instead of failing on the key.
  private final EntityInsertionAdapter<CustomAdPlacement> __insertionAdapterOfCustomAdPlacement;

  // Deletes by id alone; every other field of the passed object is ignored when the row is picked.
  private final EntityDeletionOrUpdateAdapter<CustomAdPlacement> __deletionAdapterOfCustomAdPlacement;

  // Rewrites all fifteen columns of the row found by the object's id.
  private final EntityDeletionOrUpdateAdapter<CustomAdPlacement> __updateAdapterOfCustomAdPlacement;

  // All three adapters are built once here and reused by every later call on this object, each
  // tied to the same database.
  public CustomAdPlacementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomAdPlacement = new EntityInsertionAdapter<CustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes each placeholder number used in bind below: id is 1, enable
        // is 8, appstore is 11 and DATE is 15. Adding or moving a column means renumbering every
        // bind call.
        return "INSERT OR REPLACE INTO `CustomAdPlacement1` (`id`,`adsTitle`,`adsDesc`,`icon`,`banner`,`install`,`color`,`enable`,`RATING`,`REVIEW`,`appstore`,`CUSTOMMULTI`,`DESIGNPAGE`,`DOWNLOAD`,`DATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to the placeholder at the same position. String fields are checked first
      // so that a null getter result goes through bindNull and is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomAdPlacement value) {
        // Position 1 is id, the key that the update and delete adapters also match on.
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
        // enable is written with bindLong and no null check, so every inserted row gets a number
        // in this column.
        stmt.bindLong(8, value.getEnable());
        if (value.getRATING() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getREVIEW());
        }
        // appstore, like enable, is always written as a number.
        stmt.bindLong(11, value.getAppstore());
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCUSTOMMULTI());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDOWNLOAD());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDATE());
        }
      }
    };
    this.__deletionAdapterOfCustomAdPlacement = new EntityDeletionOrUpdateAdapter<CustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A null id makes the condition id = NULL, which SQL never treats as
        // true, so no row is deleted.
        return "DELETE FROM `CustomAdPlacement1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomAdPlacement value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCustomAdPlacement = new EntityDeletionOrUpdateAdapter<CustomAdPlacement>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a table constraint make the statement fail and the
        // adapter throw. The calling method then skips setTransactionSuccessful and the
        // transaction rolls back.
        return "UPDATE OR ABORT `CustomAdPlacement1` SET `id` = ?,`adsTitle` = ?,`adsDesc` = ?,`icon` = ?,`banner` = ?,`install` = ?,`color` = ?,`enable` = ?,`RATING` = ?,`REVIEW` = ?,`appstore` = ?,`CUSTOMMULTI` = ?,`DESIGNPAGE` = ?,`DOWNLOAD` = ?,`DATE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomAdPlacement value) {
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
        // Positions 1 to 15 follow the same order as the insert adapter, so the two bind bodies
        // must change together.
        stmt.bindLong(8, value.getEnable());
        if (value.getRATING() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRATING());
        }
        if (value.getREVIEW() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getREVIEW());
        }
        stmt.bindLong(11, value.getAppstore());
        if (value.getCUSTOMMULTI() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCUSTOMMULTI());
        }
        if (value.getDESIGNPAGE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDESIGNPAGE());
        }
        if (value.getDOWNLOAD() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDOWNLOAD());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDATE());
        }
        // Placeholder 16 is the WHERE id value and comes from the same getId as placeholder 1. The
        // row is therefore found by the object's current id, and its id column is rewritten
        // unchanged. An id with no row updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
  }

  // Writes one placement. Because of the replace rule, calling it twice with the same id leaves
  // one row holding the second object's values.
  @Override
  public void insertMstPromotionPlacement(CustomAdPlacement mstAdPlacement) {
    // Throws if called inside a suspending Room transaction, where blocking DAO calls are not
    // allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCustomAdPlacement.insert(mstAdPlacement);
      // Reached only if insert returned normally. An exception skips this line, and endTransaction
      // then rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on both paths so the transaction is always closed, committing only when it was marked
      // successful.
      db.endTransaction();
    }
  }

  // An empty list binds and runs nothing, and the empty transaction still commits.
  @Override
  public void deleteMstPromotionPlacement(List<? extends CustomAdPlacement> mstAdPlacement) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One transaction for the whole list; ids with no row are skipped.
      __deletionAdapterOfCustomAdPlacement.handleMultiple(mstAdPlacement);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateMstPromotionPlacement(CustomAdPlacement mstAdPlacement) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so a caller cannot tell
      // whether any row matched the id.
      __updateAdapterOfCustomAdPlacement.handle(mstAdPlacement);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns every row in an unspecified order, since the query has no ORDER BY. An empty table
  // yields an empty list, never null.
  @Override
  public List<CustomAdPlacement> getMstPromotion() {
    final String _sql = "Select * from CustomAdPlacement1";
    // The statement is taken from a shared pool with zero argument slots and must be given back,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the fifteen columns is absent, so a mismatched schema fails here instead of
      // partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adsTitle");
      final int _cursorIndexOfAdsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDesc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "install");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      final int _cursorIndexOfAppstore = CursorUtil.getColumnIndexOrThrow(_cursor, "appstore");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      // Sized to the row count so the list does not grow while it fills.
      final List<CustomAdPlacement> _result = new ArrayList<CustomAdPlacement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomAdPlacement _item;
        // A no-argument constructor is used, and every field is then filled through its setter.
        _item = new CustomAdPlacement();
        final String _tmpId;
        // Each string column is tested with isNull first so that SQL NULL comes back as a Java
        // null on the object.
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
        // enable is read with getInt and no null test, matching how it is always written as a
        // number.
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _item.setEnable(_tmpEnable);
        final String _tmpRATING;
        if (_cursor.isNull(_cursorIndexOfRATING)) {
          _tmpRATING = null;
        } else {
          _tmpRATING = _cursor.getString(_cursorIndexOfRATING);
        }
        _item.setRATING(_tmpRATING);
        final String _tmpREVIEW;
        if (_cursor.isNull(_cursorIndexOfREVIEW)) {
          _tmpREVIEW = null;
        } else {
          _tmpREVIEW = _cursor.getString(_cursorIndexOfREVIEW);
        }
        _item.setREVIEW(_tmpREVIEW);
        final int _tmpAppstore;
        // appstore is read the same way as enable.
        _tmpAppstore = _cursor.getInt(_cursorIndexOfAppstore);
        _item.setAppstore(_tmpAppstore);
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpDESIGNPAGE;
        if (_cursor.isNull(_cursorIndexOfDESIGNPAGE)) {
          _tmpDESIGNPAGE = null;
        } else {
          _tmpDESIGNPAGE = _cursor.getString(_cursorIndexOfDESIGNPAGE);
        }
        _item.setDESIGNPAGE(_tmpDESIGNPAGE);
        final String _tmpDOWNLOAD;
        if (_cursor.isNull(_cursorIndexOfDOWNLOAD)) {
          _tmpDOWNLOAD = null;
        } else {
          _tmpDOWNLOAD = _cursor.getString(_cursorIndexOfDOWNLOAD);
        }
        _item.setDOWNLOAD(_tmpDOWNLOAD);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
        // Each row becomes a fresh object, so no instance is shared between list entries.
        _result.add(_item);
      }
      // Rows are added in cursor order, so the list keeps whatever order SQLite returned.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even if mapping throws, so neither
      // stays held.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose enable equals the argument. For example, enable = 1 gives the rows
  // stored with 1, and a value no row holds gives an empty list.
  @Override
  public List<CustomAdPlacement> getEnableGames(int enable) {
    final String _sql = "Select * from CustomAdPlacement1 WHERE enable = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a number so the comparison with the enable column is numeric.
    _statement.bindLong(_argIndex, enable);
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
      final int _cursorIndexOfRATING = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfREVIEW = CursorUtil.getColumnIndexOrThrow(_cursor, "REVIEW");
      final int _cursorIndexOfAppstore = CursorUtil.getColumnIndexOrThrow(_cursor, "appstore");
      final int _cursorIndexOfCUSTOMMULTI = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMMULTI");
      final int _cursorIndexOfDESIGNPAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "DESIGNPAGE");
      final int _cursorIndexOfDOWNLOAD = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD");
      final int _cursorIndexOfDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      // The mapping below repeats the one in getMstPromotion. A column added to CustomAdPlacement
      // has to be read in both loops and bound in both the insert and update adapters.
      final List<CustomAdPlacement> _result = new ArrayList<CustomAdPlacement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomAdPlacement _item;
        _item = new CustomAdPlacement();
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
        final String _tmpRATING;
        if (_cursor.isNull(_cursorIndexOfRATING)) {
          _tmpRATING = null;
        } else {
          _tmpRATING = _cursor.getString(_cursorIndexOfRATING);
        }
        _item.setRATING(_tmpRATING);
        final String _tmpREVIEW;
        if (_cursor.isNull(_cursorIndexOfREVIEW)) {
          _tmpREVIEW = null;
        } else {
          _tmpREVIEW = _cursor.getString(_cursorIndexOfREVIEW);
        }
        _item.setREVIEW(_tmpREVIEW);
        final int _tmpAppstore;
        _tmpAppstore = _cursor.getInt(_cursorIndexOfAppstore);
        _item.setAppstore(_tmpAppstore);
        final String _tmpCUSTOMMULTI;
        if (_cursor.isNull(_cursorIndexOfCUSTOMMULTI)) {
          _tmpCUSTOMMULTI = null;
        } else {
          _tmpCUSTOMMULTI = _cursor.getString(_cursorIndexOfCUSTOMMULTI);
        }
        _item.setCUSTOMMULTI(_tmpCUSTOMMULTI);
        final String _tmpDESIGNPAGE;
        if (_cursor.isNull(_cursorIndexOfDESIGNPAGE)) {
          _tmpDESIGNPAGE = null;
        } else {
          _tmpDESIGNPAGE = _cursor.getString(_cursorIndexOfDESIGNPAGE);
        }
        _item.setDESIGNPAGE(_tmpDESIGNPAGE);
        final String _tmpDOWNLOAD;
        if (_cursor.isNull(_cursorIndexOfDOWNLOAD)) {
          _tmpDOWNLOAD = null;
        } else {
          _tmpDOWNLOAD = _cursor.getString(_cursorIndexOfDOWNLOAD);
        }
        _item.setDOWNLOAD(_tmpDOWNLOAD);
        final String _tmpDATE;
        if (_cursor.isNull(_cursorIndexOfDATE)) {
          _tmpDATE = null;
        } else {
          _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        }
        _item.setDATE(_tmpDATE);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as getMstPromotion, run on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is a string or an integer, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
