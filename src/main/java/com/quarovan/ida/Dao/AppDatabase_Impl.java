/*
 * Room-generated subclass of AppDatabase. createOpenHelper supplies a delegate that creates,
 * drops, opens and validates the themes and lecturers tables under version 1 and the identity
 * hash. createInvalidationTracker watches those same two tables. clearAllTables empties both in
 * one transaction. The DAO getters lazily create one instance each, guarded by this object's lock.
 */
package com.quarovan.ida.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quarovan.ida.ui.meeting.dao.LecturerSearchDao;
import com.quarovan.ida.ui.meeting.dao.LecturerSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase: creates and checks the themes and lecturers tables and
 * hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile DAO caches. They stay null until a getter first asks for them and are then reused.
  private volatile ThemeDao _themeDao;

  private volatile LecturerSearchDao _lecturerSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must match the @Database version on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror ThemeMoudle's fields. Primitive ints become INTEGER NOT NULL, strings and
        // lists become nullable TEXT, and id is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `themes` (`color` TEXT, `endTime` TEXT, `id` INTEGER NOT NULL, `loginBanner` TEXT, `picture` TEXT, `priority` INTEGER NOT NULL, `startTime` TEXT, `title` TEXT, `video` TEXT, `photoList2` TEXT, `immMiniRawId` TEXT, `activityNumber` TEXT, `clickAction` INTEGER NOT NULL, `url` TEXT, `immOverseasUrl` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign the id when a new search record is inserted with id 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lecturers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` INTEGER NOT NULL, `record` TEXT)");
        // room_master_table holds a single row, id 42, that records which schema wrote the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash marks the schema; a database written with another schema fails the
        // check in RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a512f135b2a4c2148186d19c103688')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the callbacks hear of the destructive migration, so they
        // see the database already emptied of them.
        _db.execSQL("DROP TABLE IF EXISTS `themes`");
        _db.execSQL("DROP TABLE IF EXISTS `lecturers`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are told about creation in registration order; with none registered
        // this does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker works on
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, notNull, primary-key position (0 if not in the key),
        // default value and origin. For example, id is INTEGER, not null, key position 1, while
        // priority is INTEGER, not null, position 0.
        final HashMap<String, TableInfo.Column> _columnsThemes = new HashMap<String, TableInfo.Column>(15);
        _columnsThemes.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("loginBanner", new TableInfo.Column("loginBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("photoList2", new TableInfo.Column("photoList2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("immMiniRawId", new TableInfo.Column("immMiniRawId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("activityNumber", new TableInfo.Column("activityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("clickAction", new TableInfo.Column("clickAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemes.put("immOverseasUrl", new TableInfo.Column("immOverseasUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemes = new TableInfo("themes", _columnsThemes, _foreignKeysThemes, _indicesThemes);
        // TableInfo.read reads the table as it exists on disk, and equals compares it with the
        // expected columns, foreign keys and indices.
        final TableInfo _existingThemes = TableInfo.read(_db, "themes");
        // The first table that fails returns at once with an expected-versus-found message, and
        // lecturers is then not checked.
        if (! _infoThemes.equals(_existingThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "themes(com.quarovan.ida.core.bean.main.home.ThemeMoudle).\n"
                  + " Expected:\n" + _infoThemes + "\n"
                  + " Found:\n" + _existingThemes);
        }
        final HashMap<String, TableInfo.Column> _columnsLecturers = new HashMap<String, TableInfo.Column>(3);
        _columnsLecturers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLecturers.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLecturers.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLecturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLecturers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLecturers = new TableInfo("lecturers", _columnsLecturers, _foreignKeysLecturers, _indicesLecturers);
        final TableInfo _existingLecturers = TableInfo.read(_db, "lecturers");
        if (! _infoLecturers.equals(_existingLecturers)) {
          return new RoomOpenHelper.ValidationResult(false, "lecturers(com.quarovan.ida.ui.meeting.model.LecturerSearchModel).\n"
                  + " Expected:\n" + _infoLecturers + "\n"
                  + " Found:\n" + _existingLecturers);
        }
        // Success is returned only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3a512f135b2a4c2148186d19c103688");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the real helper; this method only provides the
    // name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are involved, so the tracker only reports changes to themes and
    // lecturers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "themes","lecturers");
  }

  @Override
  public void clearAllTables() {
    // Room's thread rule is checked before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `themes`");
      _db.execSQL("DELETE FROM `lecturers`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. The checkpoint and VACUUM run even if a delete threw, and the
      // flag from setTransactionSuccessful decides whether the deletes are committed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ThemeDao getThemeDao() {
    // The fast path reads the volatile field without locking. The second null check under the lock
    // keeps two racing threads from creating two DAOs.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  @Override
  public LecturerSearchDao getLecturerSearchDao() {
    if (_lecturerSearchDao != null) {
      return _lecturerSearchDao;
    } else {
      synchronized(this) {
        if(_lecturerSearchDao == null) {
          _lecturerSearchDao = new LecturerSearchDao_Impl(this);
        }
        return _lecturerSearchDao;
      }
    }
  }
}
