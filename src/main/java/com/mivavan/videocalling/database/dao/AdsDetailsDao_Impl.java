/*
 * Each write hands an AdsDetails to one insertion adapter inside a transaction, which is committed
 * only if the insert returns normally. Each read acquires a pooled RoomSQLiteQuery, binds adName
 * (a null name is bound as SQL NULL), runs it through DBUtil.query and looks only at the first
 * row. The cursor is closed and the statement released in finally, on success or on a throw.
 * Because "adName = NULL" is never true in SQL, every read with a null name finds no row and
 * returns null.
 */
package com.mivavan.videocalling.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivavan.videocalling.database.Converters;
import com.mivavan.videocalling.database.table.AdsDetails;
import com.mivavan.videocalling.database.table.SubAdsDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for AdsDetails rows. subAdsList is stored as JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsDetailsDao_Impl implements AdsDetailsDao {
  // The database that every statement and transaction in this DAO runs against.
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<AdsDetails> __insertionAdapterOfAdsDetails;

  // One converter instance turns subAdsList into column text on insert and back into a list on
  // read.
  private final Converters __converters = new Converters();

  public AdsDetailsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAdsDetails = new EntityInsertionAdapter<AdsDetails>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting an AdsDetails whose primary key already exists deletes
        // the old row and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `AdsDetails` (`adId`,`adName`,`adCount`,`enable`,`subAdsList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdsDetails value) {
        // Null strings must go through bindNull, because bindString does not accept null.
        if (value.getAdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAdId());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        // adCount and enable are ints on AdsDetails, so they are bound without a null check.
        stmt.bindLong(3, value.getAdCount());
        stmt.bindLong(4, value.getEnable());
        final String _tmp;
        // The list is turned into text first. If the converter returns null, column 5 is stored as
        // NULL.
        _tmp = __converters.fromSubAdsDetailsList(value.getSubAdsList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAdsDetails(AdsDetails adsDetails) {
    // Throws if called from inside a suspending Room transaction, where this blocking call could
    // deadlock.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAdsDetails.insert(adsDetails);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Integer getEnable(String name) {
    // No matching row gives null.
    final String _sql = "SELECT enable FROM AdsDetails where adName=?";
    // Acquires a pooled statement with one argument slot. It is released in finally so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument means the cursor is not copied into
    // memory first.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // When several rows share this adName, only the first row the cursor returns is read.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // A row whose enable column is SQL NULL also gives null, the same as no row at all.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getEnable but reads adCount. Null means no row, or a row whose adCount is NULL.
  @Override
  public Integer getAdsCount(String adName) {
    final String _sql = "SELECT adCount FROM AdsDetails WHERE adName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
  public AdsDetails getAdsData(String adName) {
    // Reads every column and rebuilds one AdsDetails, or returns null when no row matches.
    final String _sql = "SELECT * FROM AdsDetails WHERE adName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The column positions are looked up by name. A missing column throws instead of reading the
      // wrong index.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
      final int _cursorIndexOfAdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adCount");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfSubAdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdsList");
      final AdsDetails _result;
      // Only the first matching row becomes the result. Any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AdsDetails();
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final int _tmpAdCount;
        // Read with getInt and no NULL check, because AdsDetails stores adCount and enable as
        // plain ints.
        _tmpAdCount = _cursor.getInt(_cursorIndexOfAdCount);
        _result.setAdCount(_tmpAdCount);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _result.setEnable(_tmpEnable);
        final ArrayList<SubAdsDetails> _tmpSubAdsList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubAdsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubAdsList);
        }
        // The column text, which may be null, is passed to the converter unchanged to rebuild
        // subAdsList.
        _tmpSubAdsList = __converters.toSubAdsDetailsList(_tmp);
        _result.setSubAdsList(_tmpSubAdsList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on both adName and enable. For example, a row (adName "x", enable 0) is returned by
  // getAdsData("x") but not by getAdsData("x", 1), which returns null.
  @Override
  public AdsDetails getAdsData(String adName, int enable) {
    final String _sql = "SELECT * FROM AdsDetails WHERE adName = ? AND enable = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    // enable is a primitive int, so it is bound as a long with no null case.
    _statement.bindLong(_argIndex, enable);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
      final int _cursorIndexOfAdCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adCount");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfSubAdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdsList");
      final AdsDetails _result;
      if(_cursor.moveToFirst()) {
        _result = new AdsDetails();
        final String _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        }
        _result.setAdId(_tmpAdId);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _result.setAdName(_tmpAdName);
        final int _tmpAdCount;
        _tmpAdCount = _cursor.getInt(_cursorIndexOfAdCount);
        _result.setAdCount(_tmpAdCount);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        _result.setEnable(_tmpEnable);
        final ArrayList<SubAdsDetails> _tmpSubAdsList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubAdsList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubAdsList);
        }
        _tmpSubAdsList = __converters.toSubAdsDetailsList(_tmp);
        _result.setSubAdsList(_tmpSubAdsList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the Converters used here is created as a field of this class
  // rather than passed in from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
