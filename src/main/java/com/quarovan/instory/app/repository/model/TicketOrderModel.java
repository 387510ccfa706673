/*
 * Holds one ticket order as a Serializable bean with a getter and setter for each field and no
 * logic beyond storing and returning values. Fields that are never set keep Java defaults: 0 for
 * int fields, 0.0 for price, and null for the String, Object and nested model fields. The nested
 * CurrencyModel and DivisonModel sit beside their own int ids, and nothing here keeps each pair in
 * agreement.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the currency and division objects it holds. If either is
 * non-null, its class must be Serializable, or writing throws NotSerializableException. A value
 * kept in any Object field must be Serializable for the same reason.
 */
public class TicketOrderModel implements Serializable{

    private int buyerUserInfoId;
    /**
     * Typed as Object, like the other Object fields, so any value set here comes back uncast and
     * callers must check its type before use.
     */
    private Object meetingId;
    private Object companyId;
    private String remark;
    /**
     * Times are kept as raw strings, and nothing here parses or checks their format, so any
     * ordering or comparison needs the caller to parse them.
     */
    private String createTime;
    /**
     * quantity and refundQuantity are set independently, and nothing here checks that
     * refundQuantity stays within 0..quantity.
     */
    private int quantity;
    private int currencyId;
    private String ticketCode;
    private Object paidFlag;
    private String ticketName;
    private String showId;
    /**
     * A double, so decimal amounts such as 0.1 are held in binary and not exactly, and sums of
     * prices can show small rounding differences.
     */
    private double price;
    private int refundStatus;
    private Object chineseName;
    /**
     * Set separately from currencyId: setCurrency does not change currencyId, and setCurrencyId
     * neither loads nor clears currency.
     */
    private CurrencyModel currency;
    private Object ticketFreeStatus;
    private String orderNumber;
    private String tickPicture;
    /**
     * Same pairing as currency: division and divisionId are independent fields.
     */
    private DivisonModel division;
    /**
     * Status and flag ints such as this one accept any int, and this class gives no meaning to
     * their values.
     */
    private int payStatus;
    private int id;
    private String updateTime;
    private int divisionId;
    private Object tickIcon;
    private Object cityId;
    private int confirmFlag;
    private Object tickContent;
    private String payTime;
    private Object erpOrderNum;
    private String confirmTime;
    private Object provinceId;
    private Object mobile;
    private Object areaId;
    private int showReportFlag;
    private int erpOrderFlag;
    private int refundQuantity;
    private int ticketFreeFlag;
    private Object immEmployeeId;
    private int payType;
    private int userInfoCheckFlag;

    public Object getAreaId() {
        return areaId;
    }

    public int getBuyerUserInfoId() {
        return buyerUserInfoId;
    }

    public Object getChineseName() {
        return chineseName;
    }

    public Object getCityId() {
        return cityId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public int getConfirmFlag() {
        return confirmFlag;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through the returned model
     * show up in this order.
     */
    public CurrencyModel getCurrency() {
        return currency;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    /**
     * As with getCurrency, the returned DivisonModel is shared with this order.
     */
    public DivisonModel getDivision() {
        return division;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public int getErpOrderFlag() {
        return erpOrderFlag;
    }

    public Object getErpOrderNum() {
        return erpOrderNum;
    }

    public int getId() {
        return id;
    }

    public Object getImmEmployeeId() {
        return immEmployeeId;
    }

    public Object getMeetingId() {
        return meetingId;
    }

    public Object getMobile() {
        return mobile;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public Object getPaidFlag() {
        return paidFlag;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Returns the stored double unchanged, with no rounding or formatting applied here.
     */
    public double getPrice() {
        return price;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRefundQuantity() {
        return refundQuantity;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowId() {
        return showId;
    }

    public int getShowReportFlag() {
        return showReportFlag;
    }

    public Object getTickContent() {
        return tickContent;
    }

    public Object getTickIcon() {
        return tickIcon;
    }

    public String getTickPicture() {
        return tickPicture;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public int getTicketFreeFlag() {
        return ticketFreeFlag;
    }

    public Object getTicketFreeStatus() {
        return ticketFreeStatus;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserInfoCheckFlag() {
        return userInfoCheckFlag;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public void setBuyerUserInfoId(int buyerUserInfoId) {
        this.buyerUserInfoId = buyerUserInfoId;
    }

    public void setChineseName(Object chineseName) {
        this.chineseName = chineseName;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Stores the reference given, which may be null, without touching divisionId.
     */
    public void setDivision(DivisonModel division) {
        this.division = division;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public void setErpOrderFlag(int erpOrderFlag) {
        this.erpOrderFlag = erpOrderFlag;
    }

    public void setErpOrderNum(Object erpOrderNum) {
        this.erpOrderNum = erpOrderNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImmEmployeeId(Object immEmployeeId) {
        this.immEmployeeId = immEmployeeId;
    }

    public void setMeetingId(Object meetingId) {
        this.meetingId = meetingId;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaidFlag(Object paidFlag) {
        this.paidFlag = paidFlag;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Accepts any double without checks, including negative values, NaN and infinity.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Accepts any int, including zero and negatives; no total is computed here from quantity and
     * price.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Not compared with quantity, so a refund count above the order quantity is stored as given.
     */
    public void setRefundQuantity(int refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowReportFlag(int showReportFlag) {
        this.showReportFlag = showReportFlag;
    }

    public void setTickContent(Object tickContent) {
        this.tickContent = tickContent;
    }

    public void setTickIcon(Object tickIcon) {
        this.tickIcon = tickIcon;
    }

    public void setTickPicture(String tickPicture) {
        this.tickPicture = tickPicture;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketFreeFlag(int ticketFreeFlag) {
        this.ticketFreeFlag = ticketFreeFlag;
    }

    public void setTicketFreeStatus(Object ticketFreeStatus) {
        this.ticketFreeStatus = ticketFreeStatus;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserInfoCheckFlag(int userInfoCheckFlag) {
        this.userInfoCheckFlag = userInfoCheckFlag;
    }




}
