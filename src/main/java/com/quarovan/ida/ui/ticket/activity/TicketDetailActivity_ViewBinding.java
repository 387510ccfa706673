/*
 * Connects TicketDetailActivity's view fields to the views of its layout and later releases them,
 * as a Butter Knife Unbinder. The constructor looks up twenty-two views by id, casts each to its
 * field's type and writes it into the activity. unbind clears the same fields. No click listeners
 * are bound, so releasing the binding only drops view references.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which marks the binding as
   * released.
   */
  private TicketDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole window can
   * be found.
   */
  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the message names the field. A layout change that drops or retypes one of these views
    // therefore fails at bind time instead of as a null later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    target.mIvReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'mIvReport'", ImageView.class);
    target.mTvCheckpointName = Utils.findRequiredViewAsType(source, R.id.tv_checkpoint_name, "field 'mTvCheckpointName'", TextView.class);
    target.mTvAttendee = Utils.findRequiredViewAsType(source, R.id.tv_attendee, "field 'mTvAttendee'", TextView.class);
    target.mTvTableNumber = Utils.findRequiredViewAsType(source, R.id.tv_table_number, "field 'mTvTableNumber'", TextView.class);
    target.mTvMembernum = Utils.findRequiredViewAsType(source, R.id.tv_membernum, "field 'mTvMembernum'", TextView.class);
    target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
    target.mTvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'mTvTicketType'", TextView.class);
    target.mTvPilot = Utils.findRequiredViewAsType(source, R.id.tv_pilot, "field 'mTvPilot'", TextView.class);
    target.mTvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'mTvLeader'", TextView.class);
    target.mRlPilot = Utils.findRequiredViewAsType(source, R.id.rl_pilot, "field 'mRlPilot'", RelativeLayout.class);
    target.mRlLeader = Utils.findRequiredViewAsType(source, R.id.rl_leader, "field 'mRlLeader'", RelativeLayout.class);
    target.mRlGroupNum = Utils.findRequiredViewAsType(source, R.id.rl_group_num, "field 'mRlGroupNum'", RelativeLayout.class);
    target.mRlTableNumber = Utils.findRequiredViewAsType(source, R.id.rl_table_number, "field 'mRlTableNumber'", RelativeLayout.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mRlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'mRlNumber'", RelativeLayout.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mRecyclerCigroup = Utils.findRequiredViewAsType(source, R.id.recycler_cigroup, "field 'mRecyclerCigroup'", RecyclerView.class);
    // The field is filled from the id scrollview_ticket, whose name differs from the field's, so
    // renaming that layout id means changing this line too.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_ticket, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TicketDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree. Activity code that touches
    // these fields after unbind sees null.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mIvCode = null;
    target.mIvReport = null;
    target.mTvCheckpointName = null;
    target.mTvAttendee = null;
    target.mTvTableNumber = null;
    target.mTvMembernum = null;
    target.mTvGroupNum = null;
    target.mTvTicketType = null;
    target.mTvPilot = null;
    target.mTvLeader = null;
    target.mRlPilot = null;
    target.mRlLeader = null;
    target.mRlGroupNum = null;
    target.mRlTableNumber = null;
    target.mRlName = null;
    target.mRlNumber = null;
    target.mLlUserInfo = null;
    target.mRecyclerCigroup = null;
    target.mNestedScrollView = null;
  }
}
