/*
 * Serializable bean for shared home data: begin and end times as longs, a bulletin permission
 * code, a list of PersonalBrandModel buttons, a list of WeekStatisticsModel current data, and
 * name, member name, head image and toast strings. Every accessor is a plain field read or write
 * with no default or validation. Lists therefore start null and numbers start at zero until set.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class HomeShareDataModel implements Serializable {

    /**
     * Begin and end times are stored as raw longs; this class fixes no unit and does not check
     * that begin precedes end.
     */
    private long beginTime;
    private int bulletinPermission;
    private List<PersonalBrandModel> button;
    private List<WeekStatisticsModel> currentData;
    private long endTime;
    private String headImg;
    private String memberName;
    private String name;
    private String toast;

    public long getBeginTime() {
        return beginTime;
    }

    public int getBulletinPermission() {
        return bulletinPermission;
    }

    public List<PersonalBrandModel> getButton() {
        return button;
    }

    public List<WeekStatisticsModel> getCurrentData() {
        return currentData;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getName() {
        return name;
    }

    public String getToast() {
        return toast;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBulletinPermission(int bulletinPermission) {
        this.bulletinPermission = bulletinPermission;
    }

    public void setButton(List<PersonalBrandModel> button) {
        this.button = button;
    }

    public void setCurrentData(List<WeekStatisticsModel> currentData) {
        this.currentData = currentData;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }
}
