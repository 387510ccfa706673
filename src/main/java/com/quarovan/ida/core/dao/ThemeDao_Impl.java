/*
 * Implements ThemeDao on one RoomDatabase. Each write method pairs with a prepared-statement
 * adapter, and each read uses a loop that maps cursor rows to Theme objects. The constructor
 * builds three adapters that share the database handle. insertAll, deleteTheme and updateTheme
 * each wrap their adapter in a transaction, so a batch either commits whole or is rolled back. The
 * two read methods run a pooled query and copy each row into a new Theme, then close the cursor
 * and release the query in finally.
 */
package com.quarovan.ida.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovan.ida.core.db.Theme;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDao_Impl implements ThemeDao {
  /**
   * Every statement and transaction in this class runs against this one handle, which all three
   * adapters also share.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Theme> __insertionAdapterOfTheme;

  private final EntityDeletionOrUpdateAdapter<Theme> __deletionAdapterOfTheme;

  private final EntityDeletionOrUpdateAdapter<Theme> __updateAdapterOfTheme;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 9 follow the column order named in the INSERT string. OR ABORT
    // makes a duplicate id throw, which stops insertAll's transaction before it is marked
    // successful.
    this.__insertionAdapterOfTheme = new EntityInsertionAdapter<Theme>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `themes` (`id`,`color`,`video`,`title`,`startTime`,`priority`,`picture`,`loginBanner`,`endTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Theme value) {
        // id and priority are primitives and are always bound. Each String column binds SQL NULL
        // when its field is null, so the read methods get null back from getString.
        stmt.bindLong(1, value.id);
        if (value.color == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.color);
        }
        if (value.video == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.video);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.startTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startTime);
        }
        stmt.bindLong(6, value.priority);
        if (value.picture == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.picture);
        }
        if (value.loginBanner == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loginBanner);
        }
        if (value.endTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endTime);
        }
      }
    };
    // Rows are matched by id only, so the other fields of the passed Theme are ignored. A Theme
    // whose id has no row deletes nothing and raises no error.
    this.__deletionAdapterOfTheme = new EntityDeletionOrUpdateAdapter<Theme>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `themes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Theme value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTheme = new EntityDeletionOrUpdateAdapter<Theme>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `themes` SET `id` = ?,`color` = ?,`video` = ?,`title` = ?,`startTime` = ?,`priority` = ?,`picture` = ?,`loginBanner` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Theme value) {
        // Placeholder 1 sets id and placeholder 10 selects the row, and both come from value.id.
        // For a Theme with id 7 the statement becomes SET id = 7, ... WHERE id = 7, so the key
        // never changes and every other column is overwritten.
        stmt.bindLong(1, value.id);
        if (value.color == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.color);
        }
        if (value.video == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.video);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.startTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startTime);
        }
        stmt.bindLong(6, value.priority);
        if (value.picture == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.picture);
        }
        if (value.loginBanner == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loginBanner);
        }
        if (value.endTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endTime);
        }
        stmt.bindLong(10, value.id);
      }
    };
  }

  @Override
  public void insertAll(Theme... themes) {
    // Checks Room's rule against blocking DAO calls inside a suspending transaction before a
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // All themes in the varargs array share one transaction. If the third of five inserts aborts,
    // the exception skips setTransactionSuccessful and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheme.insert(themes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTheme(Theme... theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per Theme in the array. An empty array runs nothing and ends an empty
      // transaction.
      __deletionAdapterOfTheme.handleMultiple(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTheme(Theme... theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per Theme. Themes with no matching id change no rows.
      __updateAdapterOfTheme.handleMultiple(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Theme> loadAllThemes() {
    final String _sql = "SELECT * FROM themes";
    // Takes a query object with zero arguments from Room's pool. It is released in finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal, so the cursor stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop. A missing column throws here
      // instead of filling the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBanner");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<Theme> _result = new ArrayList<Theme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Theme _item;
        _item = new Theme();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.color = _cursor.getString(_cursorIndexOfColor);
        _item.video = _cursor.getString(_cursorIndexOfVideo);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.startTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.picture = _cursor.getString(_cursorIndexOfPicture);
        _item.loginBanner = _cursor.getString(_cursorIndexOfLoginBanner);
        _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this also happens
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Theme> queryOrderById(long[] id_list) {
    // The SQL is built on each call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM themes WHERE id IN (");
    final int _inputSize = id_list.length;
    // For id_list {3, 8} the SQL becomes SELECT * FROM themes WHERE id IN (?,?), and the loop
    // below binds 3 to argument 1 and 8 to argument 2. An empty array leaves the parentheses empty
    // and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite arguments are 1-based, so binding starts at 1 and follows the array order.
    int _argIndex = 1;
    for (long _item : id_list) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBanner");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Rows come back in SQLite's order, not necessarily in id_list order. A duplicated id still
      // matches its row only once.
      final List<Theme> _result = new ArrayList<Theme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Theme _item_1;
        _item_1 = new Theme();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.color = _cursor.getString(_cursorIndexOfColor);
        _item_1.video = _cursor.getString(_cursorIndexOfVideo);
        _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        _item_1.startTime = _cursor.getString(_cursorIndexOfStartTime);
        _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item_1.picture = _cursor.getString(_cursorIndexOfPicture);
        _item_1.loginBanner = _cursor.getString(_cursorIndexOfLoginBanner);
        _item_1.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
