/*
 * Exposes three ticket queries, each fed through the base class's observeResult into its own
 * UniqueLiveData, so tickets, the order list and order details use separate fields.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class TicketViewModel extends BaseViewModel {
  private UniqueLiveData ticketsLiveData = new UniqueLiveData<>();
  private UniqueLiveData orderDetailLiveData = new UniqueLiveData<>();
  private UniqueLiveData orderListLiveData = new UniqueLiveData<>();

  /**
   * Every order id reuses the one orderDetailLiveData field.
   */
  public UniqueLiveData getOrderDetail(int orderId) {
    return observeResult(repository.getTicketOrderDetail(orderId), orderDetailLiveData);
  }

  public UniqueLiveData getOrderList() {
    return observeResult(repository.queryTicketOrders(), orderListLiveData);
  }

  public UniqueLiveData getTicketList() {
    return observeResult(repository.queryTickets(), ticketsLiveData);
  }
}
