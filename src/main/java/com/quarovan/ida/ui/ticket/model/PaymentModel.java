/*
 * Pairs one order, an OrderPayModel, with a list of ChoosePaymentModel entries. The getters return
 * the stored references, so changing the returned list changes this model.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;
import java.util.List;

/**
 * 支付信息
 */
public class PaymentModel implements Serializable {
    private OrderPayModel ciTicketOrder;
    private List<ChoosePaymentModel> list;

    public OrderPayModel getCiTicketOrder() {
        return ciTicketOrder;
    }

    public void setCiTicketOrder(OrderPayModel ciTicketOrder) {
        this.ciTicketOrder = ciTicketOrder;
    }

    public List<ChoosePaymentModel> getList() {
        return list;
    }

    public void setList(List<ChoosePaymentModel> list) {
        this.list = list;
    }
}
