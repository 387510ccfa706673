/*
 * Holds one card-signing poster: its id and image, a dailyFlag of 0 for not signed and 1 for
 * signed, a posterType, a dynamicFlag of 0 or 1, the day count of the month, a cardType, a contet
 * string and two theme ids. All fields are ints or strings with plain accessors, so unset ints
 * read as 0, which for dailyFlag and dynamicFlag means not signed and not dynamic.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 卡片签名数据Model
 * </p>
 */
public class PosterSignModel implements Serializable {


    /**
     * 海报id
     */
    private int posterDailyId;
    /**
     * 海报图片
     */
    private String posterDailyImg;
    /**
     * 0-未签到，1-已签到
     */
    private int dailyFlag;
    /**
     * 海报类型
     */
    private int posterType;
    /**
     * 是否是动态背景，0-否，1-是
     */
    private int dynamicFlag;
    /**
     * 卡片签名当月天数
     */
    private int days;
    /**
     * 卡片类型
     */
    private int cardType;
    /**
     * contet keeps this spelling in its accessors and in toString, so any lookup by name must use
     * it as it stands.
     */
    private String contet;
    /**
     * 签名背景图主题 id
     */
    private int posterContentId;
    /**
     * 动态主题id
     */
    private int posterPicId;

    public int getPosterDailyId() {
        return posterDailyId;
    }

    public void setPosterDailyId(int posterDailyId) {
        this.posterDailyId = posterDailyId;
    }

    public String getPosterDailyImg() {
        return posterDailyImg;
    }

    public void setPosterDailyImg(String posterDailyImg) {
        this.posterDailyImg = posterDailyImg;
    }

    public int getDailyFlag() {
        return dailyFlag;
    }

    public void setDailyFlag(int dailyFlag) {
        this.dailyFlag = dailyFlag;
    }

    public int getPosterType() {
        return posterType;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public int getDynamicFlag() {
        return dynamicFlag;
    }

    public void setDynamicFlag(int dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getContet() {
        return contet;
    }

    public void setContet(String contet) {
        this.contet = contet;
    }

    public int getPosterContentId() {
        return posterContentId;
    }

    public void setPosterContentId(int posterContentId) {
        this.posterContentId = posterContentId;
    }

    public int getPosterPicId() {
        return posterPicId;
    }

    public void setPosterPicId(int posterPicId) {
        this.posterPicId = posterPicId;
    }


    /**
     * Prints all ten fields in declaration order with strings in single quotes, so, for example,
     * an unsigned static card shows dailyFlag=0, dynamicFlag=0.
     */
    @Override
    public String toString() {
        return "PosterSignModel{" +
                "posterDailyId=" + posterDailyId +
                ", posterDailyImg='" + posterDailyImg + '\'' +
                ", dailyFlag=" + dailyFlag +
                ", posterType=" + posterType +
                ", dynamicFlag=" + dynamicFlag +
                ", days=" + days +
                ", cardType=" + cardType +
                ", contet='" + contet + '\'' +
                ", posterContentId=" + posterContentId +
                ", posterPicId=" + posterPicId +
                '}';
    }
}
