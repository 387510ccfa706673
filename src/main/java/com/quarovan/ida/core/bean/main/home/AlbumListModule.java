/*
 * Holds an album's date and start time, both empty by default, with type constants 0 and 1.
 */
package com.quarovan.ida.core.bean.main.home;

public class AlbumListModule {
    public String date = "";
    public String startTime = "";

    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;
}
