/*
 * Serializable holder for a titled period with string start and end times, a selected id, a
 * picture, a current flag, two prize entries and a list of area entries. Every accessor passes its
 * value straight through, and no field is checked or converted. All reference fields stay null
 * until set.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

public class WordTeacherListMoudle implements Serializable {

    /**
     * Kept as a boxed Integer so that null can mean absent. Unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer disvisionid;
    private Integer selectedLecturerId;
    private String collegeLecturerPicture;
    /**
     * Both times are kept as raw strings, and no date parsing or ordering check happens in this
     * class.
     */
    private String startTime;
    private String endTime;
    private String title;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int currentFlag;
    private CrownPrizeBean crownPrize;
    /**
     * Uses the same CrownPrizeBean type as crownPrize.
     */
    private CrownPrizeBean laurelPrize;


    private List<AreaListBean> areaList;

    public  Integer getDisvisionid(){
        return disvisionid;
    }
    public void setDisvisionid(Integer disvisionid) {
        this.disvisionid = disvisionid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCollegeLecturerPicture() {
        return collegeLecturerPicture;
    }

    public void setCollegeLecturerPicture(String collegeLecturerPicture) {
        this.collegeLecturerPicture = collegeLecturerPicture;
    }

    public Integer getSelectedLecturerId() {
        return selectedLecturerId;
    }

    public void setSelectedLecturerId(Integer selectedLecturerId) {
        this.selectedLecturerId = selectedLecturerId;
    }



    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public CrownPrizeBean getCrownPrize() {
        return crownPrize;
    }

    public void setCrownPrize(CrownPrizeBean crownPrize) {
        this.crownPrize = crownPrize;
    }

    public int getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(int currentFlag) {
        this.currentFlag = currentFlag;
    }

    public CrownPrizeBean getLaurelPrize() {
        return laurelPrize;
    }

    public void setLaurelPrize(CrownPrizeBean laurelPrize) {
        this.laurelPrize = laurelPrize;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }
}
