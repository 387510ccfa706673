/*
 * Wires click handling for IDAAwardsActivity. The constructor looks up each id in IDS under the
 * given root view. For each view found, it attaches a debouncing listener that forwards to
 * target.onViewClicked and records the view. Ids missing from the layout are skipped, so only
 * found views get listeners. unbind detaches every recorded listener, clears the list and drops
 * the target. unbind may run once; a second call throws IllegalStateException.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.quarovan.ida.R;

import java.util.ArrayList;
import java.util.List;

/** ButterKnife's binding of IDAAwardsActivity's @OnClick ids to onViewClicked. */
public class IDAAwardsActivity_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.btn_ida_next, R.id.ll_ida_way, R.id.ll_ida_way2,
      R.id.ll_file, R.id.ll_file2, R.id.ll_file3, R.id.tv_select_awards1, R.id.tv_select_awards2,
      R.id.top_user_info, R.id.top_pay_info};

  private IDAAwardsActivity target;
  private final List<View> views = new ArrayList<>();

  public IDAAwardsActivity_ViewBinding(IDAAwardsActivity target, View source) {
    this.target = target;
    for (int id : IDS) {
      View view = source.findViewById(id);
      if (view == null) {
        continue;
      }
      views.add(view);
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views.clear();
  }
}
