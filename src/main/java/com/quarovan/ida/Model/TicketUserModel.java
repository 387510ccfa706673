/*
 * Serializable data holder for a nested user record, location ids, currency, price, quantities,
 * times and agreement texts. Most accessors read or write a field unchanged. The two sale-window
 * getters instead parse their stored text into a long, so no getter returns the raw string. Java
 * serialization of an instance succeeds only if the UserData object it holds is serializable too.
 */
package com.quarovan.ida.Model;

import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

public class TicketUserModel implements Serializable {

    /**
     * Serialized along with this object, so it must be serializable or null.
     */
    private UserData appUserInfoTemp;
    private int areaId;
    private int cityId;
    private String currencyCode;
    private String currencyName;
    private int divisionId;
    private int effectiveTime;
    /**
     * startTime and endTime stay as text with plain accessors, unlike the sale times below.
     */
    private String endTime;
    /**
     * fee and surcharge are separate doubles, and nothing here adds them together.
     */
    private double fee;
    /**
     * Typed Object so any JSON shape fits; callers must check its runtime type before casting.
     */
    private Object invoice;
    private int meetingId;
    private String name;
    /**
     * Held as text holding a whole number; the getters below turn it into a long.
     */
    private String saleEndTime;
    private String saleStartTime;
    private int provinceId;
    /**
     * saleTotal, total and upperLimitTotal are independent ints, and no accessor checks one
     * against another.
     */
    private int saleTotal;
    private String startTime;
    private double surcharge;
    private String symbol;
    private String tickContent;
    private String tickPicture;
    private int total;
    private int upperLimitTotal;
    private String agreementHighlightTitle;
    private String agreementTitle;
    private String agreementUrl;

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    /**
     * Parses the stored text as a decimal long, so "12345" gives 12345L. When
     * StringUtils.isNotEmpty rejects the text the result is 0, and letters, a decimal point or
     * spaces make Long.parseLong throw NumberFormatException.
     */
    public long getSaleEndTime() {
        if (StringUtils.isNotEmpty(saleEndTime))
            return Long.parseLong(saleEndTime);
        else
            return 0;
    }

    /**
     * Takes a String while the getter returns a long, so the value set here comes back parsed
     * rather than as the same object.
     */
    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    /**
     * Parses like getSaleEndTime: 0 when the text is rejected as empty, and NumberFormatException
     * when it is not a whole number.
     */
    public long getSaleStartTime() {
        if (StringUtils.isNotEmpty(saleStartTime))
            return Long.parseLong(saleStartTime);
        else
            return 0;
    }

    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public String getAgreementHighlightTitle() {
        return agreementHighlightTitle;
    }

    public void setAgreementHighlightTitle(String agreementHighlightTitle) {
        this.agreementHighlightTitle = agreementHighlightTitle;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public UserData getAppUserInfoTemp() {
        return appUserInfoTemp;
    }

    public void setAppUserInfoTemp(UserData appUserInfoTemp) {
        this.appUserInfoTemp = appUserInfoTemp;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public Object getInvoice() {
        return invoice;
    }

    public void setInvoice(Object invoice) {
        this.invoice = invoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(int saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTickContent() {
        return tickContent;
    }

    public void setTickContent(String tickContent) {
        this.tickContent = tickContent;
    }

    public String getTickPicture() {
        return tickPicture;
    }

    public void setTickPicture(String tickPicture) {
        this.tickPicture = tickPicture;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUpperLimitTotal() {
        return upperLimitTotal;
    }

    public void setUpperLimitTotal(int upperLimitTotal) {
        this.upperLimitTotal = upperLimitTotal;
    }


}
