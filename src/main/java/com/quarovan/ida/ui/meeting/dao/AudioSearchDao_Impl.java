/*
 * Implements AudioSearchDao on a RoomDatabase, mapping AudioSearchModel to the id, userid and
 * record columns of the audios table. The constructor prepares one statement adapter for each
 * write operation plus a shared DELETE statement. Each write method wraps its work in a
 * transaction, so a batch of entities commits or rolls back as a whole. Reads rebuild new
 * AudioSearchModel objects from cursor columns found by name: loadAllVideoRecords re-runs its
 * query whenever the audios table changes, while queryOrderById runs once on the calling thread.
 */
package com.quarovan.ida.ui.meeting.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovan.ida.ui.meeting.model.AudioSearchModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioSearchDao_Impl implements AudioSearchDao {
    // The database every adapter and statement below is bound to; it supplies the transactions and
    // queries.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AudioSearchModel> __insertionAdapterOfAudioSearchModel;

    private final EntityDeletionOrUpdateAdapter<AudioSearchModel> __deletionAdapterOfAudioSearchModel;

    private final EntityDeletionOrUpdateAdapter<AudioSearchModel> __updateAdapterOfAudioSearchModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AudioSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioSearchModel = new EntityInsertionAdapter<AudioSearchModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. A nonzero id
                // that matches an existing row replaces that row. For example, inserting a model
                // with id 0 twice adds two rows, but inserting id 5 twice leaves one.
                return "INSERT OR REPLACE INTO `audios` (`id`,`userid`,`record`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioSearchModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserid());
                // A null record is bound as SQL NULL because Android's bindString rejects null.
                if (value.getRecord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRecord());
                }
            }
        };
        this.__deletionAdapterOfAudioSearchModel = new EntityDeletionOrUpdateAdapter<AudioSearchModel>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id only; the other fields of the passed model are ignored.
                return "DELETE FROM `audios` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioSearchModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAudioSearchModel = new EntityDeletionOrUpdateAdapter<AudioSearchModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw, and the caller's transaction then
                // rolls back the whole batch.
                return "UPDATE OR ABORT `audios` SET `id` = ?,`userid` = ?,`record` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioSearchModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserid());
                if (value.getRecord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRecord());
                }
                // Parameter 4 repeats the id for the WHERE clause, so each model rewrites the row
                // that has its current id.
                stmt.bindLong(4, value.getId());
            }
        };
        // One compiled DELETE kept by this instance and reused across deleteAll calls through
        // acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM audios";
                return _query;
            }
        };
    }

    @Override
    public void insert(AudioSearchModel... rates) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities in the varargs are inserted in one transaction. If any bind or insert
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row.
            __insertionAdapterOfAudioSearchModel.insert(rates);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteVideoRecord(AudioSearchModel... videos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Executes the DELETE once per entity. The affected-row count is discarded, so ids
            // with no matching row are skipped without error.
            __deletionAdapterOfAudioSearchModel.handleMultiple(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateVideoRecord(AudioSearchModel... videos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id matches no row updates nothing and raises no error.
            __updateAdapterOfAudioSearchModel.handleMultiple(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flowable<List<AudioSearchModel>> loadAllVideoRecords() {
        final String _sql = "SELECT * FROM audios";
        // Held for the whole life of the Flowable and released only in the callable's finalize,
        // because the same query runs again for each emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the audios table and calls the callable again after each committed change,
        // emitting a fresh full list; false means the read does not run inside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"audios"}, new Callable<List<AudioSearchModel>>() {
            @Override
            public List<AudioSearchModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are located by name, so their order in the table does not matter; a
                    // missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
                    // Presized to the row count. With no rows the result is an empty list, never
                    // null.
                    final List<AudioSearchModel> _result = new ArrayList<AudioSearchModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AudioSearchModel _item;
                        _item = new AudioSearchModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpUserid;
                        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
                        _item.setUserid(_tmpUserid);
                        final String _tmpRecord;
                        // getString returns null for a NULL record, matching how the write
                        // adapters store a null record.
                        _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
                        _item.setRecord(_tmpRecord);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<AudioSearchModel> queryOrderById(int videoIds) {
        // A single placeholder in the IN list, so videoIds = 7 acts as WHERE id = 7 and yields
        // zero or one model.
        final String _sql = "SELECT * FROM audios WHERE id IN (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, videoIds);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread and returns a new list that is empty when no
        // row has that id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
            final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
            final List<AudioSearchModel> _result = new ArrayList<AudioSearchModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AudioSearchModel _item;
                _item = new AudioSearchModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpUserid;
                _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
                _item.setUserid(_tmpUserid);
                final String _tmpRecord;
                _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
                _item.setRecord(_tmpRecord);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves one query only, so it is released together with the cursor.
            _statement.release();
        }
    }
}
