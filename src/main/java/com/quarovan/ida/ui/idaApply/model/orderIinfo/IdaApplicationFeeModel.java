/*
 * Holds one application-fee record read by Gson, with ids linking it to an area, division, prize
 * and currency, start and end time strings, a fee and a surcharge. Only the fee has text getters,
 * and the second builds on the first.
 */
package com.quarovan.ida.ui.idaApply.model.orderIinfo;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.util.AddDot;

import java.io.Serializable;
import java.text.DecimalFormat;

public class IdaApplicationFeeModel implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("areaId")
    public int areaId;
    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("prizeId")
    public int prizeId;
    @SerializedName("currencyId")
    public int currencyId;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("fee")
    public double fee;
    @SerializedName("deleteFlag")
    public int deleteFlag;

    @SerializedName("surcharge")
    public double surcharge;


    public double getSurcharge() {
        return surcharge;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getId() {
        return id;
    }

    public double getFee() {
        return fee;
    }


    /**
     * Formats fee with at most one decimal, no trailing zero and the default locale's separator,
     * e.g. 1234.56 gives "1234.6" and 100.0 gives "100"; the surcharge is not part of this text.
     */
    public String getFeeDesc(){
        return new DecimalFormat("#.#").format(fee);
    }
    public String getFeeDescWithSeparators(){
        // Passes the one-decimal text from getFeeDesc to AddDot.addDotTv, so any change to that
        // format changes this result too.
        return AddDot.addDotTv(getFeeDesc());
    }


    public String getEndTime() {
        return endTime;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public int getAreaId() {
        return areaId;
    }
}
