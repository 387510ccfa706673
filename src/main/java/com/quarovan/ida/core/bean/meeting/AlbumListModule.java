/*
 * Wraps a list of AlbumList entries and labels the group with the first entry's date; totateAngle
 * is a public int starting at 90, with no logic here.
 */
package com.quarovan.ida.core.bean.meeting;

import java.util.Calendar;
import java.util.List;

public class AlbumListModule {
    public List<AlbumList> list;


    public AlbumListModule() {
    }

    public AlbumListModule(List<AlbumList> list) {
        this.list = list;
    }

    /**
     * An empty list returns "", and a null list throws. Otherwise month index 2 and date 5 give
     * "3月5日".
     */
    public String getDate() {
        if (list.size() > 0) {
            AlbumList albumList = list.get(0);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(albumList.showTime));
            return "" + (calendar.get(Calendar.MONTH) + 1) + "月" + "" + +calendar.get(Calendar.DATE) + "日";
        }
        return "";
    }


    public int totateAngle = 90;
}
