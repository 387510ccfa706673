/*
 * Callback the order list implements to show its empty state.
 */
package com.quarovan.instory.mine.ticket;

public interface OrderListView {
  void showEmpty();
}
