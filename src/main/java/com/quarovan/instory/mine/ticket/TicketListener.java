/*
 * Handles a tap on one ticket row; MyTicketDelegate does nothing.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.repository.model.TicketModel;

public interface TicketListener {
  void openTicket(TicketModel tic);
}
