/*
 * Hands the payment result map unchanged to instory's PayResult, adding nothing.
 */
package com.quarovan.ida.ui.idaApply.util;

import java.util.Map;

/**
 * The map PayTask.payV2 answers, read as instory's PayResult reads it.
 */
public class PayResult extends com.quarovan.instory.platform.pay.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
