/*
 * Room type converters that store a string list as one JSON text column and read it back. An empty
 * or absent column comes back as an empty list, never null.
 */
package com.quarovan.ida.Dao;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.quarovan.ida.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片地址列表与 json 字符串互转(Room 存库用)
 */
public class PhotoListConvert {

    /**
     * json 转列表;空值返回空列表
     */
    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the ArrayList<String> element type, which a plain class
        // literal would lose.
        ArrayList<String> list = JsonHelper.getGson().fromJson(value, new TypeToken<ArrayList<String>>() {
        }.getType());
        // JSON text "null" parses to null and is also turned into an empty list. As a result, a
        // list stored as null reads back as empty, not null.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 列表转 json;列表为 null 时返回 null
     */
    @TypeConverter
    public static String fromArrayList(List<String> list) {
        if (list == null) {
            return null;
        }
        return JsonHelper.getGson().toJson(list);
    }
}
