/*
 * Describes a company record: name, address, an eAddress, phone, director, descriptive content, a
 * level, a disabled status, an id and a count. It is a plain Serializable bean in which every
 * accessor reads or writes one field with no checks. Three fields are typed only as Object, so
 * their shape is whatever the code filling them puts there.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class ImmCompanyModel implements Serializable {

    private String address;
    private int    companyLevel;
    private String companyName;
    private String content;
    private String director;
    /**
     * Kept as a raw int code; this class defines no values for it and checks none.
     */
    private int    disabledStatus;
    private String eAddress;
    /**
     * Typed as Object, like payMsh and shortName below, so callers must check the runtime type
     * before using it; nothing here narrows it.
     */
    private Object explanation;
    /**
     * Company id as an int; no uniqueness or range is enforced here.
     */
    private int    id;
    private int    num;
    private Object payMsh;
    private String phone;
    private Object shortName;

    public String getAddress() {
        return address;
    }

    public int getCompanyLevel() {
        return companyLevel;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getDirector() {
        return director;
    }

    public int getDisabledStatus() {
        return disabledStatus;
    }

    public String getEAddress() {
        return eAddress;
    }

    public Object getExplanation() {
        return explanation;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public Object getPayMsh() {
        return payMsh;
    }

    public String getPhone() {
        return phone;
    }

    public Object getShortName() {
        return shortName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyLevel(int companyLevel) {
        this.companyLevel = companyLevel;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDisabledStatus(int disabledStatus) {
        this.disabledStatus = disabledStatus;
    }

    public void setEAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    public void setExplanation(Object explanation) {
        this.explanation = explanation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPayMsh(Object payMsh) {
        this.payMsh = payMsh;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShortName(Object shortName) {
        this.shortName = shortName;
    }
}
