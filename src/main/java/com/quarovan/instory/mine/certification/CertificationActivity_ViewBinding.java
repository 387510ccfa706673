/*
 * Connects the form's three tappable views to the activity's click methods. findRequiredView fails
 * at once if an id is missing from the layout. Each listener is a DebouncingOnClickListener that
 * passes the tapped view on to the matching method. unbind clears the target, every listener and
 * every view reference; calling it a second time throws IllegalStateException.
 */
package com.quarovan.instory.mine.certification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View selectCardTypeView;

  private View addPictureView;

  private View actionBtnView;

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.selectCardType, "method 'selectCardTypeClicked'");
    selectCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCardTypeClicked(p0);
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
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    selectCardTypeView.setOnClickListener(null);
    selectCardTypeView = null;
    addPictureView.setOnClickListener(null);
    addPictureView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
