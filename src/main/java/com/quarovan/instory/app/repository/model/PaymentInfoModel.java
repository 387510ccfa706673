/*
 * Groups the exchange-rate data with the list of payment types offered. Both setters keep the
 * given object itself rather than a copy, so later changes to the passed list show through
 * getPaymentTypes, and either getter returns null until its setter is called.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 支付相关信息数据
 * </p>
 */

public class PaymentInfoModel implements Serializable {

    /**
     * 汇率
     */
    private ExchangeInfoModel exchangeInfo;
    /**
     * 支付方式集合
     */
    private List<PaymentTypesModel> paymentTypes;

    public ExchangeInfoModel getExchangeInfo() {
        return exchangeInfo;
    }

    public void setExchangeInfo(ExchangeInfoModel exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public List<PaymentTypesModel> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentTypesModel> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }
}
