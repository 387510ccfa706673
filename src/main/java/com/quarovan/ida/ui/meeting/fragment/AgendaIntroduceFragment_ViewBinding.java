/*
 * ButterKnife binding for AgendaIntroduceFragment. The constructor finds rv_lecturer_detail in the
 * source view and stores it in the fragment's recyclerView field, failing when that view is
 * missing or of another type. unbind nulls the field again and may run only once.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

/**
 * Binds the lecturer list of AgendaIntroduceFragment by id and clears it again on unbind.
 */
public class AgendaIntroduceFragment_ViewBinding implements Unbinder {
  private AgendaIntroduceFragment target;

  @UiThread
  public AgendaIntroduceFragment_ViewBinding(AgendaIntroduceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lecturer_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgendaIntroduceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
