/*
 * Attaches debounced click listeners from three views to OccupationView's handlers. It keeps each
 * view so that unbind can detach the listeners.
 */
package com.quarovan.instory.mine.certification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class OccupationView_ViewBinding implements Unbinder {
  private OccupationView target;

  private View selectCompanyTypeView;

  private View addPictureView;

  private View actionBtnView;

  public OccupationView_ViewBinding(final OccupationView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the view is missing from the layout. The string names
    // the handler for that error.
    view = Utils.findRequiredView(source, R.id.selectCompanyType, "method 'selectCompanyTypeClicked'");
    selectCompanyTypeView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCompanyTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPicture, "method 'addPictureClicked'");
    addPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPictureClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the cleared target.
    selectCompanyTypeView.setOnClickListener(null);
    selectCompanyTypeView = null;
    addPictureView.setOnClickListener(null);
    addPictureView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
