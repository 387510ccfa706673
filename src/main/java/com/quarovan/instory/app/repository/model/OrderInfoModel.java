/*
 * Holds the state of one order as read back after payment: its number, a status code and the
 * seconds left for repeated fetching. Because int fields default to 0, a fresh instance reads as
 * status success with no time left, so it already signals that fetching should stop.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 订单数据
 * </p>
 */

public class OrderInfoModel implements Serializable {


    /**
     * 订单号.
     */
    private String orderNo;
    /**
     * 0:成功；
     * 1:待支付；
     * 2:支付失败；
     * 3:支付超时；
     */
    private int status;

    /**
     * 轮询抓取剩余秒数
     * 秒数小于等于0时，需要停止抓取
     */
    private int delaySeconds;

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
