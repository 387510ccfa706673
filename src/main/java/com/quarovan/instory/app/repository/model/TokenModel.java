/*
 * Holds a list of Integer roles and several String, int and long values, each set and read back
 * unchanged with no validation; it does not implement Serializable.
 */
package com.quarovan.instory.app.repository.model;

import java.util.List;

public class TokenModel {
    /**
     * getRoles returns this list itself and setRoles stores the caller's list, so later changes
     * through either reference are seen by both. The list is null until set.
     */
    private List<Integer> roles;

    /**
     * rtime is a long while iat and exp are int, so the setters for those two accept only values
     * that fit in 32 bits.
     */
    private long rtime;

    private String aid;
    private String did;
    private String rid;

    private String sid;

    /**
     * Int fields default to 0 when never set, so a 0 read back cannot be told apart from an
     * explicit 0.
     */
    private int realNameFlag;
    private int areaId;
    private int mid;
    private int uid;
    private int iat;
    private int exp;

    public String getAid() {
        return aid;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getDid() {
        return did;
    }

    public int getExp() {
        return exp;
    }

    public int getIat() {
        return iat;
    }

    public int getMid() {
        return mid;
    }

    public int getRealNameFlag() {
        return realNameFlag;
    }

    public String getRid() {
        return rid;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public long getRtime() {
        return rtime;
    }

    public String getSid() {
        return sid;
    }

    public int getUid() {
        return uid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setIat(int iat) {
        this.iat = iat;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setRealNameFlag(int realNameFlag) {
        this.realNameFlag = realNameFlag;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRoles(List<Integer> roles) {
        this.roles = roles;
    }

    public void setRtime(long rtime) {
        this.rtime = rtime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
