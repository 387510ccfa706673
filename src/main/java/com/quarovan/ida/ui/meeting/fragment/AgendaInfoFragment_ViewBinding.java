/*
 * Connects AgendaInfoFragment to its layout. The constructor finds the frame, the month label and
 * the radio group by id and stores them in the fragment's fields, and unbind sets them back to
 * null. The target is cleared on unbind, so a second unbind throws IllegalStateException.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AgendaInfoFragment_ViewBinding implements Unbinder {
  private AgendaInfoFragment target;

  @UiThread
  public AgendaInfoFragment_ViewBinding(AgendaInfoFragment target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvMounth = Utils.findRequiredViewAsType(source, R.id.tv_mounth, "field 'tvMounth'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AgendaInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvMounth = null;
    target.rg = null;
  }
}
