/*
 * Declares Room access to the audios table: inserts that replace rows on conflict, deletes and
 * updates matched by primary key, a full wipe, and a Flowable of every row.
 */
package com.quarovan.ida.ui.meeting.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quarovan.ida.ui.meeting.model.AudioSearchModel;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface AudioSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AudioSearchModel... rates);

    @Delete
    void deleteVideoRecord(AudioSearchModel... videos);

    @Update
    void updateVideoRecord(AudioSearchModel... videos);

    @Query("DELETE FROM audios")
    void deleteAll();

    @Query("SELECT * FROM audios")
    Flowable<List<AudioSearchModel>> loadAllVideoRecords();

    /**
     * Despite the IN clause, the single int parameter matches exactly one id, and the call blocks
     * its thread.
     */
    @Query("SELECT * FROM audios WHERE id IN (:videoIds)")
    List<AudioSearchModel> queryOrderById(int videoIds);
}
