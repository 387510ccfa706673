/*
 * Registers Theme as the only entity of a version 1 Room database and exposes its ThemeDao.
 */
package com.quarovan.ida.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quarovan.ida.core.dao.ThemeDao;

@Database(entities = {Theme.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ThemeDao getThemeDao();
}
