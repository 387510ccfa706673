package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 支付方式 (one entry of PaymentInfoModel.paymentTypes); no caller reads its fields yet.
 * </p>
 */
public class PaymentTypesModel implements Serializable {
}
