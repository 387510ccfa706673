/*
 * Stores and reads ThemeMoudle objects in the SQLite table `themes` through Room's RoomDatabase.
 * The constructor builds three statement adapters, for insert, delete by id, and update by id, and
 * each write method runs one adapter over its varargs inside a single transaction. The two read
 * methods run a SELECT, look up every column by name, and copy each cursor row into a new
 * ThemeMoudle. Each write binds the fifteen columns by position, so the SQL text and the bind
 * calls must list the columns in the same order.
 */
package com.quarovan.ida.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovan.ida.core.bean.main.home.ThemeMoudle;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDao_Impl implements ThemeDao {
  /**
   * Shared by all three adapters, which receive this same instance, and by both read methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThemeMoudle> __insertionAdapterOfThemeMoudle;

  private final EntityDeletionOrUpdateAdapter<ThemeMoudle> __deletionAdapterOfThemeMoudle;

  private final EntityDeletionOrUpdateAdapter<ThemeMoudle> __updateAdapterOfThemeMoudle;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 15 follow the column list in the INSERT text below, so reordering one
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfThemeMoudle = new EntityInsertionAdapter<ThemeMoudle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception rather than
        // replace or skip the row.
        return "INSERT OR ABORT INTO `themes` (`color`,`endTime`,`id`,`loginBanner`,`picture`,`priority`,`startTime`,`title`,`video`,`photoList2`,`immMiniRawId`,`activityNumber`,`clickAction`,`url`,`immOverseasUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeMoudle value) {
        // Nullable strings need an explicit bindNull, because Android's bindString rejects a null
        // value with an IllegalArgumentException.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndTime());
        }
        // id, priority and clickAction are bound as integers with no null branch, unlike the
        // string columns.
        stmt.bindLong(3, value.getId());
        if (value.getLoginBanner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginBanner());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        stmt.bindLong(6, value.getPriority());
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideo());
        }
        if (value.getPhotoList2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoList2());
        }
        if (value.getImmMiniRawId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImmMiniRawId());
        }
        if (value.getActivityNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActivityNumber());
        }
        stmt.bindLong(13, value.getClickAction());
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        if (value.getImmOverseasUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImmOverseasUrl());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed object do not affect which row is
    // deleted.
    this.__deletionAdapterOfThemeMoudle = new EntityDeletionOrUpdateAdapter<ThemeMoudle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `themes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeMoudle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfThemeMoudle = new EntityDeletionOrUpdateAdapter<ThemeMoudle>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included. The sixteenth parameter is the WHERE id match,
        // so the row is found and updated by its current id.
        return "UPDATE OR ABORT `themes` SET `color` = ?,`endTime` = ?,`id` = ?,`loginBanner` = ?,`picture` = ?,`priority` = ?,`startTime` = ?,`title` = ?,`video` = ?,`photoList2` = ?,`immMiniRawId` = ?,`activityNumber` = ?,`clickAction` = ?,`url` = ?,`immOverseasUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeMoudle value) {
        // Positions 1 to 15 repeat the insert adapter's order exactly, so a column added to one
        // adapter must be added to the other at the same position.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndTime());
        }
        stmt.bindLong(3, value.getId());
        if (value.getLoginBanner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoginBanner());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        stmt.bindLong(6, value.getPriority());
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideo());
        }
        if (value.getPhotoList2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoList2());
        }
        if (value.getImmMiniRawId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImmMiniRawId());
        }
        if (value.getActivityNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActivityNumber());
        }
        stmt.bindLong(13, value.getClickAction());
        if (value.getUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUrl());
        }
        if (value.getImmOverseasUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImmOverseasUrl());
        }
        // The WHERE parameter reuses the same id. For an object with id 7, this yields SET ..., id
        // = 7, ... WHERE id = 7, which leaves the key unchanged.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  /**
   * All inserts of one call share a transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already inserted in that call. An empty varargs
   * array commits an empty transaction.
   */
  @Override
  public void insertAll(ThemeMoudle... themes) {
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemeMoudle.insert(themes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTheme(ThemeMoudle... themes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per object. An id that matches no row changes nothing
      // and raises no error.
      __deletionAdapterOfThemeMoudle.handleMultiple(themes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAll, so one failing UPDATE rolls back the others from the
   * same call.
   */
  @Override
  public void updateTheme(ThemeMoudle... themes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Objects whose id matches no row are skipped silently, and no new row is created for them.
      __updateAdapterOfThemeMoudle.handleMultiple(themes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThemeMoudle> loadAllThemes() {
    // With no parameters, the pooled statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM themes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, so it stays open against the database until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBanner");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfPhotoList2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoList2");
      final int _cursorIndexOfImmMiniRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "immMiniRawId");
      final int _cursorIndexOfActivityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNumber");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImmOverseasUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "immOverseasUrl");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<ThemeMoudle> _result = new ArrayList<ThemeMoudle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeMoudle _item;
        _item = new ThemeMoudle();
        // getString returns null for a NULL column, so string fields stored through bindNull come
        // back as null.
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLoginBanner(_cursor.getString(_cursorIndexOfLoginBanner));
        _item.setPicture(_cursor.getString(_cursorIndexOfPicture));
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setVideo(_cursor.getString(_cursorIndexOfVideo));
        _item.setPhotoList2(_cursor.getString(_cursorIndexOfPhotoList2));
        _item.setImmMiniRawId(_cursor.getString(_cursorIndexOfImmMiniRawId));
        _item.setActivityNumber(_cursor.getString(_cursorIndexOfActivityNumber));
        _item.setClickAction(_cursor.getInt(_cursorIndexOfClickAction));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setImmOverseasUrl(_cursor.getString(_cursorIndexOfImmOverseasUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the statement is returned to Room's
      // pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThemeMoudle> queryOrderById(long[] queryOrderById) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM themes WHERE id IN (");
    final int _inputSize = queryOrderById.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled statement must be acquired with exactly as many arguments as placeholders were
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the loop binds the array in order from index 1
    // upward.
    int _argIndex = 1;
    for (long _item : queryOrderById) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The SQL is built and bound before this check, but no database access happens until the query
    // below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBanner");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfPhotoList2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoList2");
      final int _cursorIndexOfImmMiniRawId = CursorUtil.getColumnIndexOrThrow(_cursor, "immMiniRawId");
      final int _cursorIndexOfActivityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activityNumber");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImmOverseasUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "immOverseasUrl");
      // Rows are mapped exactly as in loadAllThemes, so a column change must be applied to both
      // loops.
      final List<ThemeMoudle> _result = new ArrayList<ThemeMoudle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeMoudle _item_1;
        _item_1 = new ThemeMoudle();
        _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
        _item_1.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setLoginBanner(_cursor.getString(_cursorIndexOfLoginBanner));
        _item_1.setPicture(_cursor.getString(_cursorIndexOfPicture));
        _item_1.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item_1.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item_1.setVideo(_cursor.getString(_cursorIndexOfVideo));
        _item_1.setPhotoList2(_cursor.getString(_cursorIndexOfPhotoList2));
        _item_1.setImmMiniRawId(_cursor.getString(_cursorIndexOfImmMiniRawId));
        _item_1.setActivityNumber(_cursor.getString(_cursorIndexOfActivityNumber));
        _item_1.setClickAction(_cursor.getInt(_cursorIndexOfClickAction));
        _item_1.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item_1.setImmOverseasUrl(_cursor.getString(_cursorIndexOfImmOverseasUrl));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
