package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 支付确认结果
 */
public class PayComfirData implements Serializable {
}
