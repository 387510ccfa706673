/*
 * Holds one order record: buyer, commodity, invoice, currency and division ids, flags, a pay
 * status, a price as a double, a quantity, string timestamps and four fields typed Object.
 * Accessors store and return fields unchanged except getOutTime, which turns the stored text into
 * a long. As a result, outTime is written as a String and read back as a number. The class is
 * Serializable and appears as the order inside PaymentModel.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

/**
 * 订单数据模型
 */
public class OrderPayModel implements Serializable {
    private int buyerUserInfoId;
    private int ciCommodityId;
    private int ciTicketInvoiceId;
    private String createTime;
    private int currencyId;
    private int deleteFlag;
    private int divisionId;
    private int id;
    /**
     * immEmployeeId, orderNumber, payTime and payType are typed Object, so callers must check the
     * runtime type before casting. Each value held must also be Serializable for the order to
     * serialize.
     */
    private Object immEmployeeId;
    private int needInvoiceFlag;
    private Object orderNumber;
    private String outTime;
    private int payStatus;
    private Object payTime;
    private Object payType;
    /**
     * Held as a double, so arithmetic on it follows binary floating-point rounding; for example,
     * 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    private double price;
    /**
     * quantity and price are independent. Nothing here multiplies them or checks either for zero
     * or negative values.
     */
    private int quantity;
    private String remark;
    private int ticketFreeFlag;
    private String updateTime;

    public int getBuyerUserInfoId() {
        return buyerUserInfoId;
    }

    public void setBuyerUserInfoId(int buyerUserInfoId) {
        this.buyerUserInfoId = buyerUserInfoId;
    }

    public int getCiCommodityId() {
        return ciCommodityId;
    }

    public void setCiCommodityId(int ciCommodityId) {
        this.ciCommodityId = ciCommodityId;
    }

    public int getCiTicketInvoiceId() {
        return ciTicketInvoiceId;
    }

    public void setCiTicketInvoiceId(int ciTicketInvoiceId) {
        this.ciTicketInvoiceId = ciTicketInvoiceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getImmEmployeeId() {
        return immEmployeeId;
    }

    public void setImmEmployeeId(Object immEmployeeId) {
        this.immEmployeeId = immEmployeeId;
    }

    public int getNeedInvoiceFlag() {
        return needInvoiceFlag;
    }

    public void setNeedInvoiceFlag(int needInvoiceFlag) {
        this.needInvoiceFlag = needInvoiceFlag;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * outTime 解析为 long，为空时返回 0
     */
    public long getOutTime() {
        // Long.parseLong accepts only an optional sign followed by decimal digits. "12345" gives
        // 12345, while "12.5", " 12" or a value beyond the long range throws NumberFormatException
        // out of this getter.
        if (StringUtils.isNotEmpty(outTime))
            return Long.parseLong(outTime);
        else
            return 0;
    }

    /**
     * Takes text, not a long. The getter parses it on every call, so a bad value set here only
     * fails when it is read.
     */
    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTicketFreeFlag() {
        return ticketFreeFlag;
    }

    public void setTicketFreeFlag(int ticketFreeFlag) {
        this.ticketFreeFlag = ticketFreeFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
