/*
 * Declares the Room reads and writes for the themes table: read every row, read the rows whose id
 * is in a given array, and insert, delete or update one or more Theme rows per call.
 */
package com.quarovan.ida.core.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quarovan.ida.core.db.Theme;

import java.util.List;

@Dao
public interface ThemeDao {
    @Query("SELECT * FROM themes")
    List<Theme> loadAllThemes();

    @Query("SELECT * FROM themes WHERE id IN (:id_list)")
    List<Theme> queryOrderById(long[] id_list);

    @Insert
    void insertAll(Theme... themes);

    /**
     * 删除记录，传参数值必须是 Theme 的对象
     *
     * @param theme
     */
    @Delete
    void deleteTheme(Theme... theme);


    @Update
    void updateTheme(Theme... theme);
}
