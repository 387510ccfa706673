package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Serializable holder for invoice details. It has thirteen fields, all typed Object, each with a
 * plain getter and setter. Since nothing is typed or converted, every value keeps whatever runtime
 * type it was assigned, and callers must check that type before casting. A field that was never
 * set reads as null, including id and userInfoId.
 */
public class CiTicketInvoiceModel implements Serializable {
    /**
     * Both address and shippingAddress are kept here, stored separately; setting one does not copy
     * into the other.
     */
    private Object address;
    private Object addressType;
    private Object bank;
    private Object bankAccount;
    /**
     * electronicsFlag is an Object rather than a boolean or an int, so a caller must inspect its
     * runtime type before treating it as a flag.
     */
    private Object electronicsFlag;
    private Object email;
    private Object heading;
    /**
     * Because id is an Object, comparing two ids needs equals rather than ==.
     */
    private Object id;
    private Object shippingAddress;
    private Object telephone;
    private Object type;
    private Object uniformCode;
    private Object userInfoId;

    public Object getAddress() {
        return address;
    }

    public Object getAddressType() {
        return addressType;
    }

    public Object getBank() {
        return bank;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

    public Object getElectronicsFlag() {
        return electronicsFlag;
    }

    public Object getEmail() {
        return email;
    }

    public Object getHeading() {
        return heading;
    }

    /**
     * Returns the stored reference as is, which is null until setId is called.
     */
    public Object getId() {
        return id;
    }

    public Object getShippingAddress() {
        return shippingAddress;
    }

    public Object getTelephone() {
        return telephone;
    }

    /**
     * type and addressType are independent Object fields, and neither setter checks the other.
     */
    public Object getType() {
        return type;
    }

    public Object getUniformCode() {
        return uniformCode;
    }

    public Object getUserInfoId() {
        return userInfoId;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAddressType(Object addressType) {
        this.addressType = addressType;
    }

    public void setBank(Object bank) {
        this.bank = bank;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setElectronicsFlag(Object electronicsFlag) {
        this.electronicsFlag = electronicsFlag;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setHeading(Object heading) {
        this.heading = heading;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setShippingAddress(Object shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTelephone(Object telephone) {
        this.telephone = telephone;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUniformCode(Object uniformCode) {
        this.uniformCode = uniformCode;
    }

    public void setUserInfoId(Object userInfoId) {
        this.userInfoId = userInfoId;
    }
}
