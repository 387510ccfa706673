/*
 * Keeps one AppDatabase in a static field, named imm3_db and built from the application context
 * with main-thread queries allowed. getDbInstance builds it on first use.
 */
package com.quarovan.ida.core.db;

import androidx.room.Room;

import com.quarovan.ida.MyApplication;

/**
 * Room数据库的封装
 */
public class AppDatabaseImplement {

    private static String TAG = "AppDatabaseImplement>>>";

    private static AppDatabase DB_INSTANCE;

    /**
     * Each call builds a new instance and replaces the stored one.
     */
    public static void buildDb() {
        DB_INSTANCE = Room.databaseBuilder(MyApplication.getContext(), AppDatabase.class, "imm3_db")
                .allowMainThreadQueries()
                .build();
    }

    public static AppDatabase getDbInstance() {
        if (DB_INSTANCE == null) {
            buildDb();
        }
        return DB_INSTANCE;
    }

}
