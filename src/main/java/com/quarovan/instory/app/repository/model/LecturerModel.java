/*
 * Describes one lecturer record: id, name, sex, short and detailed introductions, three image
 * references, a membership year, area and company ids, a delete flag, create and update times, and
 * localized text in i18n. It also carries pageNo, pageSize, ids, lang and lecturerType, all typed
 * only as Object. Every accessor passes its field straight through, so nothing here validates ids,
 * converts times or fills defaults.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class LecturerModel implements Serializable {


    private int id;
    private String name;
    private int sex;
    private String introduce;
    private String detailIntroduce;
    /**
     * Three separate image references (head, half-length, general). Each is returned exactly as
     * stored, and none falls back to another when it is null.
     */
    private String headImg;
    private String halfLengthImg;
    private String img;
    private int idaLifeMemberYear;
    private int areaId;
    private int companyId;
    /**
     * Before using pageNo, pageSize, ids, lang or lecturerType, check the runtime type: any object
     * can be stored, and each getter returns it uncast.
     */
    private Object pageNo;
    private Object pageSize;
    private Object ids;
    private Object lang;
    /**
     * Stored as a raw int; nothing in this class interprets its value.
     */
    private int deleteFlag;
    private Object lecturerType;
    /**
     * Both times are longs passed through unchanged; this class fixes neither their unit nor their
     * epoch.
     */
    private long createTime;
    private long updateTime;
    /**
     * May be null; check it before calling getSim or getTra on the result of getI18n.
     */
    private LectureI18Model i18n;

    public int getAreaId() {
        return areaId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getDetailIntroduce() {
        return detailIntroduce;
    }

    public String getHalfLengthImg() {
        return halfLengthImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public LectureI18Model getI18n() {
        return i18n;
    }

    public int getId() {
        return id;
    }

    public int getIdaLifeMemberYear() {
        return idaLifeMemberYear;
    }

    public Object getIds() {
        return ids;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Object getLang() {
        return lang;
    }

    public Object getLecturerType() {
        return lecturerType;
    }

    public String getName() {
        return name;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public int getSex() {
        return sex;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDetailIntroduce(String detailIntroduce) {
        this.detailIntroduce = detailIntroduce;
    }

    public void setHalfLengthImg(String halfLengthImg) {
        this.halfLengthImg = halfLengthImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setI18n(LectureI18Model i18n) {
        this.i18n = i18n;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdaLifeMemberYear(int idaLifeMemberYear) {
        this.idaLifeMemberYear = idaLifeMemberYear;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLang(Object lang) {
        this.lang = lang;
    }

    public void setLecturerType(Object lecturerType) {
        this.lecturerType = lecturerType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
