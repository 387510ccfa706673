/*
 * Declares Room access to the record table: inserts that replace a row with the same primary key,
 * deletes and updates matched by primary key, a full wipe, a Flowable that re-emits all rows when
 * the table changes, and a Single lookup by an array of ids.
 */
package com.quarovan.ida.ui.meeting.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quarovan.ida.ui.meeting.model.RecordHistoryModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface RecordHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecordHistoryModel... recordHistoryModels);

    @Delete
    void delete(RecordHistoryModel... recordHistoryModels);

    @Update
    void update(RecordHistoryModel... recordHistoryModels);

    @Query("DELETE FROM record")
    void deleteAll();

    @Query("SELECT * FROM record")
    Flowable<List<RecordHistoryModel>> queryAll();

    @Query("SELECT * FROM record WHERE id IN (:ids)")
    Single<List<RecordHistoryModel>> queryById(long[] ids);
}
