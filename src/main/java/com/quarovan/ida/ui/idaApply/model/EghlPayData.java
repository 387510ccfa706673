/*
 * A plain holder for sixteen String payment fields, from customer details and amount to return and
 * callback URLs, a hash value and a page timeout. Each field has a getter and setter pair that
 * stores and returns the value unchanged, with no parsing, trimming or checking. Values that look
 * numeric, such as Amount and PageTimeout, stay Strings, so the class itself does no number
 * formatting.
 */
package com.quarovan.ida.ui.idaApply.model;

public class EghlPayData {

    /**
     * Every field starts as null, since no constructor sets them. Field names keep their
     * capitalised spelling, and each accessor repeats it, as in getCustIP for CustIP.
     */
    private String CustIP;
    private String TransactionType;
    private String PaymentDesc;
    /**
     * Amount is text, so getAmount returns exactly what was passed to setAmount, decimals and all.
     */
    private String Amount;
    private String PaymentID;
    private String OrderNumber;
    private String ServiceID;
    private String CurrencyCode;
    private String CustName;
    private String CustPhone;
    private String PymtMethod;
    private String CustEmail;
    /**
     * Stored as given; nothing here computes the hash or checks it against the other fields.
     */
    private String HashValue;
    private String MerchantReturnURL;
    private String MerchantCallBackURL;
    /**
     * PageTimeout is also text, and no unit or range is enforced here.
     */
    private String PageTimeout;

    public String getCustIP() {
        return CustIP;
    }

    public void setCustIP(String value) {
        this.CustIP = value;
    }



    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String value) {
        this.TransactionType = value;
    }



    public String getPaymentDesc() {
        return PaymentDesc;
    }

    public void setPaymentDesc(String value) {
        this.PaymentDesc = value;
    }



    public String getAmount() {
        return Amount;
    }

    public void setAmount(String value) {
        this.Amount = value;
    }



    public String getPaymentID() {
        return PaymentID;
    }

    public void setPaymentID(String value) {
        this.PaymentID = value;
    }



    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String value) {
        this.OrderNumber = value;
    }



    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String value) {
        this.ServiceID = value;
    }



    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String value) {
        this.CurrencyCode = value;
    }



    public String getCustName() {
        return CustName;
    }

    public void setCustName(String value) {
        this.CustName = value;
    }


    public String getCustPhone() {
        return CustPhone;
    }

    public void setCustPhone(String value) {
        this.CustPhone = value;
    }



    public String getPymtMethod() {
        return PymtMethod;
    }

    public void setPymtMethod(String value) {
        this.PymtMethod = value;
    }



    public String getCustEmail() {
        return CustEmail;
    }

    public void setCustEmail(String value) {
        this.CustEmail = value;
    }



    public String getHashValue() {
        return HashValue;
    }

    public void setHashValue(String value) {
        this.HashValue = value;
    }



    public String getMerchantReturnURL() {
        return MerchantReturnURL;
    }

    public void setMerchantReturnURL(String value) {
        this.MerchantReturnURL = value;
    }



    public String getMerchantCallBackURL() {
        return MerchantCallBackURL;
    }

    public void setMerchantCallBackURL(String value) {
        this.MerchantCallBackURL = value;
    }



    public String getPageTimeout() {
        return PageTimeout;
    }

    public void setPageTimeout(String value) {
        this.PageTimeout = value;
    }
}
