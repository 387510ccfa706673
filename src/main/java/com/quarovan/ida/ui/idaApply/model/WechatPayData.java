package com.quarovan.ida.ui.idaApply.model;

import java.io.Serializable;

/**
 * 微信支付返回
 */
public class WechatPayData implements Serializable {
}
