/*
 * Regional company record holding only an address, with a getter and no setter.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * 区域公司信息
 */
public class ImmCompanyModel implements Serializable {
    private String address;

    public String getAddress() {
        return address;
    }
}
