package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Serializable record for a member's honour entry. It holds image URLs for the honour image, its
 * thumbnail and the IDA image, the Chinese and English names, identifiers, a division year, and
 * start, end and current times. All of these are stored as plain fields behind getter/setter
 * pairs, with no logic beyond toString.
 */
public class BothPrizeListModel implements Serializable {
    private String honorImg;//荣誉图
    private String idaImg;//IDA图
    private String englishName;//英文名字
    /**
     * memberId and id are separate ints, and either one reads as 0 if it was never set.
     */
    private int memberId;
    private String chineseName;//中文名字
    private int id;
    private int divisionYear;
    /**
     * All three time values are int, unlike the long times in the other models. Whatever unit they
     * use must fit in 32 bits, and nothing here converts them.
     */
    private int startTime;//荣誉图片有效
    private String thumbnailHonorImg;//荣誉缩略图
    private int endTime;//荣誉图片有效
    /**
     * currentTime is a field that is set from outside, not a clock read. It stays fixed until
     * setCurrentTime is called again, so comparing it with startTime and endTime uses that stored
     * value.
     */
    private int currentTime;//当前时间


    public String getChineseName() {
        return chineseName;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getDivisionYear() {
        return divisionYear;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getHonorImg() {
        return honorImg;
    }

    public int getId() {
        return id;
    }

    public String getIdaImg() {
        return idaImg;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * The thumbnail and the full honorImg are independent fields; setting one does not fill in the
     * other.
     */
    public String getThumbnailHonorImg() {
        return thumbnailHonorImg;

    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDivisionYear(int divisionYear) {
        this.divisionYear = divisionYear;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setHonorImg(String honorImg) {
        this.honorImg = honorImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdaImg(String idaImg) {
        this.idaImg = idaImg;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setThumbnailHonorImg(String thumbnailHonorImg) {
        this.thumbnailHonorImg = thumbnailHonorImg;
    }

    @Override
    public String toString() {
        // The output covers every field except thumbnailHonorImg. Strings are quoted, so a null
        // shows up as 'null'.
        return "BothPrizeListModel{" +
                "honorImg='" + honorImg + '\'' +
                ", idaImg='" + idaImg + '\'' +
                ", englishName='" + englishName + '\'' +
                ", memberId=" + memberId +
                ", chineseName='" + chineseName + '\'' +
                ", id=" + id +
                ", divisionYear=" + divisionYear +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", currentTime=" + currentTime +
                '}';
    }
}
