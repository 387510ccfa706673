/*
 * Declares Room access to the lecturers table: inserts that replace rows on conflict, deletes and
 * updates matched by primary key, a full wipe, and a Flowable of every row.
 */
package com.quarovan.ida.ui.meeting.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LecturerSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LecturerSearchModel... tasks);

    @Delete
    void deleteLecturer(LecturerSearchModel... tasks);

    @Update
    void updateLecturer(LecturerSearchModel... tasks);

    @Query("DELETE FROM lecturers")
    void deleteAll();

    @Query("SELECT * FROM lecturers")
    Flowable<List<LecturerSearchModel>> loadAllLecturerRecords();

    /**
     * Takes an array of ids and returns a Single that looks up the matching rows each time it is
     * subscribed.
     */
    @Query("SELECT * FROM lecturers WHERE id IN (:ids)")
    Single<List<LecturerSearchModel>> queryOrderById(long[] ids);
}
