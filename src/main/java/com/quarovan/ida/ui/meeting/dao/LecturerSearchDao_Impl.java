/*
 * Backs LecturerSearchDao with a RoomDatabase, storing LecturerSearchModel as the id, userid and
 * record columns of the lecturers table. The constructor prepares the write adapters and a
 * reusable DELETE statement. Each write runs in its own transaction, so a call with several
 * entities succeeds or rolls back as a whole. Reads build fresh models from cursor columns found
 * by name: loadAllLecturerRecords emits a new list whenever the table changes. queryOrderById
 * builds an IN list sized to its array and runs it through a Single on each subscription.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LecturerSearchDao_Impl implements LecturerSearchDao {
    // The source of transactions and queries for every adapter and statement this class owns.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LecturerSearchModel> __insertionAdapterOfLecturerSearchModel;

    private final EntityDeletionOrUpdateAdapter<LecturerSearchModel> __deletionAdapterOfLecturerSearchModel;

    private final EntityDeletionOrUpdateAdapter<LecturerSearchModel> __updateAdapterOfLecturerSearchModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LecturerSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLecturerSearchModel = new EntityInsertionAdapter<LecturerSearchModel>(__db) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so SQLite chooses a new row id. A nonzero id
                // already in the table makes REPLACE delete the old row and write this one in its
                // place. Inserting three models with id 0 therefore adds three rows.
                return "INSERT OR REPLACE INTO `lecturers` (`id`,`userid`,`record`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LecturerSearchModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserid());
                // Null record values go in as SQL NULL, since bindString rejects null.
                if (value.getRecord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRecord());
                }
            }
        };
        this.__deletionAdapterOfLecturerSearchModel = new EntityDeletionOrUpdateAdapter<LecturerSearchModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to remove; userid and record on the passed model
                // play no part.
                return "DELETE FROM `lecturers` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LecturerSearchModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLecturerSearchModel = new EntityDeletionOrUpdateAdapter<LecturerSearchModel>(__db) {
            @Override
            public String createQuery() {
                // ABORT turns a constraint violation into an exception, and inside the caller's
                // transaction that undoes the whole batch.
                return "UPDATE OR ABORT `lecturers` SET `id` = ?,`userid` = ?,`record` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LecturerSearchModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserid());
                if (value.getRecord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRecord());
                }
                // The WHERE id equals the SET id, so each model overwrites only the row that
                // shares its id.
                stmt.bindLong(4, value.getId());
            }
        };
        // A precompiled statement reused across deleteAll calls through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lecturers";
                return _query;
            }
        };
    }

    @Override
    public void insert(LecturerSearchModel... tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every model in the varargs is written in one transaction. An exception from any of
            // them skips setTransactionSuccessful, so endTransaction discards all of them.
            __insertionAdapterOfLecturerSearchModel.insert(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLecturer(LecturerSearchModel... tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs one DELETE per model. Models whose id has no row are skipped without error, and
            // the total count is not returned.
            __deletionAdapterOfLecturerSearchModel.handleMultiple(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateLecturer(LecturerSearchModel... tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A model whose id is absent updates no row and causes no error.
            __updateAdapterOfLecturerSearchModel.handleMultiple(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction and given back in finally after endTransaction, whether or
        // not the delete succeeds.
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
    public Flowable<List<LecturerSearchModel>> loadAllLecturerRecords() {
        final String _sql = "SELECT * FROM lecturers";
        // Kept for as long as the Flowable lives and released from the callable's finalize,
        // because each table change runs the same query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tying the Flowable to the lecturers table makes Room re-query after every committed
        // write to it and push the full new list; false keeps each read outside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"lecturers"}, new Callable<List<LecturerSearchModel>>() {
            @Override
            public List<LecturerSearchModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are found by column name, and a missing column throws instead of
                    // yielding -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
                    // Sized from the cursor's row count. The list comes back empty, not null, when
                    // the table has no rows.
                    final List<LecturerSearchModel> _result = new ArrayList<LecturerSearchModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LecturerSearchModel _item;
                        _item = new LecturerSearchModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpUserid;
                        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
                        _item.setUserid(_tmpUserid);
                        final String _tmpRecord;
                        // A NULL record column reads back as null, mirroring the bindNull used on
                        // write.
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
    public Single<List<LecturerSearchModel>> queryOrderById(long[] ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM lecturers WHERE id IN (");
        final int _inputSize = ids.length;
        // Adds one placeholder per array element. For ids {4, 9, 12} the SQL becomes SELECT * FROM
        // lecturers WHERE id IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Values are bound in array order from index 1 when queryOrderById is called, so changing
        // the array afterwards does not change the query.
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The query runs only when the Single is subscribed, and again on each new subscription,
        // because the bound statement is kept until finalize.
        return RxRoom.createSingle(new Callable<List<LecturerSearchModel>>() {
            @Override
            public List<LecturerSearchModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
                    // Rows come back in whatever order SQLite returns them, which need not follow
                    // the array; a duplicate id in the array does not duplicate its row.
                    final List<LecturerSearchModel> _result = new ArrayList<LecturerSearchModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LecturerSearchModel _item_1;
                        _item_1 = new LecturerSearchModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item_1.setId(_tmpId);
                        final int _tmpUserid;
                        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
                        _item_1.setUserid(_tmpUserid);
                        final String _tmpRecord;
                        _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
                        _item_1.setRecord(_tmpRecord);
                        _result.add(_item_1);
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
}
