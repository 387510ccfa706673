/*
 * Describes one application record from the server: its status, the prize it applies for, the
 * manager and salesman rows, fee and currency objects, and the fyc and fyp amounts. Besides plain
 * getters it derives display text: amounts as plain decimal strings, optionally passed through
 * AddDot.addDotTv, fycNumber with at most one decimal, and the remark split into bulleted lines
 * the same way IdaOrderModel does.
 */
package com.quarovan.ida.ui.idaApply.model.applyStandard;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.CurrencyModel;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.IdaApplicationFeeModel;
import com.quarovan.ida.ui.idaApply.util.AddDot;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListBean implements Serializable  {
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("userInfoId")
    public int userInfoId;
    @SerializedName("userId")
    public int userId;
    @SerializedName("submitType")
    public int submitType;


    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public int deleteFlag;

    @SerializedName("id")
    public int id;

    @SerializedName("managerList")
    public List<ProductManagerData> managerList;

    @SerializedName("prizeType")
    public int prizeType;

    @SerializedName("prizeId")
    public int prizeId;

    @SerializedName("salesmanList")
    public List<ProductSaleManData> salesmanList;


    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("fycNumber")
    public double fycNumber;

    public String reviewTime;

    @SerializedName("applicationStatus")
    public int applicationStatus;

    /**
     * BigDecimal keeps the exact decimal digits from the JSON, which the Desc getters print
     * without exponent notation.
     */
    @SerializedName("fyc")
    public BigDecimal fyc;

    @SerializedName("fyp")
    public BigDecimal fyp;

    @SerializedName("submitPicture")
    public String submitPicture;

    public String remark;

    public int submissionStatus;

    public int payType;
    public int payStatus;

    public String prizeName;

    public IdaApplicationFeeModel idaApplicationFee;

    public CurrencyModel currency;

    public int getUserInfoId() {
        return userInfoId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getSubmitType() {
        return submitType;
    }

    public List<ProductSaleManData> getSalesmanList() {
        return salesmanList;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public List<ProductManagerData> getManagerList() {
        return managerList;
    }

    public int getId() {
        return id;
    }



    public int getDivisionId() {
        return divisionId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }
    public String getCreateTime() {
        return createTime;
    }

    public int getApplicationStatus() {

        return applicationStatus;
    }

    public BigDecimal getFyc() {
        return fyc;
    }

    public String getFycDesc() {
        // A missing fyc prints as "0"; otherwise trailing zeros are stripped and toPlainString
        // avoids scientific notation: 1200.50 gives "1200.5" and 100 gives "100" rather than 1E+2.
        if (fyc==null){
            return 0+"";
        }else{
            return fyc.stripTrailingZeros().toPlainString();

        }
    }
    public String getFycDescWithSeparators() {

        // Feeds getFycDesc's text, so a null fyc reaches AddDot.addDotTv as "0".
        return AddDot.addDotTv(getFycDesc());
    }

    public BigDecimal getFyp() {
        return fyp;
    }

    public String getFypDesc() {
        // Unlike fyc, both a null and a zero fyp give an empty string, so 0.00 shows nothing
        // rather than "0".
        if (fyp!=null&&fyp.doubleValue()!=0){
            return fyp.stripTrailingZeros().toPlainString();
        }else{
            return "";
        }

    }
    public String getFypDescWithSeparators() {

        // Passes the empty string on to AddDot.addDotTv whenever fyp is null or zero.
        return AddDot.addDotTv(getFypDesc());
    }

    public double getFycNumber() {
        return fycNumber;
    }

    public String getFycNumberDesc() {
        // Pattern #.# shows at most one decimal digit with no grouping and DecimalFormat's default
        // HALF_EVEN rounding: 3.0 gives "3", 3.14 gives "3.1". The decimal separator follows the
        // default locale.
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(fycNumber);
    }

    public String getSubmitPicture() {
        return submitPicture;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getRemark() {
        // Same formatting as IdaOrderModel.getRemark: "x;y" becomes "◆x", a newline, then "◆y",
        // with empty parts skipped; a remark rejected by isNotEmpty is returned as stored.
        if (StringUtils.isNotEmpty(remark)){
            StringBuffer stringBuffer = new StringBuffer();

            String[] split = remark.trim().split(";");
            Log.d("数组长度",""+split.length);
            for (String data:split
            ){
                if (StringUtils.isNotEmpty(data)){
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

    public int getPayType() {
        return payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public IdaApplicationFeeModel getIdaApplicationFee() {
        return idaApplicationFee;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public int getSubmissionStatus() {
        return submissionStatus;
    }
}
