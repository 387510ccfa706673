/*
 * Holds one ticket order line as a mutable, serializable bean. Plain getters and setters store and
 * return values without checks, and toString renders every field into one string. Three fields
 * hold other model objects from this package, so serializing or printing an instance also walks
 * those nested objects.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Default serialization writes every field. With no serialVersionUID declared, changing the field
 * set breaks reading older serialized data. The nested model fields and any Object values must
 * also be Serializable when non-null, or writing fails with NotSerializableException.
 */
public class TicketOrderDetailModel implements Serializable {
    private Object address;
    private Object checkInFlag;
    private Object checkpointId;
    private Object checkpointName;
    private Object ciGroupId;
    private Object ciGroupName;
    /**
     * ciTicketInvoice, currency and immCompany are the only fields typed with other model classes,
     * which this file uses without imports. They stay null until set.
     */
    private CiTicketInvoiceModel ciTicketInvoice;
    private String code;
    private Object content;
    private CurrencyModel currency;
    private int id;
    private ImmCompanyModel immCompany;
    private Object meetingId;
    private Object memberNum;
    private String name;
    /**
     * needInvoiceFlag and payStatus are ints that default to 0. Any int is accepted, and no named
     * values are defined here.
     */
    private int needInvoiceFlag;
    private String orderNumber;
    private String outTime;
    private String paidName;
    private int payStatus;
    private Object payType;
    private String payTypeName;
    /**
     * price, quantity and totalPrice are stored independently, and nothing computes totalPrice
     * from price times quantity. A caller setting price 12.5 and quantity 2 must also set
     * totalPrice to 25.0 itself. As doubles these amounts carry binary rounding, so 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double price;
    private int quantity;
    private Object selfUseFlag;
    private Object tableNumber;
    private Object tickContent;
    private String tickIcon;
    private String tickPicture;
    private String ticketCode;
    private Object time;
    private String tips;
    private String title;
    private double totalPrice;
    private Object transferStatus;

    public Object getAddress() {
        return this.address;
    }

    public Object getCheckInFlag() {
        return this.checkInFlag;
    }

    public Object getCheckpointId() {
        return this.checkpointId;
    }

    public Object getCheckpointName() {
        return this.checkpointName;
    }

    public Object getCiGroupId() {
        return this.ciGroupId;
    }

    public Object getCiGroupName() {
        return this.ciGroupName;
    }

    /**
     * Returns the nested invoice instance itself, so changes made through it alter this order's
     * state as well.
     */
    public CiTicketInvoiceModel getCiTicketInvoice() {
        return this.ciTicketInvoice;
    }

    public String getCode() {
        return this.code;
    }

    public Object getContent() {
        return this.content;
    }

    /**
     * Returns the stored currency reference, or null when none was set. Callers must null-check
     * before reading its members.
     */
    public CurrencyModel getCurrency() {
        return this.currency;
    }

    public int getId() {
        return this.id;
    }

    public ImmCompanyModel getImmCompany() {
        return this.immCompany;
    }

    public Object getMeetingId() {
        return this.meetingId;
    }

    public Object getMemberNum() {
        return this.memberNum;
    }

    public String getName() {
        return this.name;
    }

    public int getNeedInvoiceFlag() {
        return this.needInvoiceFlag;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getOutTime() {
        return this.outTime;
    }

    public String getPaidName() {
        return this.paidName;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public Object getPayType() {
        return this.payType;
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public double getPrice() {
        return this.price;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public Object getSelfUseFlag() {
        return this.selfUseFlag;
    }

    public Object getTableNumber() {
        return this.tableNumber;
    }

    public Object getTickContent() {
        return this.tickContent;
    }

    public String getTickIcon() {
        return this.tickIcon;
    }

    public String getTickPicture() {
        return this.tickPicture;
    }

    public String getTicketCode() {
        return this.ticketCode;
    }

    public Object getTime() {
        return this.time;
    }

    public String getTips() {
        return this.tips;
    }

    public String getTitle() {
        return this.title;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    public Object getTransferStatus() {
        return this.transferStatus;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCheckInFlag(Object checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public void setCheckpointId(Object checkpointId) {
        this.checkpointId = checkpointId;
    }

    public void setCheckpointName(Object checkpointName) {
        this.checkpointName = checkpointName;
    }

    public void setCiGroupId(Object ciGroupId) {
        this.ciGroupId = ciGroupId;
    }

    public void setCiGroupName(Object ciGroupName) {
        this.ciGroupName = ciGroupName;
    }

    public void setCiTicketInvoice(CiTicketInvoiceModel ciTicketInvoice) {
        this.ciTicketInvoice = ciTicketInvoice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImmCompany(ImmCompanyModel immCompany) {
        this.immCompany = immCompany;
    }

    public void setMeetingId(Object meetingId) {
        this.meetingId = meetingId;
    }

    public void setMemberNum(Object memberNum) {
        this.memberNum = memberNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedInvoiceFlag(int needInvoiceFlag) {
        this.needInvoiceFlag = needInvoiceFlag;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPaidName(String paidName) {
        this.paidName = paidName;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * Stores the amount without validation, so negative values, NaN and infinity are all kept as
     * given.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Any int is kept, including 0 and negative numbers. totalPrice is not updated when this
     * changes.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelfUseFlag(Object selfUseFlag) {
        this.selfUseFlag = selfUseFlag;
    }

    public void setTableNumber(Object tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTickContent(Object tickContent) {
        this.tickContent = tickContent;
    }

    public void setTickIcon(String tickIcon) {
        this.tickIcon = tickIcon;
    }

    public void setTickPicture(String tickPicture) {
        this.tickPicture = tickPicture;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overwrites the stored total only. It is neither checked against price times quantity nor
     * recomputed later.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransferStatus(Object transferStatus) {
        this.transferStatus = transferStatus;
    }

    /**
     * Builds the text by string concatenation, so every field appears, in the order written here
     * rather than declaration order. Null prints as null. Only code, orderNumber, ticketCode,
     * paidName, name and outTime are wrapped in single quotes, so a null code shows as
     * code='null', which looks the same as the string "null". With code "A1" and a null
     * orderNumber, the output begins TicketOrderDetailModel{code='A1', orderNumber='null',
     * transferStatus=null.
     */
    public String toString() {
        // Nested models print through their own toString and doubles through Double.toString, so a
        // totalPrice of 25 prints as 25.0.
        return "TicketOrderDetailModel{code='" + this.code + '\'' + ", orderNumber='" + this.orderNumber + '\'' + ", transferStatus=" + this.transferStatus + ", checkpointName=" + this.checkpointName + ", totalPrice=" + this.totalPrice + ", checkpointId=" + this.checkpointId + ", meetingId=" + this.meetingId + ", selfUseFlag=" + this.selfUseFlag + ", memberNum=" + this.memberNum + ", title=" + this.title + ", checkInFlag=" + this.checkInFlag + ", content=" + this.content + ", tableNumber=" + this.tableNumber + ", tips=" + this.tips + ", payType=" + this.payType + ", price=" + this.price + ", tickContent=" + this.tickContent + ", currency=" + this.currency + ", tickIcon=" + this.tickIcon + ", id=" + this.id + ", ciTicketInvoice=" + this.ciTicketInvoice + ", ticketCode='" + this.ticketCode + '\'' + ", address=" + this.address + ", needInvoiceFlag=" + this.needInvoiceFlag + ", quantity=" + this.quantity + ", paidName='" + this.paidName + '\'' + ", payTypeName=" + this.payTypeName + ", immCompany=" + this.immCompany + ", name='" + this.name + '\'' + ", time=" + this.time + ", ciGroupId=" + this.ciGroupId + ", payStatus=" + this.payStatus + ", outTime='" + this.outTime + '\'' + ", ciGroupName=" + this.ciGroupName + ", tickPicture=" + this.tickPicture + '}';
    }
}
