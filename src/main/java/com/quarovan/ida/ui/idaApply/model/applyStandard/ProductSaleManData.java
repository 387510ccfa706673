/*
 * Holds one prize entry like ProductManagerData, with the same fee, name and subordinate fields,
 * plus a symbol, an fyc amount, a case count and a currency name. Its Desc getters format fee and
 * caseNumber with at most one decimal and fyc as a plain decimal string, each optionally passed
 * through AddDot.addDotTv.
 */
package com.quarovan.ida.ui.idaApply.model.applyStandard;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.util.AddDot;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

public class ProductSaleManData implements Serializable {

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

    public boolean isSelect = false;
    public String remark;



    @SerializedName("symbol")
    public String symbol;

    /**
     * Left null when the JSON has no fyc key, which matters for getFycDesc.
     */
    @SerializedName("fyc")
    public BigDecimal fyc;


    @SerializedName("caseNumber")
    public double caseNumber;

    @SerializedName("currencyName")
    public String currencyName;
    public String getApplicationSymbol() {
        return applicationSymbol;
    }

    public double getFee() {
        return fee;
    }

    public String getFeeDesc() {
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(fee);
    }

    public String getFeeDescWithSeparators() {

        // Feeds getFeeDesc's one-decimal text to AddDot.addDotTv.
        return AddDot.addDotTv(getFeeDesc());
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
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

    public String getSymbol() {
        return symbol;
    }


    public BigDecimal getFyc() {
        return fyc;
    }

    /**
     * Unlike ListBean.getFycDesc, there is no null check; a missing fyc throws
     * NullPointerException here and in getFycDescWithSeparators.
     */
    public String getFycDesc() {
        return fyc.stripTrailingZeros().toPlainString();

    }
    public String getFycDescWithSeparators() {

        return AddDot.addDotTv(getFycDesc());
    }

    public double getCaseNumber() {
        return caseNumber;
    }

    public String getCaseNumberDesc() {
        // A double here, formatted like fee: 4.0 gives "4" and 2.5 gives "2.5"; whole counts show
        // with no decimals.
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(caseNumber);
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
