/*
 * Holds one prize entry (id, name, symbol, fee, surcharge, subordinate count) as parsed by Gson
 * and formats the fee for display, either as one-decimal text or passed through AddDot.addDotTv.
 */
package com.quarovan.ida.ui.idaApply.model.applyStandard;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.util.AddDot;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

public class ProductManagerData implements Serializable{

    @SerializedName("applicationSymbol")
    public String applicationSymbol;


    @SerializedName("fee")
    public double fee;

    @SerializedName("prizeId")
    public int prizeId;

    @SerializedName("prizeName")
    public String prizeName;

    @SerializedName("subordinateNumber")
    public int subordinateNumber;

    public int surcharge;

    public String remark;

    /**
     * Starts false and is public; this class only reads it, so any change comes from outside.
     */
    public boolean isSelect=false;

    public String getApplicationSymbol() {
        return applicationSymbol;
    }
    public double getFee() {
        return fee;
    }

    public String getFeeDesc() {
        // Same #.# format as the other Desc getters: fee 250.0 gives "250", 12.75 gives "12.8".
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(fee);
    }
    public String getFeeDescWithSeparators() {

        return AddDot.addDotTv(getFeeDesc());
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        // Turns a null or empty prizeName into "" so callers never see null.
        return StringUtils.isEmpty(prizeName) ? "" : prizeName;
    }

    public String getRemark() {
        return remark;
    }

    public int getSubordinateNumber() {
        return subordinateNumber;
    }

    public int getSurcharge() {
        return surcharge;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
