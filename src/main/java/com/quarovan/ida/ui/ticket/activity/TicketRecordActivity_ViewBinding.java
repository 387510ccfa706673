/*
 * Connects TicketRecordActivity's record list and right toolbar image fields to their views by id
 * and clears both on unbind.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketRecordActivity_ViewBinding implements Unbinder {
  private TicketRecordActivity target;

  public TicketRecordActivity_ViewBinding(TicketRecordActivity target) {
    // The activity window's decor view serves as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TicketRecordActivity_ViewBinding(TicketRecordActivity target, View source) {
    this.target = target;

    target.mTicketRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.ticket_record_recyclerview, "field 'mTicketRecordRecyclerview'", RecyclerView.class);
    // A missing id or a view of the wrong class throws here rather than at first use.
    target.mIvcode = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'mIvcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketRecordActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTicketRecordRecyclerview = null;
    target.mIvcode = null;
  }
}
