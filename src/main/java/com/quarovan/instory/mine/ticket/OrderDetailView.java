/*
 * Callback a detail screen implements to render one loaded order.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.repository.model.TicketOrderDetailModel;

public interface OrderDetailView {
  void showDetail(TicketOrderDetailModel order);
}
