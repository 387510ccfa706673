/*
 * Callback the ticket list implements to show its empty state.
 */
package com.quarovan.instory.mine.ticket;

public interface TicketListView {
  void showEmpty();
}
