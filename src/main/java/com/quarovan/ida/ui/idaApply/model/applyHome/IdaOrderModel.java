/*
 * Models one order parsed by Gson, with fee, payment, invoice and receipt fields plus an attached
 * currency. Getters pass fields through unchanged except getRemark, which reshapes the
 * semicolon-separated remark into bulleted lines for display.
 */
package com.quarovan.ida.ui.idaApply.model.applyHome;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.CurrencyModel;
import com.quarovan.ida.util.StringUtils;

public class IdaOrderModel {

    @SerializedName("applyFee")
    public double applyFee;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("editFlag")
    public int editFlag;
    @SerializedName("id")
    public int id;
    @SerializedName("payType")
    public int payType;
    @SerializedName("payStatus")
    public int payStatus;
    @SerializedName("userId")
    public int userId;

    @SerializedName("invoiceFlag")
    public int invoiceFlag;

    @SerializedName("receiptFlag")
    public int receiptFlag;

    @SerializedName("orderNumber")
    public String orderNumber;

    @SerializedName("remark")
    public String remark;

    @SerializedName("currencyId")
    public int currencyId;
    @SerializedName("userInfoId")
    public int userInfoId;

    public String payTime;

    public CurrencyModel currency;

    public int getUserInfoId() {
        return userInfoId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Splits on ";" and prefixes each non-empty part with "◆", with newlines only between parts:
     * "a;b" gives "◆a\n◆b", as in ListBean.
     */
    public String getRemark() {
        // When isNotEmpty rejects remark, the formatting is skipped and remark is returned
        // untouched at the end.
        if (StringUtils.isNotEmpty(remark)){
            StringBuffer stringBuffer = new StringBuffer();

            // String.split drops trailing empty parts, so "a;b;" yields [a, b] and still ends
            // without a newline; a leading or doubled ';' leaves empty parts that the check below
            // skips, so "a;;b" gives "◆a", a newline, then "◆b".
            String[] split = remark.trim().split(";");
            Log.d("数组长度",""+split.length);
            for (String data:split
                 ){
                if (StringUtils.isNotEmpty(data)){
                    // Compares references, which works because data is taken from this same split
                    // array: only the final element is appended without a trailing newline.
                    if (split[split.length - 1]==data){
                        stringBuffer.append("◆"+data);
                    }else{
                        stringBuffer.append("◆"+data+"\n");
                    }
                }

            }

            return stringBuffer.toString();
        }

        return remark;

    }

    public int getReceiptFlag() {
        return receiptFlag;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public int getId() {
        return id;
    }

    public int getEditFlag() {
        return editFlag;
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
    public String getCreateTime() {
        return createTime;
    }

    public double getApplyFee() {
        return applyFee;
    }

    public String getPayTime() {
        return payTime;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }
}
