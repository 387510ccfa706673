/*
 * Serializable read-only holder of a single currency code string.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 币种 (currency of a ticket order); TicketOrderAdapter shows currencyCode.
 * </p>
 */
public class CurrencyModel implements Serializable {

    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }
}
