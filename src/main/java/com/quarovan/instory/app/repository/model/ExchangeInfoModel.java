package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 汇率 (exchangeInfo of PaymentInfoModel); no caller reads its fields yet.
 * </p>
 */
public class ExchangeInfoModel implements Serializable {
}
