/*
 * Serializable college lecturer slot: the lecturer, the ids of the lecturer and division, a type,
 * quota and remaining places, crown and laurel flags, and a student list. The boxed Integer fields
 * can be null, while type is a primitive that defaults to 0. Only lecturerId, disvisionid and type
 * have setters.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 学院导师
 */
public class LecturerListBean implements Serializable {
    /**
     * Integers can be null here, and unboxing a null into an int throws NullPointerException, so
     * callers must null-check first.
     */
    private Integer lecturerId;
    private Integer disvisionid;
    private int type;
    /**
     * Both counts are nullable, so a missing quota stays distinct from a quota of 0.
     */
    private Integer quota;  //名额
    private Integer remaining;  //剩余名额
    private Integer crownFlag;
    private Integer laurelFlag;
    private String collegeLecturerPicture;
    private LecturerBean lecturer;
    private List<StudentListBean> studentList;

    public Integer getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(Integer lecturerId) {
        this.lecturerId = lecturerId;
    }

    public Integer getDisvisionid() {
        return disvisionid;
    }

    public void setDisvisionid(Integer disvisionid) {
        this.disvisionid = disvisionid;
    }

    /**
     * A primitive int, so an unset type reads as 0, not null.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getQuota() {
        return quota;
    }

    public Integer getRemaining() {
        return remaining;
    }

    public Integer getCrownFlag() {
        return crownFlag;
    }

    public Integer getLaurelFlag() {
        return laurelFlag;
    }

    public String getCollegeLecturerPicture() {
        return collegeLecturerPicture;
    }

    public LecturerBean getLecturer() {
        return lecturer;
    }

    public List<StudentListBean> getStudentList() {
        return studentList;
    }
}
