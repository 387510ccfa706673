/*
 * Holds one currency record that Gson fills from the JSON keys named in the annotations; every
 * getter returns its field unchanged except getSymbol.
 */
package com.quarovan.ida.ui.idaApply.model.orderIinfo;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

public class CurrencyModel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("currencyCode")
    public String currencyCode;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("symbol")
    public String symbol;
    @SerializedName("updateTime")
    public String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSymbol() {
        // Returns an empty string whenever StringUtils.isEmpty(symbol) holds, so display code gets
        // "" in that case instead of the stored value.
        return StringUtils.isEmpty(symbol) ? "" : symbol;
    }

    public int getId() {
        return id;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCreateTime() {
        return createTime;
    }
}
