/*
 * Configuration for a charity project parsed by Gson, read through plain getters: project text,
 * organization, amounts, donate methods and links, and share artwork. Only getTotalAmountDesc
 * derives a value: it formats totalAmount and passes the text to AddDot.addDotTv.
 * CommonWealBarBean extends this class, and CommonwealWalllModel and PublicWelfarePremotionBean
 * hold an instance of it.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.util.AddDot;

import java.io.Serializable;
import java.text.DecimalFormat;

public class CommonwealConfigBean implements Serializable {
    @SerializedName("project")
    public String project;
    public String slogan;
    @SerializedName("totalAmount")
    public double totalAmount;
    @SerializedName("orgUrl")
    public String orgUrl;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("tencentAmount")
    public double tencentAmount;
    @SerializedName("salesAmount")
    public double salesAmount;
    /**
     * pearlAmount is an int, while the three amounts above are doubles.
     */
    @SerializedName("pearlAmount")
    public int pearlAmount;
    @SerializedName("id")
    public int id;
    public String logo;
    public int pearlClass;
    @SerializedName("defaultFlag")
    public int defaultFlag;

    public String getDonateMethod1() {
        return donateMethod1;
    }

    public String getDonateMethod2() {
        return donateMethod2;
    }

    public String getDonateMethod3() {
        return donateMethod3;
    }

    public String donateMethod1;
    public String donateMethod2;
    public String donateMethod3;

    public String getDonateUrl1() {
        return donateUrl1;
    }

    public String getDonateUrl2() {
        return donateUrl2;
    }

    public String getDonateUrl3() {
        return donateUrl3;
    }

    public String donateUrl1;
    public String donateUrl2;
    public String donateUrl3;
    public String shareUrl;
    public String backgroundUrl;
    public String sharePicture;

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * The "#.#" pattern keeps at most one decimal, rounds half-even and drops a zero fraction, so
     * 12345.67 gives "12345.7" and 100.0 gives "100". The decimal separator follows the default
     * locale, and a new DecimalFormat is built on each call.
     */
    public String getTotalAmountDesc() {
        DecimalFormat format = new DecimalFormat("#.#");
        return AddDot.addDotTv(format.format(getTotalAmount()));
    }

    public double getTencentAmount() {
        return tencentAmount;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public String getProject() {
        return project;
    }

    public int getPearlAmount() {
        return pearlAmount;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getLogo() {
        return logo;
    }

    public int getId() {
        return id;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getSharePicture() {
        return sharePicture;
    }
}
