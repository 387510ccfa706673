/*
 * Room entity for one row of the themes table. id is the primary key, and every other public field
 * maps to the column of the same name.
 */
package com.quarovan.ida.core.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "themes")
public class Theme {

    @PrimaryKey
    public int id;
    public String color;
    public String video;
    public String title;
    public String startTime;
    public int priority;//权重值
    public String picture;
    public String loginBanner;
    public String endTime;

}
