/*
 * Agent profile with public fields plus accessors, and two derived views. getAreaName picks one of
 * the two localized area names through SessionHelper. getConcactWay builds a display contact from
 * the mobile number and area code, or from the email when there is no mobile. isEmpty treats the
 * profile as incomplete when the name or that contact is missing.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import com.quarovan.instory.helper.SessionHelper;

public class BaseInfoModel {

    public String headImg;
    public String agentName;
    public String areaCode;

    public String getAgentName() {
        return agentName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns null when no AreaNameEntity is set. Otherwise it passes both strings to
     * SessionHelper.chooseByRegion, which makes the choice.
     */
    public String getAreaName() {
        if (areaName != null)
            return SessionHelper.chooseByRegion(areaName.sim, areaName.tra);
        else
            return null;
    }

    public AreaNameEntity getAreaNameEntity() {
        return areaName;
    }

    /**
     * The mobile number takes priority. A non-empty area code gets a "+" unless it already
     * contains one anywhere, so "852" and "12345678" give "+852 12345678". With no area code the
     * bare mobile is returned. When mobile is empty, email is returned as is, possibly null or
     * empty.
     */
    public String getConcactWay() {
        String way = null;
        if (!TextUtils.isEmpty(mobile)) {
            if (!TextUtils.isEmpty(areaCode)) {
                way = areaCode.contains("+") ? areaCode : "+" + areaCode;
            }

            way = !TextUtils.isEmpty(way) ? way + " " + mobile : mobile;
        } else {
            way = email;
        }
        return way;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRealNameFlag() {
        return realNameFlag;
    }

    /**
     * True when agentName is empty, or when both mobile and email are null or empty, because then
     * getConcactWay has nothing to return.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(agentName) || TextUtils.isEmpty(getConcactWay());
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(AreaNameEntity areaName) {
        this.areaName = areaName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealNameFlag(int realNameFlag) {
        this.realNameFlag = realNameFlag;
    }

    public String mobile;
    public String email;
    /**
     * Stored as an int. This class never reads its value.
     */
    public int realNameFlag;// 是否实名

    public AreaNameEntity areaName;

    /**
     * This is a non-static inner class, so every instance is tied to an enclosing BaseInfoModel.
     * Unlike its outer class, it is not Serializable.
     */
    public class AreaNameEntity {
        public String sim;
        public String tra;

        public String getSim() {
            return sim;
        }

        public String getTra() {
            return tra;
        }

        public void setSim(String sim) {
            this.sim = sim;
        }

        public void setTra(String tra) {
            this.tra = tra;
        }
    }

}
