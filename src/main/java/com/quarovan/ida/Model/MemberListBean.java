/*
 * Holds one member's list entry: two name strings, an id, a life-member year, a picture string and
 * a nullable division count, with a copy constructor and a plain getter and setter per field.
 */
package com.quarovan.ida.Model;

public class MemberListBean {

    private String chineseName;
    /**
     * Boxed, so it can be null when unset, unlike the int fields that default to 0; unboxing a
     * null value here throws NullPointerException.
     */
    private Integer divisionCount;
    private String englishName;
    private int id;
    private int lifeMemberYear;
    private String picture;

    /**
     * The only constructor, so no no-argument one exists; it copies all six fields from the
     * source, sharing its String and Integer references, and a null source throws
     * NullPointerException on the first field read.
     */
    public MemberListBean(MemberListBean memberListBean) {
        chineseName = memberListBean.chineseName;
        divisionCount = memberListBean.divisionCount;
        englishName = memberListBean.englishName;
        id = memberListBean.id;
        lifeMemberYear = memberListBean.lifeMemberYear;
        picture = memberListBean.picture;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getDivisionCount() {
        return divisionCount;
    }

    public void setDivisionCount(Integer divisionCount) {
        this.divisionCount = divisionCount;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLifeMemberYear() {
        return lifeMemberYear;
    }

    public void setLifeMemberYear(int lifeMemberYear) {
        this.lifeMemberYear = lifeMemberYear;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
