/*
 * Mutable entry for one date, holding whether it is selected and whether it is today. The
 * constructor takes the date first, then the selected flag, then the today flag, an order that
 * differs from the field order.
 */
package com.quarovan.instory.demo.model;

public class SignModel {
    private boolean isToday;

    private boolean isCheck;//选中或者不选中

    private String date;

    public SignModel(String date, boolean isCheck, boolean isToday) {
        this.date = date;
        this.isCheck = isCheck;
        this.isToday= isToday;
    }

    public String getDate() {
        return date;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
