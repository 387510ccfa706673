/*
 * Handles a tapped order row; MyOrderListDelegate opens its detail screen.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.repository.model.TicketOrderModel;

public interface TicketOrderListener {
  void openOrder(TicketOrderModel order);
}
