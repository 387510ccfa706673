/*
 * Carries one member's picture card data: two names, a picture string, two prize strings and three
 * ints, each behind a getter and setter that store and return the value with no checks.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or retyping a field changes it and stops earlier serialized copies from
 * being read back.
 */
public class MemberPictureMoudel implements Serializable{

    private String chineseName;
    private String englishName;
    private int idaSeniority;
    private String managerPrize;
    /**
     * Stored as an int like idaSeniority and year, defaulting to 0 when never set; no range is
     * enforced here.
     */
    private int nameDisplay;
    private String picture;
    private String salesmanPrize;
    private int year;

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public int getIdaSeniority() {
        return idaSeniority;
    }

    public void setIdaSeniority(int idaSeniority) {
        this.idaSeniority = idaSeniority;
    }

    public String getManagerPrize() {
        return managerPrize;
    }

    public void setManagerPrize(String managerPrize) {
        this.managerPrize = managerPrize;
    }

    public int getNameDisplay() {
        return nameDisplay;
    }

    public void setNameDisplay(int nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSalesmanPrize() {
        return salesmanPrize;
    }

    public void setSalesmanPrize(String salesmanPrize) {
        this.salesmanPrize = salesmanPrize;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
