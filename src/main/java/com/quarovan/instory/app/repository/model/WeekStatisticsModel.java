/*
 * Holds one statistics entry whose incr and newNum strings are parsed to long on each getter call.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class WeekStatisticsModel implements Serializable{

    private String newNum;//新增
    private int dataType;
    private long num;
    private String incr;//增长量

    /**
     * num arrives as an int and is widened to long; setNum also takes an int, so num never leaves
     * int range despite its long type.
     */
    public WeekStatisticsModel(int dateType, int num, String incr, String newNum){
        this.dataType = dateType;
        this.num = num;
        this.incr = incr;
        this.newNum = newNum;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * Null or empty returns 0; otherwise Long.parseLong runs, so "12" gives 12 while "1.5" throws
     * NumberFormatException. getNewNum behaves the same way.
     */
    public long getIncr() {
        if (TextUtils.isEmpty(incr)){
            return 0;
        }

        return Long.parseLong(incr);
    }

    public long getNewNum() {
        if (TextUtils.isEmpty(newNum)){
            return 0;
        }

        return Long.parseLong(newNum);
    }

    public long getNum() {
        return num;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setIncr(String incr) {
        this.incr = incr;
    }

    public void setNewNum(String newNum) {
        this.newNum = newNum;
    }

    public void setNum(int num) {
        this.num = num;
    }


}
