package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class TicketViewModel extends BaseViewModel {
  private UniqueLiveData ticketsLiveData = new UniqueLiveData<>();
  private UniqueLiveData orderDetailLiveData = new UniqueLiveData<>();
  private UniqueLiveData orderListLiveData = new UniqueLiveData<>();

  public UniqueLiveData getOrderDetail(int orderId) {
    return observeRequest(apiService.fetchOrderDetail(orderId), orderDetailLiveData);
  }

  public UniqueLiveData getOrderList() {
    return observeRequest(apiService.fetchOrderList(), orderListLiveData);
  }

  public UniqueLiveData getTicketList() {
    return observeRequest(apiService.fetchTicketList(), ticketsLiveData);
  }
}
