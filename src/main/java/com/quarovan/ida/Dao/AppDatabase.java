/*
 * Room database declaration for the theme and lecturer-search tables at schema version 1.
 * getInstance builds a single process-wide instance lazily. DAOs are reached only through the
 * abstract getters that the generated subclass implements.
 */
package com.quarovan.ida.Dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.ui.meeting.dao.LecturerSearchDao;
import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;

/**
 * The app's Room database "imm3_db": the home themes and the lecturer search history.
 * AppDatabase_Impl is its generated implementation.
 */
@Database(entities = {ThemeMoudle.class, LecturerSearchModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // The field is volatile so a thread that skips the lock still sees a fully built instance.
    private static volatile AppDatabase INSTANCE;

    /**
     * Built once; main thread queries are allowed because the callers query from network
     * callbacks and click handlers on the main thread.
     */
    public static AppDatabase getInstance() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads that both saw null from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(MyApplication.getContext(), AppDatabase.class, "imm3_db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Each getter returns one cached DAO per database instance.
    public abstract ThemeDao getThemeDao();

    public abstract LecturerSearchDao getLecturerSearchDao();
}
