/*
 * Looks up each listed id in the source view, failing if one is missing, and attaches a debouncing
 * click listener that passes the clicked view to the target's onViewClicked; unbind removes those
 * listeners and drops the references.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

/**
 * Binds the centre's clickable views to onViewClicked, as the activity's @OnClick names them.
 */
public class IDAApplicationCenterActivity_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.ll_file1, R.id.ll_file2, R.id.ll_file3, R.id.tv_pay_state1, R.id.tv_pay_state2,
      R.id.tv_award1_editor, R.id.tv_award1_editor1, R.id.tv_award2_editor, R.id.tv_award2_editor2, R.id.tv_editor_user,
      R.id.tv_editor_user2, R.id.tv_copy_number, R.id.tv_copy_number2, R.id.tv_life_member_hint, R.id.iv_question1,
      R.id.iv_question2};

  private IDAApplicationCenterActivity target;

  /**
   * Parallel to IDS, so unbind clears exactly the views found here.
   */
  private final View[] views = new View[IDS.length];

  public IDAApplicationCenterActivity_ViewBinding(final IDAApplicationCenterActivity target, View source) {
    this.target = target;

    for (int i = 0; i < IDS.length; i++) {
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind is an error, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
