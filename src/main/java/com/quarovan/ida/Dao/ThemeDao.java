/*
 * Room DAO for the themes table: reads all rows or rows by id, plus batch insert, delete and
 * update.
 */
package com.quarovan.ida.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quarovan.ida.core.bean.main.home.ThemeMoudle;

import java.util.List;

/**
 * Room DAO for the themes table; ThemeDao_Impl is its generated implementation.
 */
@Dao
public interface ThemeDao {
    /**
     * Returns every stored theme in whatever order SQLite yields, with no ORDER BY.
     */
    @Query("SELECT * FROM themes")
    List<ThemeMoudle> loadAllThemes();

    /**
     * Matches the given ids, in no particular order despite the name.
     */
    @Query("SELECT * FROM themes WHERE id IN (:queryOrderById)")
    List<ThemeMoudle> queryOrderById(long[] queryOrderById);

    /**
     * Plain insert aborts on a duplicate id, rolling back the whole batch.
     */
    @Insert
    void insertAll(ThemeMoudle... themes);

    @Delete
    void deleteTheme(ThemeMoudle... themes);

    @Update
    void updateTheme(ThemeMoudle... themes);
}
