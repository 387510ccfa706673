/*
 * Describes one payment option for the chooser: the pay type code, icon, label and currency
 * symbol. These fields have getters only, so deserialization sets them, while isChecked is a
 * public field the list changes locally.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * 可选的支付方式
 */
public class ChoosePaymentModel implements Serializable {
    private int payType;  //支付方式
    private String icon;
    private String remarks;  //名称/说明
    private String currencyCode;  //币种符号

    //本地选中状态
    public boolean isChecked;

    public int getPayType() {
        return payType;
    }

    public String getIcon() {
        return icon;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
